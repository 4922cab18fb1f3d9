/*
 * Points to an earlier POI transaction through an optional POITransactionID element. The
 * capitalised parameter holds the value for the serialisers, and the camelCase property returns
 * it.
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
data class RTROriginalPOITransaction(
    @SerializedName("POITransactionID")
    @field:Element(name = "POITransactionID", required = false)
    @param:Element(name = "POITransactionID", required = false)
    private val POITransactionID: RTRPOITransactionID? = null
) {
    /**
     * Null when the element is absent.
     */
    val poiTransactionId: RTRPOITransactionID? get() = POITransactionID
}
