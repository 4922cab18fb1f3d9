/*
 * Checks that the retailer model enums find a constant by its exact, case-sensitive wire string
 * rather than by its constant name. It also pins the two ways a miss is reported: the payment,
 * reconciliation and card-entry enums return null, while the receipt-qualifier and
 * cancellation-reason enums throw NoSuchElementException.
 */
package com.pridalia.nexo.retailernetwork.model

import com.pridalia.nexo.retailernetwork.model.common.cancellation.RetailerCancellationReason
import com.pridalia.nexo.retailernetwork.model.common.payment.RetailerPaymentType
import com.pridalia.nexo.retailernetwork.model.common.payment.card.RetailerCardEntryMode
import com.pridalia.nexo.retailernetwork.model.common.payment.receipt.RetailerReceiptQualifier
import com.pridalia.nexo.retailernetwork.model.common.reconciliation.RetailerReconciliationType
import org.junit.Assert.*
import org.junit.Test

class RetailerEnumsTest {

    @Test
    fun fromValueMatchesTheExactWireString() {
        // The constant PREAUTHORISATION_NEW answers to the wire string FirstReservation, so the
        // lookup goes by wire string and not by name.
        assertEquals(RetailerPaymentType.PREAUTHORISATION_NEW, RetailerPaymentType.fromValue("FirstReservation"))
        assertNull(RetailerPaymentType.fromValue("NORMAL"))
        assertNull(RetailerPaymentType.fromValue(null))
        assertEquals(RetailerReconciliationType.ACQUIRERSYNCHRONISATION, RetailerReconciliationType.fromValue("AcquirerSynchronisation"))
        // An all-lowercase spelling misses, so the match is case-sensitive.
        assertNull(RetailerReconciliationType.fromValue("salereconciliation"))
        assertEquals(RetailerCardEntryMode.MAGSTRIPE, RetailerCardEntryMode.fromValue("MagStripe"))
        assertNull(RetailerCardEntryMode.fromValue("Swiped"))

        assertEquals(RetailerReceiptQualifier.CUSTOMERRECEIPT, RetailerReceiptQualifier.fromValue("CustomerReceipt"))
        assertEquals(RetailerCancellationReason.UNABLE2COMPL, RetailerCancellationReason.fromValue("Unable2Compl"))
        // These two enums throw on a miss, so a caller must catch NoSuchElementException rather
        // than test for null.
        assertThrows(NoSuchElementException::class.java) { RetailerReceiptQualifier.fromValue("customerreceipt") }
        assertThrows(NoSuchElementException::class.java) { RetailerCancellationReason.fromValue("CUSTCANCEL") }
    }
}
