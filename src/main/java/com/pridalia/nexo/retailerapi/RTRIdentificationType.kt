/*
 * Lists identification types with their nexo codes for the shared XML and JSON enum transformers.
 */
package com.pridalia.nexo.retailerapi

enum class RTRIdentificationType(val value: String) {
    PAN("PAN"),
    ISOTRACK2("ISOTrack2"),
    BARCODE("BarCode"),
    ACCOUNTNUMBER("AccountNumber"),
    PHONENUMBER("PhoneNumber")
}

/**
 * BARCODE maps to "BarCode" with a capital C, so the spelling must match exactly.
 */
class RTRIdentificationTypeTransformer : RTREnumTransformer<RTRIdentificationType>(RTRIdentificationType.values(), RTRIdentificationType::value)

class RTRIdentificationTypeJsonTransformer : RTREnumJsonTransformer<RTRIdentificationType>(RTRIdentificationTypeTransformer())
