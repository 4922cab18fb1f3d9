/*
 * Groups a payment's results: the response amounts, any currency conversions as a list of repeated
 * elements, and acquirer data. All three are optional.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * A result with none of these elements still deserialises, with every field null. Two
 * CurrencyConversion children give a list of two, with no wrapper element around them.
 */
@Root(strict = false)
data class RTRPaymentResult(
    @SerializedName("AmountsResp")
    @field:Element(name = "AmountsResp", required = false)
    @param:Element(name = "AmountsResp", required = false)
    val amountsResp: RTRAmountsResp? = null,

    @SerializedName("CurrencyConversion")
    @field:ElementList(name = "CurrencyConversion", entry = "CurrencyConversion", inline = true, required = false)
    @param:ElementList(name = "CurrencyConversion", entry = "CurrencyConversion", inline = true, required = false)
    val currencyConversion: List<RTRCurrencyConversion>? = null,

    @SerializedName("PaymentAcquirerData")
    @field:Element(name = "PaymentAcquirerData", required = false)
    @param:Element(name = "PaymentAcquirerData", required = false)
    val paymentAcquirerData: RTRPaymentAcquirerData? = null
)
