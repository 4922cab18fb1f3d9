/*
 * Returns the outcome of a reversal, with optional POI data and any payment receipts.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Response is the only required element. PaymentReceipt entries appear inline as repeated
 * PaymentReceipt elements, and the list defaults to null when none are given.
 */
@Root(strict = false)
data class RTRReversalResponse(
    @SerializedName("Response")
    @field:Element(name = "Response", required = true)
    @param:Element(name = "Response", required = true)
    val response: RTRResponse,

    @SerializedName("POIData")
    @field:Element(name = "POIData", required = false)
    @param:Element(name = "POIData", required = false)
    val poiData: RTRPOIData? = null,

    @SerializedName("PaymentReceipt")
    @field:ElementList(name = "PaymentReceipt", entry = "PaymentReceipt", inline = true, required = false)
    @param:ElementList(name = "PaymentReceipt", entry = "PaymentReceipt", inline = true, required = false)
    val paymentReceipt: List<RTRPaymentReceipt>? = null
)
