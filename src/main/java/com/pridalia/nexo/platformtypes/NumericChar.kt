/*
 * Holds one char that must parse as a single decimal digit.
 */
package com.pridalia.nexo.platformtypes

data class NumericChar(val value: Char) {

    init {
        // A non-digit char fails earlier, with NumberFormatException from toInt.
        if (value.toString().toInt() !in 0..9) throw IllegalArgumentException("Char value is not single digit!!!")
    }
}
