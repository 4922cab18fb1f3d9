/*
 * Exposes a byte array constant to Java callers as a static field through JvmField.
 */
package com.pridalia.nexo.common

object SectionB {
    @JvmField val VEC2 = "".toByteArray()
}
