/*
 * Builds the body of a payment request from required sale data and payment transaction elements
 * and optional payment data. Capitalised private parameters hold the values so that Simple XML and
 * Gson see the nexo names, while the camelCase properties expose them to Kotlin code.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Constructor parameters keep the nexo names Client gives them; properties are camelCase.
 */
@Suppress("ConstructorParameterNaming")
@Root(strict = false)
data class RTRPaymentRequest(
    @SerializedName("SaleData")
    @field:Element(name = "SaleData", required = true)
    @param:Element(name = "SaleData", required = true)
    private val SaleData: RTRSaleData,

    @SerializedName("PaymentTransaction")
    @field:Element(name = "PaymentTransaction", required = true)
    @param:Element(name = "PaymentTransaction", required = true)
    private val PaymentTransaction: RTRPaymentTransaction,

    @SerializedName("PaymentData")
    @field:Element(name = "PaymentData", required = false)
    @param:Element(name = "PaymentData", required = false)
    private val PaymentData: RTRPaymentData? = null
) {
    /**
     * Missing SaleData or PaymentTransaction fails XML deserialisation. PaymentData may be absent,
     * and then reads as null.
     */
    val saleData: RTRSaleData get() = SaleData
    val paymentTransaction: RTRPaymentTransaction get() = PaymentTransaction
    val paymentData: RTRPaymentData? get() = PaymentData
}
