package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/**
 * One piece of receipt text, e.g. <OutputText EndOfLineFlag="true">Total</OutputText>.
 */
@Root(strict = false)
data class RTROutputText(
    @SerializedName("Text")
    @field:Text(required = false)
    @param:Text(required = false)
    val text: String = "",

    @SerializedName("EndOfLineFlag")
    @field:Attribute(name = "EndOfLineFlag", required = false)
    @param:Attribute(name = "EndOfLineFlag", required = false)
    val endOfLineFlag: Boolean? = null
)
