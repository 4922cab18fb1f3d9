/*
 * A transaction ID paired with its timestamp, both kept as plain strings.
 */
package com.pridalia.nexo.retailernetwork.model.common.payment.transaction

data class RetailerTransactionId(
    val transactionId: String,
    val timestamp: String
)
