/*
 * Asks for the status of a transaction, optionally naming the message it refers to.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Constructor parameters keep the nexo names Client gives them; properties are camelCase.
 */
@Suppress("ConstructorParameterNaming")
@Root(strict = false)
data class RTRTransactionStatusRequest(
    @SerializedName("MessageReference")
    @field:Element(name = "MessageReference", required = false)
    @param:Element(name = "MessageReference", required = false)
    private val MessageReference: RTRMessageReference? = null
) {
    /**
     * Null when no MessageReference element came; the request then carries no reference at all.
     */
    val messageReference: RTRMessageReference? get() = MessageReference
}
