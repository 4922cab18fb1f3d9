/*
 * Gives a retailer request id string its own type. Two instances are equal when their strings are
 * equal.
 */
package com.pridalia.nexo.domain.retailer

data class RetailerRequestId(val value: String)
