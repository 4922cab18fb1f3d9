/*
 * Holds a card expiry as year and month strings and derives fixed-format strings from them.
 */
package com.pridalia.nexo.domain.card

data class ExpirationDate(
    val year: String,
    val month: String,
) {
    /**
     * With year "27" and month "05", this gives "2705", then "2027-05", "0527" and "27 05".
     */
    val value = year + month
    val valueFormattedForAPI = "20$year-$month"
    val valueFormattedForRetailerAPI = "$month$year"
    val valueForJournal get() = "$year $month"
}
