/*
 * Lists payment instruments (card, check, mobile, stored value and cash) with their nexo codes for
 * the shared XML and JSON transformers.
 */
package com.pridalia.nexo.retailerapi

enum class RTRPaymentInstrumentType(val value: String) {
    CARD("Card"),
    CHECK("Check"),
    MOBILE("Mobile"),
    STOREDVALUE("StoredValue"),
    CASH("Cash")
}

class RTRPaymentInstrumentTypeTransformer : RTREnumTransformer<RTRPaymentInstrumentType>(RTRPaymentInstrumentType.values(), RTRPaymentInstrumentType::value)

class RTRPaymentInstrumentTypeJsonTransformer : RTREnumJsonTransformer<RTRPaymentInstrumentType>(RTRPaymentInstrumentTypeTransformer())
