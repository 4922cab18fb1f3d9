/*
 * Carries a purchase order number for the acquirer as a required attribute.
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
data class RTRSaleToAcquirerData(
    @SerializedName("PurchaseOrderNum")
    @field:Attribute(name = "PurchaseOrderNum", required = true)
    @param:Attribute(name = "PurchaseOrderNum", required = true)
    private val PurchaseOrderNum: String
) {
    /**
     * Read-only view of the private field, which keeps the wire name; Simple XML rejects an
     * element that lacks PurchaseOrderNum.
     */
    val purchaseOrderNum: String get() = PurchaseOrderNum
}
