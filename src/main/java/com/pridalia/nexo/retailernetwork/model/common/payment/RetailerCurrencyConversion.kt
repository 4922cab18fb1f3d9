/*
 * Holds a converted amount, whether the customer approved it, and the rate, markup, declaration
 * and optional commission as text.
 */
package com.pridalia.nexo.retailernetwork.model.common.payment

import com.pridalia.nexo.domain.Money

data class RetailerCurrencyConversion(
    val customerApprovedFlag: Boolean,
    val convertedAmount: Money,
    val rate: String,
    val markup: String,
    val declaration: String,
    val commission: String?
)
