/*
 * Outcome values for a response, each with its wire string.
 */
package com.pridalia.nexo.retailerapi

/**
 * Used as the required Result attribute of RTRResponse.
 */
enum class RTRResultType(val value: String) {
    SUCCESS("Success"),
    FAILURE("Failure"),
    PARTIAL("Partial")
}

class RTRResultTypeTransformer : RTREnumTransformer<RTRResultType>(RTRResultType.values(), RTRResultType::value)

class RTRResultTypeJsonTransformer : RTREnumJsonTransformer<RTRResultType>(RTRResultTypeTransformer())
