/*
 * Carries the amounts of a payment request: a required currency plus optional requested,
 * cash-back, tip and paid amounts. Simple XML reads and writes them as XML attributes, and Gson as
 * JSON fields, under the same nexo names. The capitalised private parameters hold the data for
 * both serialisers, and the camelCase properties below only return them to Kotlin callers.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * Constructor parameters keep the nexo names Client gives them; properties are camelCase.
 */
@Suppress("ConstructorParameterNaming")
@Root(strict = false)
data class RTRAmountsReq(
    @SerializedName("Currency")
    @field:Attribute(name = "Currency", required = true)
    @param:Attribute(name = "Currency", required = true)
    private val Currency: String,

    @SerializedName("RequestedAmount")
    @field:Attribute(name = "RequestedAmount", required = false)
    @param:Attribute(name = "RequestedAmount", required = false)
    private val RequestedAmount: BigDecimal? = null,

    @SerializedName("CashBackAmount")
    @field:Attribute(name = "CashBackAmount", required = false)
    @param:Attribute(name = "CashBackAmount", required = false)
    private val CashBackAmount: BigDecimal? = null,

    @SerializedName("TipAmount")
    @field:Attribute(name = "TipAmount", required = false)
    @param:Attribute(name = "TipAmount", required = false)
    private val TipAmount: BigDecimal? = null,

    @SerializedName("PaidAmount")
    @field:Attribute(name = "PaidAmount", required = false)
    @param:Attribute(name = "PaidAmount", required = false)
    private val PaidAmount: BigDecimal? = null
) {
    /**
     * Currency is required in XML, so a request without that attribute fails to deserialise.
     */
    val currency: String get() = Currency
    /**
     * Null means the attribute was absent; none of these getters substitutes zero.
     */
    val requestedAmount: BigDecimal? get() = RequestedAmount
    val cashBackAmount: BigDecimal? get() = CashBackAmount
    val tipAmount: BigDecimal? get() = TipAmount
    val paidAmount: BigDecimal? get() = PaidAmount
}
