/*
 * Maps card entry modes to fixed string values and resolves such strings back to constants.
 */
package com.pridalia.nexo.retailernetwork.model.common.payment.card

enum class RetailerCardEntryMode(val value: String ) {

    RFID("RFID"),
    KEYED("Keyed"),
    MANUAL("Manual"),
    FILE("File"),
    SCANNED("Scanned"),
    MAGSTRIPE("MagStripe"),
    ICC("ICC"),
    SYNCHRONOUSICC("SynchronousICC"),
    TAPPED("Tapped"),
    CONTACTLESS("Contactless"),
    MOBILE("Mobile");

    companion object Creator {

        /**
         * Compares each constant's value exactly and case-sensitively, so an unknown string such
         * as "magstripe" gives null rather than throwing; unlike the payment-type lookup, the
         * argument cannot be null.
         */
        @JvmStatic
        fun fromValue(value: String): RetailerCardEntryMode? =
            values().filter { it.value == value }.firstOrNull()
    }
}
