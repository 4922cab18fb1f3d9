/*
 * Wraps a payment brand identifier string in its own type.
 */
package com.pridalia.nexo.retailernetwork.model.common.payment

data class PaymentBrandIdentifier(val value: String)
