/*
 * Byte wrapper whose numeric constructors and lazy number property both go through the BCD
 * extension conversions.
 */
package com.pridalia.nexo.platformtypes

import com.pridalia.nexo.platformtypes.extensions.fromBcd
import com.pridalia.nexo.platformtypes.extensions.fromBcdNumericToByteArray
import java.math.BigInteger

class BcdNumericBytes(value: ByteArray) : Bytes(value) {

    constructor(value: BigInteger) : this(value.fromBcdNumericToByteArray())
    /**
     * Int values are routed through the BigInteger constructor.
     */
    constructor(value: Int) : this(BigInteger(value.toString()))

    val number by lazy { this.fromBcd() }
}
