package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * The outcome of a request: its result and, unless it succeeded, the error condition.
 */
@Root(strict = false)
data class RTRResponse(
    @SerializedName("Result")
    @field:Attribute(name = "Result", required = true)
    @param:Attribute(name = "Result", required = true)
    val result: RTRResultType,

    @SerializedName("ErrorCondition")
    @field:Attribute(name = "ErrorCondition", required = false)
    @param:Attribute(name = "ErrorCondition", required = false)
    val errorCondition: RTRErrorConditionType? = null
)
