/*
 * Byte wrapper for hex numerics that offers both an Int view and a full numeric view, each
 * computed once on first access.
 */
package com.pridalia.nexo.platformtypes

import com.pridalia.nexo.platformtypes.extensions.fromHexNumeric
import com.pridalia.nexo.platformtypes.extensions.fromHexNumericToByteArray
import com.pridalia.nexo.platformtypes.extensions.fromHexNumericToInt
import java.math.BigInteger

class HexNumericBytes(value: ByteArray) : Bytes(value) {

    constructor(value: BigInteger) : this(value.fromHexNumericToByteArray())
    /**
     * Int input reuses the BigInteger path through its decimal string.
     */
    constructor(value: Int) : this(BigInteger(value.toString()))

    val shortNumber by lazy { this.fromHexNumericToInt() }
    val number by lazy { this.fromHexNumeric() }
}
