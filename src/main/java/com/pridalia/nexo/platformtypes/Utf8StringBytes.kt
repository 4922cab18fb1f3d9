/*
 * Byte wrapper for text, built from a String by textToByteArray and decoded once, on first access,
 * through toUtf8String.
 */
package com.pridalia.nexo.platformtypes

import com.pridalia.nexo.platformtypes.extensions.textToByteArray
import com.pridalia.nexo.platformtypes.extensions.toUtf8String

class Utf8StringBytes(value: ByteArray) : Bytes(value) {

    constructor(text: String) : this(text.textToByteArray())

    val string by lazy { this.value.toUtf8String() }
}
