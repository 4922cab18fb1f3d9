package com.pridalia.nexo.retailernetwork.model.common.reconciliation

/**
 * Defines the type of reconciliation which shall be executed on POI devices
 */
enum class RetailerReconciliationType(val value: String) {
    /**
     * Constant names differ from the wire strings, so parse with fromValue, not valueOf.
     */
    SALERECONCILIATION("SaleReconciliation"),
    ACQUIRERSYNCHRONISATION("AcquirerSynchronisation"),
    ACQUIRERRECONCILIATION("AcquirerReconciliation"),
    PREVIOUSRECONCILIATION("PreviousReconciliation");


    companion object Creator {
        // Returns the type with the given string value, or null if none matches
        @JvmStatic
        fun fromValue(value: String?): RetailerReconciliationType? {
            // Exact, case-sensitive match; a null argument matches nothing.
            for (reconciliationType in values()) {
                if (reconciliationType.value == value) {
                    return reconciliationType
                }
            }
            return null
        }
    }
}
