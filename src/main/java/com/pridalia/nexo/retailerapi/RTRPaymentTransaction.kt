/*
 * Holds a payment's requested amounts, optional sale items and optional transaction conditions,
 * named for both Gson and Simple XML; the @param annotations let Simple XML build it through the
 * constructor.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Constructor parameters keep the nexo names Client gives them; properties are camelCase.
 */
@Suppress("ConstructorParameterNaming")
@Root(strict = false)
data class RTRPaymentTransaction(
    @SerializedName("AmountsReq")
    @field:Element(name = "AmountsReq", required = true)
    @param:Element(name = "AmountsReq", required = true)
    private val AmountsReq: RTRAmountsReq,

    @SerializedName("SaleItem")
    @field:ElementList(name = "SaleItem", entry = "SaleItem", inline = true, required = false)
    @param:ElementList(name = "SaleItem", entry = "SaleItem", inline = true, required = false)
    private val SaleItem: List<RTRSaleItem>? = null,

    @SerializedName("TransactionConditions")
    @field:Element(name = "TransactionConditions", required = false)
    @param:Element(name = "TransactionConditions", required = false)
    private val TransactionConditions: RTRTransactionConditions? = null
) {
    /**
     * Required in XML, so Simple XML refuses a transaction that lacks an AmountsReq element.
     */
    val amountsReq: RTRAmountsReq get() = AmountsReq
    /**
     * Items sit inline as repeated SaleItem elements with no wrapper; the value defaults to null
     * when none are given.
     */
    val saleItem: List<RTRSaleItem>? get() = SaleItem
    val transactionConditions: RTRTransactionConditions? get() = TransactionConditions
}
