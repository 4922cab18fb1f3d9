/*
 * Pairs a receipt qualifier with its output content and a nullable signature-required flag.
 */
package com.pridalia.nexo.retailernetwork.model.common.payment.receipt

data class RetailerPaymentReceipt(
    val qualifier: RetailerReceiptQualifier,
    val content: RetailerReceiptOutputContent,
    val requiredSignatureFlag: Boolean?
)
