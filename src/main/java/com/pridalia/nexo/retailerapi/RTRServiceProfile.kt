/*
 * Lists service profiles, each tied to its wire string.
 */
package com.pridalia.nexo.retailerapi

/**
 * The wire text is the value, so ONETIMERES travels as OneTimeRes and PIN as PIN.
 */
enum class RTRServiceProfile(val value: String) {
    SYNCHRO("Synchro"),
    BATCH("Batch"),
    ONETIMERES("OneTimeRes"),
    RESERVATION("Reservation"),
    LOYALTY("Loyalty"),
    STOREDVALUE("StoredValue"),
    PIN("PIN"),
    CARDREADER("CardReader"),
    SOUND("Sound"),
    COMMUNICATION("Communication")
}

class RTRServiceProfileTransformer : RTREnumTransformer<RTRServiceProfile>(RTRServiceProfile.values(), RTRServiceProfile::value)

/**
 * Built on a new RTRServiceProfileTransformer.
 */
class RTRServiceProfileJsonTransformer : RTREnumJsonTransformer<RTRServiceProfile>(RTRServiceProfileTransformer())
