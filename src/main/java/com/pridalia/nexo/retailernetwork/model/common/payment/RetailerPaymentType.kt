/*
 * Maps each payment type constant to a fixed string value and resolves such strings back to
 * constants.
 */
package com.pridalia.nexo.retailernetwork.model.common.payment

enum class RetailerPaymentType(val value: String ) {
    NORMAL("Normal"),
    REFUND("Refund"),
    ONETIMERESERVATION("OneTimeReservation"),
    PREAUTHORISATION_NEW("FirstReservation"),
    PREAUTHORISATION_UPDATE("UpdateReservation"),
    PREAUTHORISATION_COMPLETION("Completion"),
    TOKEN_ONLY("TokenOnly"),
    CASHADVANCE("CashAdvance"),
    CASHDEPOSIT("CashDeposit"),
    RECURRING("Recurring"),
    INSTALMENT("Instalment"),
    ISSUERINSTALMENT("IssuerInstalment"),
    PAIDOUT("PaidOut");

    companion object Creator {
        /**
         * Searches every constant for an exact, case-sensitive match on value, so a null or
         * unmatched input such as "normal" gives null.
         */
        @JvmStatic
        fun fromValue(value: String?): RetailerPaymentType? =
            values().find { it.value == value }
    }
}
