/*
 * Returns the result of a reconciliation: the shared response outcome, the reconciliation type as
 * an attribute and an optional POI reconciliation ID.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Response is a required element and ReconciliationType a required attribute, so Simple XML
 * rejects XML that lacks either.
 */
@Root(strict = false)
data class RTRReconciliationResponse(
    @SerializedName("Response")
    @field:Element(name = "Response", required = true)
    @param:Element(name = "Response", required = true)
    val response: RTRResponse,

    @SerializedName("ReconciliationType")
    @field:Attribute(name = "ReconciliationType", required = true)
    @param:Attribute(name = "ReconciliationType", required = true)
    val reconciliationType: RTRReconciliationType,

    @SerializedName("POIReconciliationID")
    @field:Attribute(name = "POIReconciliationID", required = false)
    @param:Attribute(name = "POIReconciliationID", required = false)
    val poiReconciliationId: String? = null
)
