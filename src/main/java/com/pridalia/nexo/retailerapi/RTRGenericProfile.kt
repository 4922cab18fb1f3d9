/*
 * Lists the Basic, Standard and Extended profiles with their nexo codes for the shared XML and
 * JSON transformers.
 */
package com.pridalia.nexo.retailerapi

enum class RTRGenericProfile(val value: String) {
    BASIC("Basic"),
    STANDARD("Standard"),
    EXTENDED("Extended")
}

class RTRGenericProfileTransformer : RTREnumTransformer<RTRGenericProfile>(RTRGenericProfile.values(), RTRGenericProfile::value)

class RTRGenericProfileJsonTransformer : RTREnumJsonTransformer<RTRGenericProfile>(RTRGenericProfileTransformer())
