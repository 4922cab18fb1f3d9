/*
 * Lists entry modes with their nexo codes for the shared XML and JSON enum transformers.
 */
package com.pridalia.nexo.retailerapi

enum class RTREntryMode(val value: String) {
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
    MOBILE("Mobile")
}

/**
 * MAGSTRIPE matches only "MagStripe". Unlike RTRForceEntryMode, this set has MOBILE but no
 * CHECKREADER.
 */
class RTREntryModeTransformer : RTREnumTransformer<RTREntryMode>(RTREntryMode.values(), RTREntryMode::value)

class RTREntryModeJsonTransformer : RTREnumJsonTransformer<RTREntryMode>(RTREntryModeTransformer())
