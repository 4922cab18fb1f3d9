/*
 * Holds optional transaction conditions; only loyalty handling is carried, as an attribute.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * Defaults to null, so an element without LoyaltyHandling still reads.
 */
@Root(strict = false)
data class RTRTransactionConditions(
    @SerializedName("LoyaltyHandling")
    @field:Attribute(name = "LoyaltyHandling", required = false)
    @param:Attribute(name = "LoyaltyHandling", required = false)
    val loyaltyHandling: RTRLoyaltyHandling? = null
)
