/*
 * Lists the entry modes that can be forced, with their nexo codes, for the shared XML and JSON
 * enum transformers.
 */
package com.pridalia.nexo.retailerapi

enum class RTRForceEntryMode(val value: String) {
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
    CHECKREADER("CheckReader")
}

/**
 * The codes overlap RTREntryMode except for CHECKREADER and MOBILE, but the two enums convert
 * separately and cannot be used in place of each other.
 */
class RTRForceEntryModeTransformer : RTREnumTransformer<RTRForceEntryMode>(RTRForceEntryMode.values(), RTRForceEntryMode::value)

class RTRForceEntryModeJsonTransformer : RTREnumJsonTransformer<RTRForceEntryMode>(RTRForceEntryModeTransformer())
