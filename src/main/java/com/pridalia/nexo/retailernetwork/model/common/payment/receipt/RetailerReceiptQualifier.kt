/*
 * Maps each receipt qualifier to its string value and back again through fromValue.
 */
package com.pridalia.nexo.retailernetwork.model.common.payment.receipt

enum class RetailerReceiptQualifier(val value: String) {
    SALERECEIPT("SaleReceipt"),
    CASHIERRECEIPT("CashierReceipt"),
    CUSTOMERRECEIPT("CustomerReceipt"),
    DOCUMENT("Document"),
    VOUCHER("Voucher"),
    JOURNAL("Journal");

    companion object Creator {
        @JvmStatic
        fun fromValue(value: String): RetailerReceiptQualifier {
            // Matching is exact and case-sensitive, and an unknown string makes first() throw
            // NoSuchElementException.
            return values().filter { it.value == value }.first()
        }
    }
}
