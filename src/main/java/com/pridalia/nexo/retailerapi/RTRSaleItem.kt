/*
 * One line of a sale, with optional unit, quantity, price, label, amount and extra product info,
 * all as attributes.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * Every attribute is optional, so an empty SaleItem element is valid. The types differ: Quantity
 * stays as raw text, UnitPrice is a BigDecimal and ItemAmount is an Int, so ItemAmount text must
 * be a whole number to convert.
 */
@Root(strict = false)
data class RTRSaleItem(
    @SerializedName("UnitOfMeasure")
    @field:Attribute(name = "UnitOfMeasure", required = false)
    @param:Attribute(name = "UnitOfMeasure", required = false)
    val unitOfMeasure: RTRUnitOfMeasure? = null,

    @SerializedName("Quantity")
    @field:Attribute(name = "Quantity", required = false)
    @param:Attribute(name = "Quantity", required = false)
    val quantity: String? = null,

    @SerializedName("UnitPrice")
    @field:Attribute(name = "UnitPrice", required = false)
    @param:Attribute(name = "UnitPrice", required = false)
    val unitPrice: BigDecimal? = null,

    @SerializedName("ProductLabel")
    @field:Attribute(name = "ProductLabel", required = false)
    @param:Attribute(name = "ProductLabel", required = false)
    val productLabel: String? = null,

    @SerializedName("ItemAmount")
    @field:Attribute(name = "ItemAmount", required = false)
    @param:Attribute(name = "ItemAmount", required = false)
    val itemAmount: Int? = null,

    @SerializedName("AdditionalProductInfo")
    @field:Attribute(name = "AdditionalProductInfo", required = false)
    @param:Attribute(name = "AdditionalProductInfo", required = false)
    val additionalProductInfo: String? = null
)
