/*
 * Carries POI data: a single required POITransactionID element.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Without POITransactionID, XML deserialisation fails.
 */
@Root(strict = false)
data class RTRPOIData(
    @SerializedName("POITransactionID")
    @field:Element(name = "POITransactionID", required = true)
    @param:Element(name = "POITransactionID", required = true)
    val poiTransactionID: RTRPOITransactionID
)
