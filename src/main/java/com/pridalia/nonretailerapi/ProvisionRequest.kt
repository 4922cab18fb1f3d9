package com.pridalia.nonretailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementMap
import org.simpleframework.xml.Root

/**
 * Represents the data required for provisioning, such as technical user credentials
 * and identification information.
 *
 * @property technicalUserName The technical username for provisioning.
 * @property technicalUserPassword The technical user password for provisioning.
 * @property allianceCode The alliance code for provisioning.
 * @property mID The merchant ID for provisioning.
 * @property storeID The store ID for provisioning.
 * @property clientId The client ID for provisioning (optional).
 * @property provisionType The provision type for provisioning (optional).
 * @property additionalProvisionData Additional provision data for provisioning (optional).
 */
@Root(name = "ProvisionRequest")
@Suppress("ConstructorParameterNaming", "LongParameterList")
data class ProvisionRequest(
    @SerializedName("TechnicalUserName")
    @field:Element(name = "TechnicalUserName", required = false)
    @param:Element(name = "TechnicalUserName", required = false)
    val technicalUserName: String? = null,

    @SerializedName("TechnicalUserPassword")
    @field:Element(name = "TechnicalUserPassword", required = false)
    @param:Element(name = "TechnicalUserPassword", required = false)
    val technicalUserPassword: String? = null,

    @SerializedName("AllianceCode")
    @field:Element(name = "AllianceCode", required = false)
    @param:Element(name = "AllianceCode", required = false)
    val allianceCode: String? = null,

    @SerializedName("MID")
    @field:Element(name = "MID", required = false)
    @param:Element(name = "MID", required = false)
    val mID: Long? = null,

    @SerializedName("StoreID")
    @field:Element(name = "StoreID", required = false)
    @param:Element(name = "StoreID", required = false)
    val storeID: String? = null,

    @SerializedName("ClientID")
    @field:Element(name = "ClientID", required = false)
    @param:Element(name = "ClientID", required = false)
    val clientId: String? = null,

    @SerializedName("ProvisionType")
    @field:Element(name = "ProvisionType", required = false)
    @param:Element(name = "ProvisionType", required = false)
    val provisionType: String? = null,

    @SerializedName("AdditionalProvisionData")
    @field:ElementMap(
        entry = "value",
        inline = true,
        key = "key",
        name = "AdditionalProvisionData",
        required = false
    )
    @param:ElementMap(
        entry = "value",
        inline = true,
        key = "key",
        name = "AdditionalProvisionData",
        required = false
    )
    val additionalProvisionData: Map<String, String>? = null
)
