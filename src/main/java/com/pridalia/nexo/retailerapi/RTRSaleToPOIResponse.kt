package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * A nexo response from the POI to the sale system: its header and one body.
 */
@Root(name = "SaleToPOIResponse", strict = false)
data class RTRSaleToPOIResponse(
    @SerializedName("MessageHeader")
    @field:Element(name = "MessageHeader", required = true)
    @param:Element(name = "MessageHeader", required = true)
    val messageHeader: RTRMessageHeader,

    @SerializedName("PaymentResponse")
    @field:Element(name = "PaymentResponse", required = false)
    @param:Element(name = "PaymentResponse", required = false)
    val paymentResponse: RTRPaymentResponse? = null,

    @SerializedName("ReversalResponse")
    @field:Element(name = "ReversalResponse", required = false)
    @param:Element(name = "ReversalResponse", required = false)
    val reversalResponse: RTRReversalResponse? = null,

    @SerializedName("ReconciliationResponse")
    @field:Element(name = "ReconciliationResponse", required = false)
    @param:Element(name = "ReconciliationResponse", required = false)
    val reconciliationResponse: RTRReconciliationResponse? = null
)
