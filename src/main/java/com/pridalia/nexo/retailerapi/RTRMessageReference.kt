package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * Identifies an earlier message, e.g. the one to abort or whose status is asked.
 */
@Root(strict = false)
data class RTRMessageReference(
    @SerializedName("ServiceID")
    @field:Attribute(name = "ServiceID", required = true)
    @param:Attribute(name = "ServiceID", required = true)
    val serviceId: String,

    @SerializedName("SaleID")
    @field:Attribute(name = "SaleID", required = false)
    @param:Attribute(name = "SaleID", required = false)
    val saleId: String? = null,

    @SerializedName("POIID")
    @field:Attribute(name = "POIID", required = false)
    @param:Attribute(name = "POIID", required = false)
    val poiId: String? = null,

    @SerializedName("MessageCategory")
    @field:Attribute(name = "MessageCategory", required = false)
    @param:Attribute(name = "MessageCategory", required = false)
    val messageCategory: RTRMessageCategory? = null
)
