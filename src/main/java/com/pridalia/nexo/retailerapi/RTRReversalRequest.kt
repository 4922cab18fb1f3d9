/*
 * Asks the POI to reverse an earlier transaction, giving the original POI transaction and a
 * reason, with optional sale data, amount and time. Fields are private under wire-style names, and
 * the getters below expose them in camelCase.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Constructor parameters keep the nexo names Client gives them; properties are camelCase.
 */
@Suppress("ConstructorParameterNaming")
@Root(strict = false)
data class RTRReversalRequest(
    @SerializedName("OriginalPOITransaction")
    @field:Element(name = "OriginalPOITransaction", required = true)
    @param:Element(name = "OriginalPOITransaction", required = true)
    private val POITransactionID: RTROriginalPOITransaction,

    @SerializedName("SaleData")
    @field:Element(name = "SaleData", required = false)
    @param:Element(name = "SaleData", required = false)
    private val SaleData: RTRSaleData? = null,

    @SerializedName("ReversalReason")
    @field:Attribute(name = "ReversalReason", required = true)
    @param:Attribute(name = "ReversalReason", required = true)
    private val ReversalReason: RTRReversalReason,

    @SerializedName("ReversedAmount")
    @field:Attribute(name = "ReversedAmount", required = false)
    @param:Attribute(name = "ReversedAmount", required = false)
    private val ReversalAmount: BigDecimal? = null,

    @SerializedName("ReversalTransactionTime")
    @field:Attribute(name = "ReversalTransactionTime", required = false)
    @param:Attribute(name = "ReversalTransactionTime", required = false)
    private val ReversalTransactionTime: String? = null
) {
    /**
     * Reads the field POITransactionID, which holds the whole OriginalPOITransaction element, not
     * a bare ID.
     */
    val originalPoiTransaction: RTROriginalPOITransaction get() = POITransactionID
    val saleData: RTRSaleData? get() = SaleData
    val reversalReason: RTRReversalReason get() = ReversalReason
    /**
     * Travels as the ReversedAmount attribute. It is a BigDecimal, so the decimal text keeps its
     * exact digits, and null means no amount was sent.
     */
    val reversalAmount: BigDecimal? get() = ReversalAmount
    /**
     * Kept as raw text; nothing here parses or checks the time format.
     */
    val reversalTransactionTime: String? get() = ReversalTransactionTime
}
