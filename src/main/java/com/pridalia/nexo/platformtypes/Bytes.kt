/*
 * Base wrapper around raw bytes whose equality and hashing compare array contents rather than
 * array identity, so two wrappers over equal bytes compare equal.
 */
package com.pridalia.nexo.platformtypes

import com.pridalia.nexo.platformtypes.extensions.hexToByteArray
import com.pridalia.nexo.platformtypes.extensions.toHexString

open class Bytes(val value: ByteArray) {
    constructor (hexString: String): this(hexString.hexToByteArray())

    val hexString by lazy { this.value.toHexString() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so a Bytes and a subclass holding the same bytes are
        // unequal.
        if (javaClass != other?.javaClass) return false

        other as Bytes

        if (!value.contentEquals(other.value)) return false

        return true
    }

    override fun hashCode(): Int {
        return value.contentHashCode()
    }

    companion object {
        /**
         * A single zero byte.
         */
        val ZERO = Bytes(ByteArray(1))
    }
}
