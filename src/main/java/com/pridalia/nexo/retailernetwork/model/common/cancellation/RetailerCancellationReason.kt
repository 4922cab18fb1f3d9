/*
 * Pairs each retailer cancellation reason with its exact wire string, and maps such a string back
 * to its constant.
 */
package com.pridalia.nexo.retailernetwork.model.common.cancellation

enum class RetailerCancellationReason(private val value: String) {
    CUSTCANCEL("CustCancel"),
    MERCHANTCANCEL("MerchantCancel"),
    MALFUNCTION("Malfunction"),
    UNABLE2COMPL("Unable2Compl");

    fun getValue(): String {
        return this.value
    }

    companion object Creator {
        /**
         * fromValue compares the stored strings exactly and is case-sensitive, so "Unable2Compl"
         * gives UNABLE2COMPL, while an unmatched string makes first() throw
         * NoSuchElementException.
         */
        @JvmStatic
        fun fromValue(value: String): RetailerCancellationReason = enumValues<RetailerCancellationReason>().filter { it.value == value }.first()
    }
}
