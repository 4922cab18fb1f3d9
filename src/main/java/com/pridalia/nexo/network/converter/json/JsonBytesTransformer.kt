/*
 * Gson adapter that maps Bytes to and from a JSON string by plain UTF-8 text conversion, not by
 * any binary encoding.
 */
package com.pridalia.nexo.network.converter.json

import com.pridalia.nexo.platformtypes.Bytes
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class JsonBytesTransformer : TypeAdapter<Bytes>() {

    override fun read(reader: JsonReader): Bytes {
        // A JSON null token makes nextString throw, so a null Bytes field cannot be read through
        // this adapter.
        val value = reader.nextString().toByteArray(Charsets.UTF_8)
        return Bytes(value)
    }

    override fun write(out: JsonWriter, value: Bytes) {
        // Bytes that are not valid UTF-8 are written as replacement characters, so such content
        // does not survive a round trip.
        out.value(value.value.toString(Charsets.UTF_8))
    }
}
