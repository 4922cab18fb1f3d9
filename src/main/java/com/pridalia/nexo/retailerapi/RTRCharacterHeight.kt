/*
 * Lists character heights with their nexo codes for the shared XML and JSON enum transformers.
 */
package com.pridalia.nexo.retailerapi

enum class RTRCharacterHeight(val value: String) {
    SINGLEHEIGHT("SingleHeight"),
    DOUBLEHEIGHT("DoubleHeight"),
    HALFHEIGHT("HalfHeight")
}

/**
 * "DoubleHeight" reads as DOUBLEHEIGHT, and any other spelling reads as null.
 */
class RTRCharacterHeightTransformer : RTREnumTransformer<RTRCharacterHeight>(RTRCharacterHeight.values(), RTRCharacterHeight::value)

class RTRCharacterHeightJsonTransformer : RTREnumJsonTransformer<RTRCharacterHeight>(RTRCharacterHeightTransformer())
