/*
 * Holds a payment response: a required Response element, then optional sale data, POI data,
 * payment result and receipts. Receipts arrive as repeated PaymentReceipt elements and are
 * collected into one list, in document order.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * inline = true means receipts sit directly under the response with no wrapper element. strict =
 * false skips undeclared elements, so unknown additions do not break parsing, but a missing
 * Response does.
 */
@Root(strict = false)
data class RTRPaymentResponse(
    @SerializedName("Response")
    @field:Element(name = "Response", required = true)
    @param:Element(name = "Response", required = true)
    val response: RTRResponse,

    @SerializedName("SaleData")
    @field:Element(name = "SaleData", required = false)
    @param:Element(name = "SaleData", required = false)
    val saleData: RTRSaleData? = null,

    @SerializedName("POIData")
    @field:Element(name = "POIData", required = false)
    @param:Element(name = "POIData", required = false)
    val poiData: RTRPOIData? = null,

    @SerializedName("PaymentResult")
    @field:Element(name = "PaymentResult", required = false)
    @param:Element(name = "PaymentResult", required = false)
    val paymentResult: RTRPaymentResult? = null,

    @SerializedName("PaymentReceipt")
    @field:ElementList(name = "PaymentReceipt", entry = "PaymentReceipt", inline = true, required = false)
    @param:ElementList(name = "PaymentReceipt", entry = "PaymentReceipt", inline = true, required = false)
    val paymentReceipt: List<RTRPaymentReceipt>? = null
)
