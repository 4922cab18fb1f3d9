/*
 * Lists document qualifiers, such as customer or cashier receipt, with their nexo codes for the
 * shared XML and JSON enum transformers.
 */
package com.pridalia.nexo.retailerapi

enum class RTRDocumentQualifier(val value: String) {
    SALERECEIPT("SaleReceipt"),
    CASHIERRECEIPT("CashierReceipt"),
    CUSTOMERRECEIPT("CustomerReceipt"),
    DOCUMENT("Document"),
    VOUCHER("Voucher"),
    JOURNAL("Journal")
}

/**
 * RTRPaymentReceipt's DocumentQualifier attribute is converted through this transformer's codes.
 */
class RTRDocumentQualifierTransformer : RTREnumTransformer<RTRDocumentQualifier>(RTRDocumentQualifier.values(), RTRDocumentQualifier::value)

class RTRDocumentQualifierJsonTransformer : RTREnumJsonTransformer<RTRDocumentQualifier>(RTRDocumentQualifierTransformer())
