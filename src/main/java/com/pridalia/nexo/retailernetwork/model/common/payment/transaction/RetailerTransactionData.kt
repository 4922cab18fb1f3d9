/*
 * Transaction amounts: the requested amount is required, while cashback, tip and paid amounts may
 * be null.
 */
package com.pridalia.nexo.retailernetwork.model.common.payment.transaction

import com.pridalia.nexo.domain.Money

data class RetailerTransactionData(
    val requestedAmount: Money,
    val cashbackAmount: Money?,
    val tipAmount: Money?,
    val paidAmount: Money?
)
