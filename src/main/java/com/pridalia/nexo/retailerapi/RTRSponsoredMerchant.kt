/*
 * Describes a sponsored merchant. Name, country, category code and registration ID are required,
 * and the address is optional. Private fields keep the wire names, and the getters below expose
 * them.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * Constructor parameters keep the nexo names Client gives them; properties are camelCase.
 */
@Suppress("ConstructorParameterNaming")
@Root(strict = false)
data class RTRSponsoredMerchant(
    @SerializedName("MerchantName")
    @field:Attribute(name = "MerchantName", required = true)
    @param:Attribute(name = "MerchantName", required = true)
    private val MerchantName: String,

    @SerializedName("MerchantAddress")
    @field:Attribute(name = "MerchantAddress", required = false)
    @param:Attribute(name = "MerchantAddress", required = false)
    private val MerchantAddress: String? = null,

    @SerializedName("MerchantCountry")
    @field:Attribute(name = "MerchantCountry", required = true)
    @param:Attribute(name = "MerchantCountry", required = true)
    private val MerchantCountry: String,

    @SerializedName("MerchantCategoryCode")
    @field:Attribute(name = "MerchantCategoryCode", required = true)
    @param:Attribute(name = "MerchantCategoryCode", required = true)
    private val MerchantCategoryCode: String,

    @SerializedName("RegistrationID")
    @field:Attribute(name = "RegistrationID", required = true)
    @param:Attribute(name = "RegistrationID", required = true)
    private val RegistrationId: String
) {
    /**
     * Simple XML rejects an element missing any of MerchantName, MerchantCountry,
     * MerchantCategoryCode or RegistrationID.
     */
    val merchantName: String get() = MerchantName
    /**
     * The only optional value; null when no MerchantAddress attribute was given.
     */
    val merchantAddress: String? get() = MerchantAddress
    val merchantCountry: String get() = MerchantCountry
    /**
     * Kept as text, so leading zeros in the code survive.
     */
    val merchantCategoryCode: String get() = MerchantCategoryCode
    /**
     * Backed by the field RegistrationId, whose wire name is RegistrationID.
     */
    val registrationId: String get() = RegistrationId
}
