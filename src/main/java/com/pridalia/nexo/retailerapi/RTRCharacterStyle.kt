/*
 * Lists character styles with their nexo codes for the shared XML and JSON enum transformers.
 */
package com.pridalia.nexo.retailerapi

enum class RTRCharacterStyle(val value: String) {
    NORMAL("Normal"),
    BOLD("Bold"),
    ITALIC("Italic"),
    UNDERLINE("Underline")
}

/**
 * An unknown style code such as "Strike" reads as null.
 */
class RTRCharacterStyleTransformer : RTREnumTransformer<RTRCharacterStyle>(RTRCharacterStyle.values(), RTRCharacterStyle::value)

class RTRCharacterStyleJsonTransformer : RTREnumJsonTransformer<RTRCharacterStyle>(RTRCharacterStyleTransformer())
