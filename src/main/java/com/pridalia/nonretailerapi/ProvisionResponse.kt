/*
 * Carries the reply to a provisioning call, read from JSON through Gson or from XML through Simple
 * XML under the same element names. Only Success is required; the error code, external terminal id
 * and extra key-value data default to null when absent.
 */
package com.pridalia.nonretailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementMap
import org.simpleframework.xml.Root

/**
 * With strict set to false, XML elements not declared here are skipped instead of failing the
 * whole parse.
 */
@Root(name = "ProvisionResponse", strict = false)
data class ProvisionResponse(

    @SerializedName("Success")
    @field:Element(name = "Success", required = true)
    @param:Element(name = "Success", required = true)
    val success: Boolean,

    @SerializedName("ErrorCode")
    @field:Element(name = "ErrorCode", required = false)
    @param:Element(name = "ErrorCode", required = false)
    val errorCode: Int? = null,

    @SerializedName("ExternalTerminalId")
    @field:Element(name = "ExternalTerminalId", required = false)
    @param:Element(name = "ExternalTerminalId", required = false)
    val externalTerminalId: String? = null,

    @SerializedName("AdditionalProvisionResponseData")
    @field:ElementMap(
        key = "key",
        name = "AdditionalProvisionResponseData",
        required = false,
        value = "value"
    )
    @param:ElementMap(
        key = "key",
        name = "AdditionalProvisionResponseData",
        required = false,
        value = "value"
    )
    val additionalProvisionResponseData: Map<String, String>? = null
)
