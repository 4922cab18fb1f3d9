/*
 * Checks the byte-level value types: hex parsing and printing, boolean, BCD, compressed and hex
 * numeric encodings, UTF-8 text and digit validation. It also checks how LocalDateTimeConverter
 * converts between the default time zone and UTC text.
 */
package com.pridalia.nexo.platformtypes

import org.junit.Assert.*
import org.junit.Test
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeParseException
import java.util.TimeZone

class PlatformTypesTest {

    @Test
    fun bytesAndBooleanBytes() {
        // Hex input is read case-insensitively and printed in upper case. Equality and hashCode
        // follow the content, but a Bytes never equals a BooleanBytes with the same byte.
        val bytes = Bytes("0aff")
        assertEquals("0AFF", bytes.hexString)
        assertEquals(Bytes(byteArrayOf(10, -1)), bytes)
        assertEquals(Bytes("0AFF").hashCode(), bytes.hashCode())
        assertNotEquals(Bytes("01"), BooleanBytes(true))
        assertArrayEquals(byteArrayOf(0), Bytes.ZERO.value)

        assertEquals("01", BooleanBytes(true).hexString)
        assertEquals("00", BooleanBytes(false).hexString)
        // Any non-zero single byte is true, and logical needs exactly one byte, so two bytes
        // throw.
        assertTrue(BooleanBytes(byteArrayOf(0x7F)).logical)
        val two = BooleanBytes(byteArrayOf(1, 0))
        assertThrows(IllegalArgumentException::class.java) { two.logical }
    }

    @Test
    fun numericAndTextEncodings() {
        // BCD pads to whole bytes with a leading zero nibble (123 gives 0123) and rejects nibbles
        // above 9 when read. Compressed numeric pads at the end with F instead (12345 gives
        // 12345F).
        assertEquals("0123", BcdNumericBytes(123).hexString)
        assertEquals(9012.toBigInteger(), BcdNumericBytes(Bytes("9012").value).number)
        assertThrows(NumberFormatException::class.java) { BcdNumericBytes(Bytes("0A").value).number }

        assertEquals("12345F", CompressedNumericBytes(12345).hexString)
        assertEquals(12345.toBigInteger(), CompressedNumericBytes(Bytes("12345F").value).number)

        // Hex numeric is plain big-endian binary in as few bytes as needed: 255 fits in FF, while
        // 256 needs 0100.
        assertEquals("00", HexNumericBytes(0).hexString)
        assertEquals("FF", HexNumericBytes(255).hexString)
        val hex = HexNumericBytes(256.toBigInteger())
        assertEquals("0100", hex.hexString)
        assertEquals(256, hex.shortNumber)
        assertEquals(256.toBigInteger(), hex.number)

        val text = Utf8StringBytes("zł")
        assertEquals("7AC582", text.hexString)
        assertEquals("zł", Utf8StringBytes(text.value).string)

        NumericChar('7')
        assertThrows(NumberFormatException::class.java) { NumericChar('a') }
    }

    @Test
    fun dateTimesWrittenInUtcReadInDefaultZone() {
        val zone = TimeZone.getDefault()
        // The default zone is JVM-wide, so the test sets Warsaw, which is UTC+1 on this winter
        // date, and restores the old zone in finally.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Warsaw"))
        try {
            val local = LocalDateTime.of(2024, 3, 5, 10, 15, 30, 987_000_000)
            // Writing converts local time to UTC and keeps one fractional digit: 10:15:30.987 in
            // Warsaw becomes 09:15:30.9+00:00, so reading back gives .9, not .987.
            val text = LocalDateTimeConverter.write(local)
            assertEquals("2024-03-05T09:15:30.9+00:00", text)
            assertEquals(local.withNano(900_000_000), LocalDateTimeConverter.read(text))
            // Reading converts to the default zone, so 11:00Z is 12:00 in Warsaw. A date with only
            // an offset also parses, while a dotted day-month-year throws DateTimeParseException.
            assertEquals(LocalDateTime.of(2024, 3, 5, 12, 0), LocalDateTimeConverter.read("2024-03-05T11:00:00Z"))
            assertEquals(5, LocalDateTimeConverter.read("2024-03-05+01:00").dayOfMonth)
            assertThrows(DateTimeParseException::class.java) { LocalDateTimeConverter.read("05.03.2024") }
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
