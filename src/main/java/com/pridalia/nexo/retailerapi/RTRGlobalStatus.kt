/*
 * Lists global statuses with their nexo codes for the shared XML and JSON enum transformers.
 */
package com.pridalia.nexo.retailerapi

enum class RTRGlobalStatus(val value: String) {
    OK("OK"),
    BUSY("Busy"),
    MAINTENANCE("Maintenance"),
    UNREACHABLE("Unreachable")
}

/**
 * "OK" is all capitals, so "Ok" reads as null.
 */
class RTRGlobalStatusTransformer : RTREnumTransformer<RTRGlobalStatus>(RTRGlobalStatus.values(), RTRGlobalStatus::value)

class RTRGlobalStatusJsonTransformer : RTREnumJsonTransformer<RTRGlobalStatus>(RTRGlobalStatusTransformer())
