/*
 * Lists the transaction types a result can report, each tied to its wire string.
 */
package com.pridalia.nexo.retailerapi

/**
 * The wire text is the value as written, such as CompletedDeffered, not the constant name, so
 * changing a value string changes what is sent.
 */
enum class RTRTransactionType(val value: String) {
    DEBIT("Debit"),
    CREDIT("Credit"),
    REVERSEDEBIT("ReverseDebit"),
    REVERSECREDIT("ReverseCredit"),
    ONETIMERESERVATION("OneTimeReservation"),
    COMPLETEDDEFFERED("CompletedDeffered"),
    FIRSTRESERVATION("FirstReservation"),
    UPDATERESERVATION("UpdateReservation"),
    COMPLETEDRESERVATION("CompletedReservation"),
    CASHADVANCE("CashAdvance"),
    ISSUERINSTALMENT("IssuerInstalment"),
    DECLINED("Declined"),
    FAILED("Failed"),
    AWARD("Award"),
    REVERSEAWARD("ReverseAward"),
    REDEMPTION("Redemption"),
    REVERSEREDEMPTION("ReverseRedemption"),
    REBATE("Rebate"),
    REVERSEREBATE("ReverseRebate")
}

class RTRTransactionTypeTransformer : RTREnumTransformer<RTRTransactionType>(RTRTransactionType.values(), RTRTransactionType::value)

/**
 * Built on a new RTRTransactionTypeTransformer.
 */
class RTRTransactionTypeJsonTransformer : RTREnumJsonTransformer<RTRTransactionType>(RTRTransactionTypeTransformer())
