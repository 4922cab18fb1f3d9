/*
 * Simple XML transform for LocalDateTime that hands both directions to LocalDateTimeConverter.
 * This gives XML dates the same text as JSON dates. It is bound in XmlPersistentProvider's type
 * matcher.
 */
package com.pridalia.nexo.network.converter.xml.persister

import com.pridalia.nexo.platformtypes.LocalDateTimeConverter
import org.simpleframework.xml.transform.Transform
import org.threeten.bp.LocalDateTime

class XmlCustomDateFormatTransformer : Transform<LocalDateTime> {

    override fun read(value: String): LocalDateTime {
        return LocalDateTimeConverter.read(value)
    }

    override fun write(value: LocalDateTime): String {
        return LocalDateTimeConverter.write(value)
    }
}
