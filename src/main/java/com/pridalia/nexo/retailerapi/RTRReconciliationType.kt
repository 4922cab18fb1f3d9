/*
 * Names the kinds of reconciliation, each with its wire string.
 */
package com.pridalia.nexo.retailerapi

/**
 * Used as the ReconciliationType attribute of both the reconciliation request and the response.
 */
enum class RTRReconciliationType(val value: String) {
    SALERECONCILIATION("SaleReconciliation"),
    ACQUIRERRECONCILIATION("AcquirerReconciliation"),
    ACQUIRERSYNCHRONISATION("AcquirerSynchronisation"),
    PREVIOUSRECONCILIATION("PreviousReconciliation")
}

class RTRReconciliationTypeTransformer : RTREnumTransformer<RTRReconciliationType>(RTRReconciliationType.values(), RTRReconciliationType::value)

/**
 * Built on a new RTRReconciliationTypeTransformer.
 */
class RTRReconciliationTypeJsonTransformer : RTREnumJsonTransformer<RTRReconciliationType>(RTRReconciliationTypeTransformer())
