/*
 * Records a payment's acquirer data: required merchant and acquirer POI identifiers, plus an
 * optional approval code and acquirer identifier. All four are XML attributes and JSON fields of
 * the same names.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * An element lacking MerchantID or AcquirerPOIID fails XML deserialisation, while the two optional
 * attributes simply stay null.
 */
@Root(strict = false)
data class RTRPaymentAcquirerData(
    @SerializedName("MerchantID")
    @field:Attribute(name = "MerchantID", required = true)
    @param:Attribute(name = "MerchantID", required = true)
    val merchantId: String,

    @SerializedName("AcquirerPOIID")
    @field:Attribute(name = "AcquirerPOIID", required = true)
    @param:Attribute(name = "AcquirerPOIID", required = true)
    val acquirerPoiId: String,

    @SerializedName("ApprovalCode")
    @field:Attribute(name = "ApprovalCode", required = false)
    @param:Attribute(name = "ApprovalCode", required = false)
    val approvalCode: String? = null,

    @SerializedName("AcquirerID")
    @field:Attribute(name = "AcquirerID", required = false)
    @param:Attribute(name = "AcquirerID", required = false)
    val acquirerId: String? = null
)
