/*
 * Models a diagnosis request with one optional HostDiagnosisFlag attribute.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * When the attribute is absent the flag stays null, which is distinct from an explicit false.
 */
@Root(strict = false)
data class RTRDiagnosisRequest(
    @SerializedName("HostDiagnosisFlag")
    @field:Attribute(name = "HostDiagnosisFlag", required = false)
    @param:Attribute(name = "HostDiagnosisFlag", required = false)
    val hostDiagnosisFlag: Boolean? = null
)
