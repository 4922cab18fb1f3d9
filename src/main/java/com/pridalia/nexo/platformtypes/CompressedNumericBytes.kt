/*
 * Byte wrapper for compressed numerics, whose value is read back by parsing its hex text.
 */
package com.pridalia.nexo.platformtypes

import com.pridalia.nexo.platformtypes.extensions.fromCompressedNumericToByteArray
import com.pridalia.nexo.platformtypes.extensions.toHexString
import java.math.BigInteger

class CompressedNumericBytes(value: ByteArray) : Bytes(value) {

    constructor(value: BigInteger) : this(value.fromCompressedNumericToByteArray())
    constructor(value: Int) : this(BigInteger(value.toString()))

    /**
     * F characters are removed before BigInteger parsing, and any other non-digit character throws
     * NumberFormatException.
     */
    val number by lazy { BigInteger(this.value.toHexString().replace("F", "")) }
}
