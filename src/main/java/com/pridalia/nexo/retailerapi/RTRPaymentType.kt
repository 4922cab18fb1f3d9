/*
 * Lists nexo payment types, each tied to the exact string written on the wire.
 */
package com.pridalia.nexo.retailerapi

/**
 * The transformer below is given value, not the constant name, so the wire text is the value
 * string.
 */
enum class RTRPaymentType(val value: String) {
    NORMAL("Normal"),
    REFUND("Refund"),
    ONETIMERESERVATION("OneTimeReservation"),
    FIRSTRESERVATION("FirstReservation"),
    UPDATERESERVATION("UpdateReservation"),
    COMPLETION("Completion"),
    CASHADVANCE("CashAdvance"),
    CASHDEPOSIT("CashDeposit"),
    RECURRING("Recurring"),
    INSTALMENT("Instalment"),
    ISSUERINSTALMENT("IssuerInstalment"),
    PAIDOUT("PaidOut"),
    TOKENONLY("TokenOnly")
}

class RTRPaymentTypeTransformer : RTREnumTransformer<RTRPaymentType>(RTRPaymentType.values(), RTRPaymentType::value)

/**
 * Built on a fresh RTRPaymentTypeTransformer instance.
 */
class RTRPaymentTypeJsonTransformer : RTREnumJsonTransformer<RTRPaymentType>(RTRPaymentTypeTransformer())
