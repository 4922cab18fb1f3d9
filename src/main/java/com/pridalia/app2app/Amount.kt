package com.pridalia.app2app

import java.math.BigDecimal

/**
 * Both fields are required. The currency is the ISO 4217 alpha code, e.g. "EUR"; a reversal sends
 * only the amount.
 */
class Amount (val amount: BigDecimal,
    val currency: String,
    )
