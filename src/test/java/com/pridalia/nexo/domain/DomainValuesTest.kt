/*
 * Checks the text forms of ExpirationDate, where year 27 and month 09 give 2709, 2027-09, 0927 and
 * 27 09, and that MerchantId drops leading zeros for the API.
 */
package com.pridalia.nexo.domain

import com.pridalia.nexo.domain.card.ExpirationDate
import com.pridalia.nexo.domain.terminalsettings.MerchantId
import org.junit.Assert.assertEquals
import org.junit.Test

class DomainValuesTest {

    @Test
    fun expirationDateAndMerchantIdFormats() {
        val date = ExpirationDate(year = "27", month = "09")
        assertEquals("2709", date.value)
        assertEquals("2027-09", date.valueFormattedForAPI)
        assertEquals("0927", date.valueFormattedForRetailerAPI)
        assertEquals("27 09", date.valueForJournal)
        assertEquals("1200", MerchantId("0001200").valueForAPI)
    }
}
