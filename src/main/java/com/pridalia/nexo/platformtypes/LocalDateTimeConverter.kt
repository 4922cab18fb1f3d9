/*
 * Converts between ISO text and LocalDateTime in the system default zone. read accepts either a
 * full zoned date-time or a date with an offset, and write renders UTC through the shared
 * formatter.
 */
package com.pridalia.nexo.platformtypes

import com.pridalia.nexo.retailernetwork.factory.dateFormatter
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class LocalDateTimeConverter {
    companion object {
        fun read(value: String): LocalDateTime {
            var instant: ZonedDateTime
            try {
                // Any parse failure falls through to the date-only path, and a failure there
                // propagates to the caller.
                instant = ZonedDateTime.parse(value, DateTimeFormatter.ISO_DATE_TIME)
            } catch (e: Exception) {
                // Date-only input: take the current time of day in the given zone
                val temporalAccessor = DateTimeFormatter.ISO_OFFSET_DATE.parse(value)
                val zoneId = ZoneId.from(temporalAccessor)
                instant = ZonedDateTime.of(
                        LocalDate.from(temporalAccessor),
                        ZonedDateTime.now().withZoneSameInstant(zoneId).toLocalTime(),
                        zoneId)
            }
            // For example, 10:00Z read on a system set to +02:00 yields 12:00 local time.
            return instant.withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
        }

        fun write(value: LocalDateTime): String {
            // The input is taken as system-zone time before it is shifted to UTC.
            val instant = ZonedDateTime.of(value, ZoneId.systemDefault())
                    .withZoneSameInstant(ZoneOffset.UTC)
            return dateFormatter.format(instant)
        }
    }
}
