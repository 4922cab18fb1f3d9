/*
 * Describes the header that identifies a message. It holds the message class, category and type as
 * enums, plus required service, sale and POI identifiers and an optional device identifier. Every
 * value is an XML attribute and a JSON field of the same nexo name, and the enums convert through
 * their RTR transformers.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * strict = false ignores extra header attributes. A header missing any of the six required
 * attributes makes XML deserialisation fail, and only DeviceID may be left out.
 */
@Root(strict = false)
data class RTRMessageHeader(
    @SerializedName("MessageClass")
    @field:Attribute(name = "MessageClass", required = true)
    @param:Attribute(name = "MessageClass", required = true)
    val messageClass: RTRMessageClass,

    @SerializedName("MessageCategory")
    @field:Attribute(name = "MessageCategory", required = true)
    @param:Attribute(name = "MessageCategory", required = true)
    val messageCategory: RTRMessageCategory,

    @SerializedName("MessageType")
    @field:Attribute(name = "MessageType", required = true)
    @param:Attribute(name = "MessageType", required = true)
    val messageType: RTRMessageType,

    @SerializedName("ServiceID")
    @field:Attribute(name = "ServiceID", required = true)
    @param:Attribute(name = "ServiceID", required = true)
    val serviceId: String,

    @SerializedName("SaleID")
    @field:Attribute(name = "SaleID", required = true)
    @param:Attribute(name = "SaleID", required = true)
    val saleId: String,

    @SerializedName("POIID")
    @field:Attribute(name = "POIID", required = true)
    @param:Attribute(name = "POIID", required = true)
    val poiId: String,

    @SerializedName("DeviceID")
    @field:Attribute(name = "DeviceID", required = false)
    @param:Attribute(name = "DeviceID", required = false)
    val deviceId: String? = null
)
