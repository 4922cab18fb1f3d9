/*
 * Describes one payment receipt: its required output content, an optional document qualifier and
 * an optional required-signature flag.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * documentQualifier has no default, so Kotlin callers must pass it, even as null. An unknown
 * qualifier code in a message reads as null.
 */
@Root(strict = false)
data class RTRPaymentReceipt(
    @SerializedName("OutputContent")
    @field:Element(name = "OutputContent", required = true)
    @param:Element(name = "OutputContent", required = true)
    val outputContent: RTROutputContent,

    @SerializedName("DocumentQualifier")
    @field:Attribute(name = "DocumentQualifier", required = false)
    @param:Attribute(name = "DocumentQualifier", required = false)
    val documentQualifier: RTRDocumentQualifier?,

    @SerializedName("RequiredSignatureFlag")
    @field:Attribute(name = "RequiredSignatureFlag", required = false)
    @param:Attribute(name = "RequiredSignatureFlag", required = false)
    val requiredSignatureFlag: Boolean? = null
)
