/*
 * Lists character widths with their nexo codes for the shared XML and JSON enum transformers.
 */
package com.pridalia.nexo.retailerapi

enum class RTRCharacterWidth(val value: String) {
    SINGLEWIDTH("SingleWidth"),
    DOUBLEWIDTH("DoubleWidth")
}

/**
 * Only "SingleWidth" and "DoubleWidth" read to a constant.
 */
class RTRCharacterWidthTransformer : RTREnumTransformer<RTRCharacterWidth>(RTRCharacterWidth.values(), RTRCharacterWidth::value)

class RTRCharacterWidthJsonTransformer : RTREnumJsonTransformer<RTRCharacterWidth>(RTRCharacterWidthTransformer())
