/*
 * Wraps the sale data of a card acquisition request as a required SaleData child element.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * A request without SaleData fails XML deserialisation.
 */
@Root(strict = false)
data class RTRCardAcquisitionRequest(
    @SerializedName("SaleData")
    @field:Element(name = "SaleData", required = true)
    @param:Element(name = "SaleData", required = true)
    val saleData: RTRSaleData
)
