/*
 * Checks the Gson adapters and XML transformers for Bytes and LocalDateTime, and the round trip
 * through XmlWriter and XmlReader. Bytes travel as their UTF-8 text in both formats. Dates in both
 * formats use LocalDateTimeConverter's text, which JSON wraps in quotes.
 */
package com.pridalia.nexo.network.converter

import com.google.gson.GsonBuilder
import com.pridalia.nexo.network.converter.json.*
import com.pridalia.nexo.network.converter.xml.*
import com.pridalia.nexo.network.converter.xml.persister.*
import com.pridalia.nexo.platformtypes.*
import com.pridalia.nonretailerapi.ProvisionRequest
import org.junit.Assert.*
import org.junit.Test
import org.threeten.bp.LocalDateTime
import java.io.StringReader

class ConvertersTest {

    @Test
    fun bytesTravelAsUtf8TextAndDatesShareOneFormat() {
        val gson = GsonBuilder().registerTypeAdapter(Bytes::class.java, JsonBytesTransformer())
            .registerTypeAdapter(LocalDateTime::class.java, JsonCustomDateFormatTransformer()).create()
        val bytes = Bytes("zł".toByteArray())
        assertEquals("\"zł\"", gson.toJson(bytes))
        assertEquals(bytes, gson.fromJson("\"zł\"", Bytes::class.java))
        assertEquals("zł", XmlBytesTransformer().write(bytes))
        assertEquals(bytes, XmlBytesTransformer().read("zł"))
        // Bytes("FF") is the single byte 0xFF, which is not valid UTF-8, so writing it as text and
        // reading it back yields different bytes.
        val notUtf8 = Bytes("FF")
        assertNotEquals(notUtf8, XmlBytesTransformer().read(XmlBytesTransformer().write(notUtf8)))

        val date = LocalDateTime.of(2024, 3, 5, 10, 15, 30)
        val text = LocalDateTimeConverter.write(date)
        assertEquals("\"$text\"", gson.toJson(date))
        assertEquals(date, gson.fromJson("\"$text\"", LocalDateTime::class.java))
        assertEquals(text, XmlCustomDateFormatTransformer().write(date))
        assertEquals(date, XmlCustomDateFormatTransformer().read(text))
    }

    @Test
    fun prettyAndCompactXmlReadBack() {
        val provider = XmlPersistentProvider()
        val writer = XmlWriter(provider)
        val reader = XmlReader(provider)
        val request = ProvisionRequest("user", "secret", mID = 42L, additionalProvisionData = mapOf("k" to "v"))

        val pretty = writer.writePrettyXml(request).toString()
        val compact = writer.writeCompactXml(request).toString()
        // Pretty output puts child elements on new lines indented by three spaces, compact output
        // has neither line breaks nor double spaces, and isDocument adds the XML declaration.
        assertTrue(pretty.contains("\n   <TechnicalUserPassword>"))
        assertFalse(compact.contains("\n") || compact.contains("  "))
        assertTrue(writer.writeCompactXml(request, isDocument = true).toString().startsWith("<?xml"))
        for (xml in listOf(pretty, compact)) {
            assertEquals(request, reader.read(ProvisionRequest::class.java, StringReader(xml)))
        }
        // The reader skips unknown elements and leaves absent fields at their defaults, so only
        // StoreID is set.
        val unknown = "<ProvisionRequest><Unknown>x</Unknown><StoreID>s</StoreID></ProvisionRequest>"
        assertEquals(ProvisionRequest(storeID = "s"), reader.read(ProvisionRequest::class.java, StringReader(unknown)))
    }
}
