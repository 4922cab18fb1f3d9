/*
 * Lists output formats with their nexo codes for the shared XML and JSON enum transformers.
 */
package com.pridalia.nexo.retailerapi

enum class RTROutputFormat(val value: String) {
    MESSAGEREF("MessageRef"),
    TEXT("Text"),
    XHTML("XHTML"),
    BARCODE("BarCode")
}

/**
 * BARCODE maps to "BarCode", the same spelling RTRIdentificationType uses.
 */
class RTROutputFormatTransformer : RTREnumTransformer<RTROutputFormat>(RTROutputFormat.values(), RTROutputFormat::value)

class RTROutputFormatJsonTransformer : RTREnumJsonTransformer<RTROutputFormat>(RTROutputFormatTransformer())
