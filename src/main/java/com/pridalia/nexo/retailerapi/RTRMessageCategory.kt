/*
 * Lists the message categories with their nexo codes. The shared enum transformers convert them in
 * XML and JSON, and RTRMessageHeader and RTRMessageReference carry them as attributes.
 */
package com.pridalia.nexo.retailerapi

enum class RTRMessageCategory(val value: String) {
    ABORT("Abort"),
    ADMIN("Admin"),
    BALANCEINQUIRY("BalanceInquiry"),
    BATCH("Batch"),
    CARDACQUISITION("CardAcquisition"),
    CARDREADERAPDU("CardReaderAPDU"),
    CARDREADERINIT("CardReaderInit"),
    CARDREADERPOWEROFF("CardReaderPowerOff"),
    DIAGNOSIS("Diagnosis"),
    DISPLAY("Display"),
    ENABLESERVICE("EnableService"),
    EVENT("Event"),
    GETTOTALS("GetTotals"),
    INPUT("Input"),
    INPUTUPDATE("InputUpdate"),
    LOGIN("Login"),
    LOGOUT("Logout"),
    LOYALTY("Loyalty"),
    PAYMENT("Payment"),
    PIN("PIN"),
    PRINT("Print"),
    RECONCILIATION("Reconciliation"),
    REVERSAL("Reversal"),
    SOUND("Sound"),
    STOREDVALUE("StoredValue"),
    TRANSACTIONSTATUS("TransactionStatus"),
    TRANSMIT("Transmit")
}

/**
 * Codes are matched exactly and in declaration order: "CardAcquisition" reads as CARDACQUISITION,
 * while "cardAcquisition" reads as null.
 */
class RTRMessageCategoryTransformer : RTREnumTransformer<RTRMessageCategory>(RTRMessageCategory.values(), RTRMessageCategory::value)

class RTRMessageCategoryJsonTransformer : RTREnumJsonTransformer<RTRMessageCategory>(RTRMessageCategoryTransformer())
