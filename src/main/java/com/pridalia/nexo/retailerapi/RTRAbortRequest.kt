/*
 * An abort request read from JSON through Gson's SerializedName keys, or from XML through Simple
 * XML. In XML, MessageReference is a required child element and AbortReason a required attribute.
 * The param annotations let Simple XML build the object through its constructor, and unknown
 * content is ignored.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class RTRAbortRequest(
    @SerializedName("MessageReference")
    @field:Element(name = "MessageReference", required = true)
    @param:Element(name = "MessageReference", required = true)
    val messageReference: RTRMessageReference,

    @SerializedName("AbortReason")
    @field:Attribute(name = "AbortReason", required = true)
    @param:Attribute(name = "AbortReason", required = true)
    val abortReason: String
)
