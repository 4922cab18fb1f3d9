/*
 * Holds receipt output lines, with the format defaulting to "Text" and visible only within this
 * module.
 */
package com.pridalia.nexo.retailernetwork.model.common.payment.receipt

data class RetailerReceiptOutputContent(
    internal val outputFormat: String = "Text",
    val outputText: List<RetailerReceiptOutputText>? = emptyList()
)
