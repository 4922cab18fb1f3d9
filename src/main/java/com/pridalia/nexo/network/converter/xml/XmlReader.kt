/*
 * Parses XML from a Reader into the given class with the provider's simplePersister, which applies
 * the Bytes and LocalDateTime transforms.
 */
package com.pridalia.nexo.network.converter.xml

import com.pridalia.nexo.network.converter.xml.persister.XmlPersistentProvider
import java.io.Reader

class XmlReader(xmlPersistentProvider: XmlPersistentProvider) {

    private val persister = xmlPersistentProvider.simplePersister

    fun <T> read(type: Class<out T>, source: Reader): T {
        // Passing false for strict ignores XML elements and attributes that the class does not
        // map, instead of failing on them.
        return persister.read(type, source, false)
    }
}
