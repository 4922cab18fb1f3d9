/*
 * Carries the sale software's optional certification code as an attribute.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * Defaults to null, so an element without the CertificationCode attribute still reads.
 */
@Root(strict = false)
data class RTRSaleSoftware(
    @SerializedName("CertificationCode")
    @field:Attribute(name = "CertificationCode", required = false)
    @param:Attribute(name = "CertificationCode", required = false)
    val certificationCode: String? = null
)
