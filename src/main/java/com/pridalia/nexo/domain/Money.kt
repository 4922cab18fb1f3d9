/*
 * A value-and-currency pair. Data-class equality uses BigDecimal.equals, so a value of 1.0 differs
 * from 1.00.
 */
package com.pridalia.nexo.domain

import java.math.BigDecimal

data class Money(
    val value: BigDecimal,
    val currency: Currency,
)
