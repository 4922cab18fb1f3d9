/*
 * Models a logout request with one optional MaintenanceAllowed attribute.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * An absent attribute gives null here, which is not the same as false.
 */
@Root(strict = false)
data class RTRLogoutRequest(
    @SerializedName("MaintenanceAllowed")
    @field:Attribute(name = "MaintenanceAllowed", required = false)
    @param:Attribute(name = "MaintenanceAllowed", required = false)
    val maintenanceAllowed: Boolean? = null
)
