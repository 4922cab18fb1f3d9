/*
 * Carries optional payment details: a payment type attribute and a card acquisition reference
 * element that ties the payment to an earlier card acquisition. Capitalised private parameters
 * hold the data for the serialisers, and camelCase properties return it.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Constructor parameters keep the nexo names Client gives them; properties are camelCase.
 */
@Suppress("ConstructorParameterNaming")
@Root(strict = false)
data class RTRPaymentData(
    @SerializedName("PaymentType")
    @field:Attribute(name = "PaymentType", required = false)
    @param:Attribute(name = "PaymentType", required = false)
    private val PaymentType: RTRPaymentType? = null,

    @SerializedName("CardAcquisitionReference")
    @field:Element(name = "CardAcquisitionReference", required = false)
    @param:Element(name = "CardAcquisitionReference", required = false)
    private val CardAcquisitionReference: RTRCardAcquisitionReference? = null
) {
    /**
     * Both are null when omitted, so payment data with neither a type nor a reference still
     * deserialises.
     */
    val paymentType: RTRPaymentType? get() = PaymentType
    val cardAcquisitionReference: RTRCardAcquisitionReference? get() = CardAcquisitionReference
}
