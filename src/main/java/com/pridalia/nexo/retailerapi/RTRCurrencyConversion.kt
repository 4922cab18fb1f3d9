/*
 * Holds a currency conversion: whether the customer approved it, the converted amount as a nested
 * element, and rate, markup, optional commission and declaration as attributes. Every value is
 * mirrored as a JSON field of the same name.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Rate, markup and commission stay strings, so no numeric parsing or rounding happens here.
 * Commission has no default, so Kotlin callers must pass it even when it is null.
 */
@Root(strict = false)
data class RTRCurrencyConversion(
    @SerializedName("CustomerApprovedFlag")
    @field:Attribute(name = "CustomerApprovedFlag", required = true)
    @param:Attribute(name = "CustomerApprovedFlag", required = true)
    val customerApprovedFlag: Boolean,

    @SerializedName("ConvertedAmount")
    @field:Element(name = "ConvertedAmount", required = true)
    @param:Element(name = "ConvertedAmount", required = true)
    val convertedAmount: RTRAmount,

    @SerializedName("Rate")
    @field:Attribute(name = "Rate", required = true)
    @param:Attribute(name = "Rate", required = true)
    val rate: String,

    @SerializedName("Markup")
    @field:Attribute(name = "Markup", required = true)
    @param:Attribute(name = "Markup", required = true)
    val markup: String,

    @SerializedName("Commission")
    @field:Attribute(name = "Commission", required = false)
    @param:Attribute(name = "Commission", required = false)
    val commission: String?,

    @SerializedName("Declaration")
    @field:Attribute(name = "Declaration", required = true)
    @param:Attribute(name = "Declaration", required = true)
    val declaration: String
)
