/*
 * Converts between numbers, text and byte arrays in hex-numeric, BCD, compressed-numeric and UTF-8
 * forms. Each numeric encoder writes the number as a digit string, pads it to even length with
 * evenLength, and passes it to hexToByteArray. The decoders read Bytes.value back either as
 * unsigned binary or as decimal digits taken from its hex form.
 */
package com.pridalia.nexo.platformtypes.extensions

import com.pridalia.nexo.platformtypes.Bytes
import java.math.BigInteger

/**
 * Two hex digits per byte, either case; an odd count of digits is rejected.
 */
fun String.hexToByteArray(): ByteArray {
    require(length % 2 == 0) { "Hex string has an odd number of digits: $this" }
    return ByteArray(length / 2) { substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}

/**
 * Upper case, two digits per byte, so 'F' padding nibbles read as "F".
 */
fun ByteArray.toHexString(): String = joinToString("") { "%02X".format(it) }

/**
 * One byte: 01 for true, 00 for false.
 */
fun Boolean.hexToByteArray(): ByteArray = byteArrayOf(if (this) 1 else 0)

/**
 * Hex numeric: the number in binary, big-endian and unsigned, in as few whole bytes as it takes
 * (zero is one zero byte).
 */
fun BigInteger.fromHexNumericToByteArray(): ByteArray = toString(16).evenLength('0', atStart = true).hexToByteArray()

/**
 * Shifts in one byte at a time, masked to 0–255 so that FF adds 255. For example, 01 00 gives 256.
 * Beyond four bytes, the leading bytes are shifted out of the Int.
 */
fun ByteArray.fromHexNumericToInt(): Int = fold(0) { number, byte -> (number shl 8) or (byte.toInt() and 0xFF) }

fun Bytes.fromHexNumericToInt(): Int = value.fromHexNumericToInt()

fun Bytes.fromHexNumeric(): BigInteger = BigInteger(1, value)

/**
 * BCD: two decimal digits per byte, left-padded with a 0 digit to a whole byte, so 123 is 01 23.
 */
fun BigInteger.fromBcdNumericToByteArray(): ByteArray = toString().evenLength('0', atStart = true).hexToByteArray()

/**
 * Reads the digits back; a nibble above 9 throws NumberFormatException.
 */
fun Bytes.fromBcd(): BigInteger = BigInteger(value.toHexString())

/**
 * Compressed numeric: decimal digits from the left, right-padded with an F nibble to a whole byte,
 * so 12345 is 12 34 5F.
 */
fun BigInteger.fromCompressedNumericToByteArray(): ByteArray = toString().evenLength('F', atStart = false).hexToByteArray()

fun String.textToByteArray(): ByteArray = toByteArray(Charsets.UTF_8)

fun ByteArray.toUtf8String(): String = toString(Charsets.UTF_8)

/**
 * Pads only strings of odd length, by one character. Values get a leading 0 so they keep their
 * value, and compressed numeric gets a trailing F.
 */
private fun String.evenLength(pad: Char, atStart: Boolean): String = when {
    length % 2 == 0 -> this
    atStart -> pad + this
    else -> this + pad
}
