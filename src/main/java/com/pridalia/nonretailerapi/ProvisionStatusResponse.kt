/*
 * Holds one required Provisioned flag read from JSON or XML; an XML reply without that element
 * fails to deserialize.
 */
package com.pridalia.nonretailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Element

data class ProvisionStatusResponse(

    @SerializedName("Provisioned")
    @field:Element(name = "Provisioned", required = true)
    @param:Element(name = "Provisioned", required = true)
    val provisioned: Boolean,
)
