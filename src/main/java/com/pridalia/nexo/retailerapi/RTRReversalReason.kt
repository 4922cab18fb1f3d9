/*
 * Reasons a reversal may give, each with its wire string.
 */
package com.pridalia.nexo.retailerapi

/**
 * Used as the required ReversalReason attribute of RTRReversalRequest.
 */
enum class RTRReversalReason(val value: String) {
    CUSTCANCEL("CustCancel"),
    MERCHANTCANCEL("MerchantCancel"),
    MALFUNCTION("Malfunction"),
    UNABLE2COMPL("Unable2Compl")
}

class RTRReversalReasonTransformer : RTREnumTransformer<RTRReversalReason>(RTRReversalReason.values(), RTRReversalReason::value)

class RTRReversalReasonJsonTransformer : RTREnumJsonTransformer<RTRReversalReason>(RTRReversalReasonTransformer())
