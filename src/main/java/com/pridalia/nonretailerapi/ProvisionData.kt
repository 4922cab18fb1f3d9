package com.pridalia.nonretailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementMap

/**
 * Class representing the provisioning data.
 *
 * @property technicalUserName The technical username for provisioning.
 * @property technicalUserPassword The technical user password for provisioning.
 * @property allianceCode The alliance code for provisioning.
 * @property mId The merchant ID for provisioning.
 * @property storeId The store ID for provisioning.
 * @property clientId The client ID for provisioning (optional).
 * @property additionalProvisionData Additional provision data as key-value pairs (optional).
 */
@Suppress("ConstructorParameterNaming")
data class ProvisionData(
    @SerializedName("TechnicalUserName")
    @field:Element(name = "TechnicalUserName", required = true)
    @param:Element(name = "TechnicalUserName", required = true)
    val technicalUserName: String?,

    @SerializedName("TechnicalUserPassword")
    @field:Element(name = "TechnicalUserPassword", required = true)
    @param:Element(name = "TechnicalUserPassword", required = true)
    val technicalUserPassword: String?,

    @SerializedName("AllianceCode")
    @field:Element(name = "AllianceCode", required = true)
    @param:Element(name = "AllianceCode", required = true)
    val allianceCode: String?,

    @SerializedName("MID")
    @field:Element(name = "MID", required = true)
    @param:Element(name = "MID", required = true)
    val mId: Long?,

    @SerializedName("StoreID")
    @field:Element(name = "StoreID", required = true)
    @param:Element(name = "StoreID", required = true)
    val storeId: String?,

    @SerializedName("ClientID")
    @field:Element(name = "ClientID", required = false)
    @param:Element(name = "ClientID", required = false)
    val clientId: String? = null,

    /**
     * Contains additional provision data as a collection of key-value pairs.
     */
    @SerializedName("AdditionalProvisionData")
    @field:ElementMap(
        key = "key",
        name = "AdditionalProvisionData",
        required = false,
        value = "value"
    )
    @param:ElementMap(
        key = "key",
        name = "AdditionalProvisionData",
        required = false,
        value = "value"
    )
    val additionalProvisionData: Map<String, String>? = null
)
