/*
 * Lists how attended a terminal is, each level with its wire string.
 */
package com.pridalia.nexo.retailerapi

/**
 * The wire text is the value, such as SemiAttended for SEMIATTENDED.
 */
enum class RTRTerminalEnvironment(val value: String) {
    ATTENDED("Attended"),
    SEMIATTENDED("SemiAttended"),
    UNATTENDED("Unattended")
}

class RTRTerminalEnvironmentTransformer : RTREnumTransformer<RTRTerminalEnvironment>(RTRTerminalEnvironment.values(), RTRTerminalEnvironment::value)

class RTRTerminalEnvironmentJsonTransformer : RTREnumJsonTransformer<RTRTerminalEnvironment>(RTRTerminalEnvironmentTransformer())
