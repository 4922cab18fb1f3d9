/*
 * Lists colours with their nexo codes, converted by the shared enum transformers in XML and JSON.
 */
package com.pridalia.nexo.retailerapi

enum class RTRColor(val value: String) {
    WHITE("White"),
    BLACK("Black"),
    RED("Red"),
    GREEN("Green"),
    BLUE("Blue"),
    YELLOW("Yellow"),
    MAGENTA("Magenta"),
    CYAN("Cyan")
}

/**
 * Matching is case-sensitive: "Red" reads as RED, but "red" reads as null.
 */
class RTRColorTransformer : RTREnumTransformer<RTRColor>(RTRColor.values(), RTRColor::value)

class RTRColorJsonTransformer : RTREnumJsonTransformer<RTRColor>(RTRColorTransformer())
