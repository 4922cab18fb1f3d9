/*
 * Lists barcode symbologies with their nexo codes, converted through the shared enum transformers
 * in XML and JSON.
 */
package com.pridalia.nexo.retailerapi

enum class RTRBarcodeType(val value: String) {
    EAN8("EAN8"),
    EAN13("EAN13"),
    UPCA("UPCA"),
    CODE25("Code25"),
    CODE128("Code128"),
    PDF417("PDF417"),
    QRCODE("QRCode")
}

/**
 * Matching is case-sensitive: "QRCode" reads as QRCODE, "QRCODE" as null.
 */
class RTRBarcodeTypeTransformer : RTREnumTransformer<RTRBarcodeType>(RTRBarcodeType.values(), RTRBarcodeType::value)

class RTRBarcodeTypeJsonTransformer : RTREnumJsonTransformer<RTRBarcodeType>(RTRBarcodeTypeTransformer())
