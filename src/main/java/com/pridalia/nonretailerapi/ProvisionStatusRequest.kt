/*
 * Wraps one optional Timestamp string for a provisioning status query, written as JSON or under
 * the ProvisionStatusRequest XML root.
 */
package com.pridalia.nonretailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ProvisionStatusRequest")
data class ProvisionStatusRequest(

    @SerializedName("Timestamp")
    @field:Element(name = "Timestamp", required = false)
    @param:Element(name = "Timestamp", required = false)
    val timestamp: String? = null
)
