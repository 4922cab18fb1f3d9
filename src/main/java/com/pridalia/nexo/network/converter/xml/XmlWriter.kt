/*
 * Serialises objects to XML held in a ByteArrayOutputStream, either as the persister writes it or
 * in compact form. Compact output is made by first writing the pretty form and then passing those
 * bytes through XmlToCompactModeConverter.
 */
package com.pridalia.nexo.network.converter.xml

import com.pridalia.nexo.network.converter.xml.persister.XmlPersistentProvider
import com.pridalia.nexo.network.converter.xml.persister.XmlToCompactModeConverter
import java.io.ByteArrayOutputStream

class XmlWriter(private val persisterProvider: XmlPersistentProvider) {

    private val xmlToCompactModeConverter = XmlToCompactModeConverter()

    fun <T> writePrettyXml(input: T, isDocument: Boolean = false): ByteArrayOutputStream {
        // documentPersister adds the XML declaration.
        val persister = if (isDocument) persisterProvider.documentPersister else persisterProvider.simplePersister
        // A new stream is made on each call, so the caller owns the returned bytes.
        val out = ByteArrayOutputStream()
        persister.write(input, out)
        return out
    }

    fun <T> writeCompactXml(input: T, isDocument: Boolean = false): ByteArrayOutputStream {
        // The pretty bytes are copied again for compacting, so one call holds two in-memory
        // copies.
        val prettyXml = writePrettyXml(input, isDocument)
        return xmlToCompactModeConverter.compact(prettyXml)
    }
}
