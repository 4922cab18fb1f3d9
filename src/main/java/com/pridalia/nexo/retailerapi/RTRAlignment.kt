/*
 * Each constant carries its wire text. Both transformers are built from values() and the value
 * property, and the JSON transformer wraps the XML one.
 */
package com.pridalia.nexo.retailerapi

enum class RTRAlignment(val value: String) {
    LEFT("Left"),
    RIGHT("Right"),
    CENTRED("Centred"),
    JUSTIFIED("Justified")
}

class RTRAlignmentTransformer : RTREnumTransformer<RTRAlignment>(RTRAlignment.values(), RTRAlignment::value)

class RTRAlignmentJsonTransformer : RTREnumJsonTransformer<RTRAlignment>(RTRAlignmentTransformer())
