/*
 * Holds content to output: an optional format attribute and an optional list of text pieces.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * With inline = true, each RTROutputText is its own OutputText child with no wrapping list
 * element, so two such children give a list of two.
 */
@Root(strict = false)
data class RTROutputContent(
    @SerializedName("OutputFormat")
    @field:Attribute(name = "OutputFormat", required = false)
    @param:Attribute(name = "OutputFormat", required = false)
    val outputFormat: RTROutputFormat? = null,

    @SerializedName("OutputText")
    @field:ElementList(name = "OutputText", entry = "OutputText", inline = true, required = false)
    @param:ElementList(name = "OutputText", entry = "OutputText", inline = true, required = false)
    val outputText: List<RTROutputText>? = null
)
