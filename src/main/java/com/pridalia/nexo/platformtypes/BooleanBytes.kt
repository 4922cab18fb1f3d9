/*
 * Byte wrapper for a boolean flag, where logical reads a nonzero value as true.
 */
package com.pridalia.nexo.platformtypes

import com.pridalia.nexo.platformtypes.extensions.fromHexNumericToInt
import com.pridalia.nexo.platformtypes.extensions.hexToByteArray

class BooleanBytes(value: ByteArray) : Bytes(value) {
    constructor(value: Boolean) : this(value.hexToByteArray())

    /**
     * The size check runs lazily, so a multi-byte array only throws when logical is first read.
     */
    val logical by lazy { (value.fromHexNumericToInt() != 0).takeIf { value.size == 1 }
        ?: throw IllegalArgumentException("There is more than 1 byte to pass boolean value!!!") }
}
