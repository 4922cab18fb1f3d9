/*
 * Carries custom text fields for the issuer as repeated CustomField elements.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Constructor parameters keep the nexo names Client gives them; properties are camelCase.
 */
@Suppress("ConstructorParameterNaming")
@Root(strict = false)
data class RTRSaleToIssuerData(
    @SerializedName("CustomField")
    @field:ElementList(name = "CustomField", entry = "CustomField", inline = true, required = false)
    @param:ElementList(name = "CustomField", entry = "CustomField", inline = true, required = false)
    private val CustomFieldList: List<String>? = null
) {
    /**
     * Null, not empty, when no CustomField entries were given; each entry is a plain string.
     */
    val customFieldList: List<String>? get() = CustomFieldList
}
