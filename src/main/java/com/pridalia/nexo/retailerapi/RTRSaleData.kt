/*
 * Describes the sale side of a transaction: an optional sale transaction ID, reference and
 * requested token type, plus lists of sponsored merchants and of data for the acquirer and the
 * issuer. Every field is optional, so an empty SaleData element reads as an object with all nulls.
 * Private fields keep the wire names, and the getters below expose them.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Constructor parameters keep the nexo names Client gives them; properties are camelCase.
 */
@Suppress("ConstructorParameterNaming")
@Root(strict = false)
data class RTRSaleData(
    @SerializedName("SaleTransactionID")
    @field:Element(name = "SaleTransactionID", required = false)
    @param:Element(name = "SaleTransactionID", required = false)
    private val SaleTransactionID: RTRSaleTransactionID? = null,

    @SerializedName("SaleReferenceID")
    @field:Attribute(name = "SaleReferenceID", required = false)
    @param:Attribute(name = "SaleReferenceID", required = false)
    private val SaleReferenceID: String? = null,

    @SerializedName("TokenRequestedType")
    @field:Attribute(name = "TokenRequestedType", required = false)
    @param:Attribute(name = "TokenRequestedType", required = false)
    private val TokenRequestedType: RTRTokenRequestedType? = null,

    @SerializedName("SponsoredMerchant")
    @field:ElementList(name = "SponsoredMerchant", entry = "SponsoredMerchant", inline = true, required = false)
    @param:ElementList(name = "SponsoredMerchant", entry = "SponsoredMerchant", inline = true, required = false)
    private val SponsoredMerchantList: List<RTRSponsoredMerchant>? = null,

    @SerializedName("SaleToAcquirerData")
    @field:ElementList(name = "SaleToAcquirerData", entry = "SaleToAcquirerData", inline = true, required = false)
    @param:ElementList(name = "SaleToAcquirerData", entry = "SaleToAcquirerData", inline = true, required = false)
    private val SaleToAcquirerDataList: List<RTRSaleToAcquirerData>? = null,

    @SerializedName("SaleToIssuerData")
    @field:ElementList(name = "SaleToIssuerData", entry = "SaleToIssuerData", inline = true, required = false)
    @param:ElementList(name = "SaleToIssuerData", entry = "SaleToIssuerData", inline = true, required = false)
    private val SaleToIssuerDataList: List<RTRSaleToIssuerData>? = null
) {
    // A nested element, unlike SaleReferenceID and TokenRequestedType, which are attributes of
    // SaleData itself.
    val saleTransactionID: RTRSaleTransactionID? get() = SaleTransactionID
    val saleReferenceID: String? get() = SaleReferenceID
    val tokenRequestedType: RTRTokenRequestedType? get() = TokenRequestedType
    // Each sponsored merchant is a repeated inline SponsoredMerchant element; the list is null
    // rather than empty when none were given.
    val sponsoredMerchantList: List<RTRSponsoredMerchant>? get() = SponsoredMerchantList
    // These field names add a List suffix that the wire names SaleToAcquirerData and
    // SaleToIssuerData lack; only the annotation names reach JSON and XML.
    val saleToAcquirerDataList: List<RTRSaleToAcquirerData>? get() = SaleToAcquirerDataList
    val saleToIssuerDataList: List<RTRSaleToIssuerData>? get() = SaleToIssuerDataList
}
