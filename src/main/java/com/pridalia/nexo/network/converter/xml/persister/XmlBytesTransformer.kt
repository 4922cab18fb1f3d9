/*
 * Simple XML transform that stores Bytes as UTF-8 text, so Bytes are encoded the same way as in
 * the JSON adapter.
 */
package com.pridalia.nexo.network.converter.xml.persister

import com.pridalia.nexo.platformtypes.Bytes
import org.simpleframework.xml.transform.Transform

class XmlBytesTransformer : Transform<Bytes> {

    override fun read(value: String): Bytes {
        return Bytes(value.toByteArray(Charsets.UTF_8))
    }

    override fun write(value: Bytes): String {
        // Bytes that are not valid UTF-8 come out as replacement characters.
        return value.value.toString(Charsets.UTF_8)
    }
}
