/*
 * Lists the kinds of token a sale can request, with their wire strings.
 */
package com.pridalia.nexo.retailerapi

/**
 * Used as the optional TokenRequestedType attribute of RTRSaleData.
 */
enum class RTRTokenRequestedType(val value: String) {
    TRANSACTION("Transaction"),
    CUSTOMER("Customer")
}

class RTRTokenRequestedTypeTransformer : RTREnumTransformer<RTRTokenRequestedType>(RTRTokenRequestedType.values(), RTRTokenRequestedType::value)

class RTRTokenRequestedTypeJsonTransformer : RTREnumJsonTransformer<RTRTokenRequestedType>(RTRTokenRequestedTypeTransformer())
