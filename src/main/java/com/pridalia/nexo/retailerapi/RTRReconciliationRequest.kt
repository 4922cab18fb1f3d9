/*
 * Asks the POI for a reconciliation of a given type, with optional acquirer IDs and an optional
 * POI reconciliation ID.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * ReconciliationType is a required XML attribute. AcquirerID values appear inline as repeated
 * AcquirerID elements, and the list stays null when none are given. The properties are the
 * constructor parameters themselves.
 */
@Root(strict = false)
data class RTRReconciliationRequest(
    @SerializedName("ReconciliationType")
    @field:Attribute(name = "ReconciliationType", required = true)
    @param:Attribute(name = "ReconciliationType", required = true)
    val reconciliationType: RTRReconciliationType,

    @SerializedName("AcquirerID")
    @field:ElementList(name = "AcquirerID", entry = "AcquirerID", inline = true, required = false)
    @param:ElementList(name = "AcquirerID", entry = "AcquirerID", inline = true, required = false)
    val acquirerID: List<String>? = null,

    @SerializedName("POIReconciliationID")
    @field:Attribute(name = "POIReconciliationID", required = false)
    @param:Attribute(name = "POIReconciliationID", required = false)
    val poiReconciliationId: String? = null
)
