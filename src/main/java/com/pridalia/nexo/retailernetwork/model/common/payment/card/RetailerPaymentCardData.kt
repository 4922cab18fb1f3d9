/*
 * Describes the card used for a payment: brand, masked PAN and entry mode are always present,
 * while the expiration date and payment token may be null.
 */
package com.pridalia.nexo.retailernetwork.model.common.payment.card

import com.pridalia.nexo.domain.card.ExpirationDate
import com.pridalia.nexo.retailernetwork.model.common.payment.PaymentBrandIdentifier
import com.pridalia.nexo.retailernetwork.model.common.payment.RetailerPaymentToken

data class RetailerPaymentCardData(
    val brand: PaymentBrandIdentifier,
    val maskedPan: String,
    val cardEntryMode: RetailerCardEntryMode,
    val expirationDate: ExpirationDate?,
    val paymentToken: RetailerPaymentToken?
)
