/*
 * Gson adapter for LocalDateTime that reads and writes a JSON string. The text format in both
 * directions comes from LocalDateTimeConverter, which the XML transformer also uses.
 */
package com.pridalia.nexo.network.converter.json

import com.pridalia.nexo.platformtypes.LocalDateTimeConverter
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.threeten.bp.LocalDateTime

class JsonCustomDateFormatTransformer : TypeAdapter<LocalDateTime>() {

    override fun read(reader: JsonReader): LocalDateTime {
        // A JSON null token makes nextString throw rather than yield null.
        return LocalDateTimeConverter.read(reader.nextString())
    }

    override fun write(out: JsonWriter, value: LocalDateTime) {
        out.value(LocalDateTimeConverter.write(value))
    }
}
