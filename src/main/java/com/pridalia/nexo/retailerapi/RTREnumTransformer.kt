/*
 * Maps enum constants to and from their nexo codes for Simple XML, and wraps that mapping as a
 * Gson adapter so that XML and JSON share one code table.
 */
package com.pridalia.nexo.retailerapi

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.simpleframework.xml.transform.Transform

/**
 * Shared base of the RTR enum transformers: an enum is written as its nexo code, and an unknown
 * or null code reads as null, as in RTRUnitOfMeasureTransformer.
 */
open class RTREnumTransformer<E : Enum<E>>(
    private val constants: Array<E>,
    private val code: (E) -> String
) : Transform<E?> {
    /**
     * A null constant writes as an empty attribute value rather than being left out.
     */
    override fun write(value: E?): String = value?.let(code) ?: ""

    /**
     * Scans the constants in declaration order, so with duplicate codes the first constant wins. A
     * null or unmatched input gives null instead of throwing.
     */
    override fun read(value: String?): E? = constants.firstOrNull { code(it) == value }
}

/**
 * Gson counterpart: the same codes as JSON strings, through the type's XML transformer.
 */
open class RTREnumJsonTransformer<E>(private val transform: Transform<E?>) : TypeAdapter<E?>() {
    /**
     * Null goes out as a JSON null; any other value goes out as its code string, for example
     * OFFLINEPIN as "OfflinePIN".
     */
    override fun write(out: JsonWriter, value: E?) {
        if (value == null) out.nullValue() else out.value(transform.write(value))
    }

    override fun read(reader: JsonReader): E? {
        // A JSON null is consumed here and never reaches the transform; skipping nextNull would
        // leave the reader stuck on that token.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // An object or array at this point makes nextString throw; an unmatched string gives null.
        return transform.read(reader.nextString())
    }
}
