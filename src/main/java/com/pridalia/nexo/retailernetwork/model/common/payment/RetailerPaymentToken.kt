/*
 * Wraps a retailer payment token string in its own type.
 */
package com.pridalia.nexo.retailernetwork.model.common.payment

data class RetailerPaymentToken(val value: String)
