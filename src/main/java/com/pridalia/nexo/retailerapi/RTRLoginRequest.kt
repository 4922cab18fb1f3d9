/*
 * Wraps the sale software description of a login request as a required SaleSoftware child element.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * A login request without SaleSoftware fails XML deserialisation.
 */
@Root(strict = false)
data class RTRLoginRequest(
    @SerializedName("SaleSoftware")
    @field:Element(name = "SaleSoftware", required = true)
    @param:Element(name = "SaleSoftware", required = true)
    val saleSoftware: RTRSaleSoftware
)
