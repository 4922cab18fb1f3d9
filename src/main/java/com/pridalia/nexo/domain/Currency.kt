/*
 * Immutable value type holding a currency's code, alpha and exponent, compared on all three.
 */
package com.pridalia.nexo.domain

data class Currency(
    val code: String,
    val alpha: String,
    val exponent: Int,
)
