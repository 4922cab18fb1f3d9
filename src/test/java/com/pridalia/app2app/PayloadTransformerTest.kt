/*
 * Checks PayloadTransformer and KeyGenerator. A default-key payload and an API-key payload each
 * decode back to the original message only when their bytes are unchanged, and API-key payloads
 * also need the right key.
 */
package com.pridalia.app2app

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class PayloadTransformerTest {
    private val transformer = PayloadTransformer()
    private val message = "<SaleToPOIRequest/>".toByteArray()

    @Test
    fun defaultKeyIsDerivedFromTheFirstEightBytes() {
        val keys = KeyGenerator()
        // generateKey turns 8 input bytes into a 16-byte key that depends only on the input's
        // content: a copy gives the same key and a different input a different one.
        val input = ByteArray(8) { 1 }
        assertEquals(16, keys.generateKey(input).size)
        assertArrayEquals(keys.generateKey(input), KeyGenerator().generateKey(input.copyOf()))
        assertFalse(keys.generateKey(input).contentEquals(keys.generateKey(ByteArray(8))))

        val payload = transformer.createPayloadWithDefaultKey(message)
        assertArrayEquals(message, PayloadTransformer().retrieveMessageWithDefaultKey(payload))
        // Changing any payload byte makes retrieval throw rather than return altered text.
        payload[0]++
        assertThrows(RuntimeException::class.java) { transformer.retrieveMessageWithDefaultKey(payload) }
    }

    @Test
    fun apiKeyPayloadRoundTripsOnlyUnderItsKeyAndUntouched() {
        val key = ByteArray(16) { it.toByte() }
        val first = transformer.createPayload(message, key)
        val second = transformer.createPayload(message, key)
        assertFalse(first.contentEquals(second)) // a fresh IV for each message
        assertArrayEquals(message, transformer.retrieveMessage(second, key))
        // Both a different 16-byte key and a changed last byte make retrieval throw.
        assertThrows(RuntimeException::class.java) { transformer.retrieveMessage(first, ByteArray(16)) }
        first[first.size - 1]++
        assertThrows(RuntimeException::class.java) { transformer.retrieveMessage(first, key) }
    }
}
