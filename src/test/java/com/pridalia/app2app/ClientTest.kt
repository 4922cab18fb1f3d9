/*
 * Drives Client end to end under Robolectric against a PaymentTerminalApp built on the same
 * application context and the triples list. The terminal records what it receives in
 * provisionRequests and saleRequests and answers when run() is called. A Pos subclass appends
 * every callback to got, so each test compares the recorded requests and the ordered callback list
 * with expected values. Request methods return an Int code at once, but callbacks arrive only
 * after terminal.run(). That is why ran() checks OK and then runs the terminal.
 */
package com.pridalia.app2app

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pridalia.app2app.App2AppBroadcastReceiver.PROVISION_STATUS
import com.pridalia.nexo.domain.terminalsettings.scap.ScapAuthorizationTriple
import com.pridalia.nexo.retailerapi.*
import com.pridalia.nonretailerapi.ProvisionData
import com.pridalia.nonretailerapi.ProvisionRequest
import com.pridalia.nonretailerapi.ProvisionResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class ClientTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The client's SHA-256 value and API key have to match an entry in triples for the terminal to
     * accept a message; terminalErrorsReachOnResponseError changes the entry to break each part in
     * turn.
     */
    private val sha = ByteArray(32) { 7 }
    private val apiKey = ByteArray(16) { it.toByte() }
    /**
     * Kept mutable so a test can remove or replace the entry after the terminal is created;
     * terminalErrorsReachOnResponseError relies on the terminal seeing those edits.
     */
    private val triples = mutableListOf(ScapAuthorizationTriple(app.packageName, sha, apiKey))
    private val terminal = PaymentTerminalApp(app, triples)
    /**
     * Every callback lands here in arrival order: provision, payment, reversal and reconciliation
     * responses, and error codes.
     */
    private val got = mutableListOf<Any>()
    private val eur = Amount(BigDecimal("12.34"), "EUR")

    /**
     * Pos only records each callback; provision status updates go to the separate listener set in
     * checkProvisionStatusReachesTheListener.
     */
    inner class Pos : Client(app, sha) {
        override fun onProvisionResponse(provisionResponse: ProvisionResponse) { got += provisionResponse }
        override fun onPaymentResponse(response: RTRPaymentResponse) { got += response }
        override fun onReversalResponse(response: RTRReversalResponse) { got += response }
        override fun onReconciliationResponse(response: RTRReconciliationResponse) { got += response }
        override fun onResponseError(errorMessageType: Int) { got += errorMessageType }
    }

    /**
     * Builds a client that can send by setting provision data and the API key, then installing the
     * terminal. Tests that need a failing precondition skip one of these steps instead.
     */
    private fun ready() = Pos().apply {
        setProvisionData(ProvisionData("user", "secret", "AC", 42L, "S1"))
        setApiKey(apiKey)
        terminal.install()
    }

    /**
     * Asserts that a request was accepted at once, then lets the terminal process it so its
     * callback reaches got. It returns the code unchanged.
     */
    private fun Int.ran() = also { assertEquals(ErrorCodes.OK, it); terminal.run() }

    @Test
    fun provisionAndFactoryTestSendTheStoredCredentials() {
        val pos = Pos()
        // Provision data may be given as XML; the AdditionalProvisionData entries become a map, so
        // lang=pl reaches the request's additional data.
        pos.setProvisionData("<ProvisionData><TechnicalUserName>user</TechnicalUserName>" +
            "<TechnicalUserPassword>secret</TechnicalUserPassword><AllianceCode>AC</AllianceCode><MID>42</MID>" +
            "<StoreID>S1</StoreID><AdditionalProvisionData><entry><key>lang</key><value>pl</value></entry>" +
            "</AdditionalProvisionData></ProvisionData>")
        pos.setApiKey(apiKey)
        terminal.install()
        // provision() sends the stored data with ProvisionType LOGIN. The data is replaced before
        // factoryTest(), so the second request carries the new credentials and FACTORY_TEST, with
        // no additional map.
        pos.provision().ran()
        pos.setProvisionData(ProvisionData("u2", "p2", "AC", 42L, "S2", "C2"))
        pos.factoryTest().ran()

        assertEquals(listOf(
            ProvisionRequest("user", "secret", "AC", 42L, "S1", null, "LOGIN", mapOf("lang" to "pl")),
            ProvisionRequest("u2", "p2", "AC", 42L, "S2", "C2", "FACTORY_TEST", null)
        ), terminal.provisionRequests)
        // Each response echoes the additional data plus its ProvisionType. Its id joins alliance
        // code, store id and MID, e.g. AC, S1 and 42 give AC-S1-42.
        assertEquals(listOf(
            ProvisionResponse(true, null, "AC-S1-42", mapOf("lang" to "pl", "ProvisionType" to "LOGIN")),
            ProvisionResponse(true, null, "AC-S2-42", mapOf("ProvisionType" to "FACTORY_TEST"))
        ), got)
    }

    @Test
    fun withoutATerminalAppNothingConnects() {
        val pos = Pos().apply { setProvisionData(ProvisionData("user", "secret", "AC", 42L, "S1")); setApiKey(apiKey) }
        // Without terminal.install(), every send fails with CONNECTION_ERROR even though the
        // client is fully set up, and checkProvisionStatus reports -1.
        assertEquals(ErrorCodes.CONNECTION_ERROR, pos.provision())
        assertEquals(ErrorCodes.CONNECTION_ERROR, pos.sendPaymentRequest("1", "INV", null, eur))
        assertEquals(-1, pos.checkProvisionStatus())
    }

    @Test
    fun requestsNeedProvisionDataThenApiKeyThenSha256() {
        terminal.install()
        val pos = Pos()
        // With no provision data yet, a payment is refused with NOT_AUTHORIZED.
        assertEquals(ErrorCodes.NOT_AUTHORIZED, pos.sendPaymentRequest("1", "INV", null, eur))
        pos.setProvisionData(ProvisionData("user", "secret", "AC", 42L, "S1"))
        // Provision data alone is not enough: a refund without an API key returns MISSING_API_KEY.
        assertEquals(ErrorCodes.MISSING_API_KEY, pos.sendRefundRequest("1", "INV", null, eur))
        pos.setApiKey(apiKey)
        // A BaseClient given a null SHA-256 fails sendMessage with MISSING_SHA256, while the fully
        // set up Pos accepts a raw XML message.
        assertEquals(ErrorCodes.MISSING_SHA256, BaseClient(app, null).sendMessage("<SaleToPOIRequest/>"))
        assertEquals(ErrorCodes.OK, pos.sendMessage("<SaleToPOIRequest/>"))
    }

    @Test
    fun paymentAndRefundCarryAmountInvoicePoAndSponsoredMerchant() {
        val pos = ready()
        // RTRSponsoredMerchant orders the fields differently: name first, then the null fifth
        // argument, then country, category code and registration id.
        val merchant = SponsoredMerchantModel("Shop", "PL", "5411", "REG-1", null)
        // The invoice number lands in a single SaleToIssuerData custom field and the PO number in
        // a single SaleToAcquirerData entry.
        pos.sendPaymentRequest("S1", "INV-1", "PO-1", eur, PaymentOptions(sponsoredMerchantData = merchant)).ran()
        pos.sendRefundRequest("S2", "INV-2", "", Amount(BigDecimal("5.00"), "PLN")).ran()

        // The terminal records requests in send order, so the first saleRequest is the payment and
        // the second the refund.
        val (payment, refund) = terminal.saleRequests.map { it.paymentRequest!! }
        assertEquals(RTRAmountsReq("EUR", BigDecimal("12.34")), payment.paymentTransaction.amountsReq)
        assertEquals(RTRPaymentType.NORMAL, payment.paymentData!!.paymentType)
        assertEquals(listOf("INV-1"), payment.saleData.saleToIssuerDataList!!.single().customFieldList)
        assertEquals("PO-1", payment.saleData.saleToAcquirerDataList!!.single().purchaseOrderNum)
        assertEquals(RTRSponsoredMerchant("Shop", null, "PL", "5411", "REG-1"), payment.saleData.sponsoredMerchantList!!.single())
        // The refund is a payment request that differs by paymentType REFUND.
        assertEquals(RTRPaymentType.REFUND, refund.paymentData!!.paymentType)
        assertNull(refund.saleData.saleToAcquirerDataList) // an empty PO number sends no acquirer data
        assertNull(refund.saleData.sponsoredMerchantList)

        val responses = got.map { it as RTRPaymentResponse }
        // Transaction ids come back as 1 and 2 for the two requests. Each response echoes its
        // request's amount, currency and sale data.
        assertEquals(listOf("1", "2"), responses.map { it.poiData!!.poiTransactionID.transactionID })
        assertEquals(listOf(RTRAmountsResp(BigDecimal("12.34"), "EUR"), RTRAmountsResp(BigDecimal("5.00"), "PLN")),
            responses.map { it.paymentResult!!.amountsResp })
        assertEquals(listOf(payment.saleData, refund.saleData), responses.map { it.saleData })
    }

    @Test
    fun transactionStatusAndReversalReferToThePayment() {
        val pos = ready()
        // Both status requests are queued before a single terminal.run(). The one given S1
        // references that service id, and the one given null sends no MessageReference.
        pos.sendPaymentRequest("S1", "INV-1", null, eur).ran()
        pos.sendTransactionStatusRequest("S1")
        pos.sendTransactionStatusRequest(null)
        terminal.run()
        pos.sendReversalRequest("S2", "1", null, eur).ran()

        // saleRequests holds payment, status, status and reversal in send order. The reversal
        // names transaction 1, from the payment response, as the original POI transaction.
        val (_, status, last, reversal) = terminal.saleRequests
        assertEquals("S1", status.transactionStatusRequest!!.messageReference!!.serviceId)
        assertNull(last.transactionStatusRequest!!.messageReference)
        assertEquals("1", reversal.reversalRequest!!.originalPoiTransaction.poiTransactionId!!.transactionID)
        assertEquals(BigDecimal("12.34"), reversal.reversalRequest!!.reversalAmount)
        // A reversal from the client carries the full amount and MERCHANTCANCEL, and a null PO
        // number leaves out acquirer data.
        assertEquals(RTRReversalReason.MERCHANTCANCEL, reversal.reversalRequest!!.reversalReason)
        assertNull(reversal.reversalRequest!!.saleData!!.saleToAcquirerDataList)
        // Both status queries answer with a payment response equal to the original one, so got
        // holds that response three times before the reversal response.
        assertEquals(listOf(got[0], got[0]), got.subList(1, 3))
        val done = got[3] as RTRReversalResponse
        assertEquals(RTRResultType.SUCCESS, done.response.result)
        assertEquals("1", done.poiData!!.poiTransactionID.transactionID)
    }

    @Test
    fun reconciliationByObjectAndByXmlMessage() {
        val pos = ready()
        // The object form takes an explicit header with service id R1. The XML form below sends
        // PreviousReconciliation with service id R2.
        val header = RTRMessageHeader(RTRMessageClass.SERVICE, RTRMessageCategory.RECONCILIATION, RTRMessageType.REQUEST, "R1", "", "")
        pos.sendReconciliation(RTRReconciliationRequest(RTRReconciliationType.SALERECONCILIATION), header).ran()
        pos.sendMessage("<SaleToPOIRequest><MessageHeader MessageClass=\"Service\" MessageCategory=\"Reconciliation\" " +
            "MessageType=\"Request\" ServiceID=\"R2\" SaleID=\"\" POIID=\"\"/><ReconciliationRequest " +
            "ReconciliationType=\"PreviousReconciliation\" POIReconciliationID=\"1\"/></SaleToPOIRequest>").ran()

        // The raw XML is parsed like the object path, so its header's service id arrives as R2.
        assertEquals("R2", terminal.saleRequests[1].messageHeader.serviceId)
        val ok = RTRResponse(RTRResultType.SUCCESS)
        // Both reconciliations answer SUCCESS with POI reconciliation id 1.
        assertEquals(listOf(
            RTRReconciliationResponse(ok, RTRReconciliationType.SALERECONCILIATION, "1"),
            RTRReconciliationResponse(ok, RTRReconciliationType.PREVIOUSRECONCILIATION, "1")
        ), got)
    }

    @Test
    fun terminalErrorsReachOnResponseError() {
        val pos = ready()
        // Each step breaks one part of authorization, yet sendMessage still returns OK; the
        // failure arrives later as a MessageTypes code in onResponseError. No triple gives
        // AUTHORIZATION_TRIPLE_NOT_FOUND, a different SHA gives SHA_NOT_MATCHED and a different
        // key gives DECRYPTION_ERROR. With the triple restored, the bare message gets through to
        // parsing, which fails with RETAILER_PARSE_ERROR.
        triples.clear()
        pos.sendMessage("<SaleToPOIRequest/>").ran()
        // The list is empty here, so += puts this triple at index 0, which the next steps replace.
        triples += ScapAuthorizationTriple(app.packageName, ByteArray(32), apiKey)
        pos.sendMessage("<SaleToPOIRequest/>").ran()
        triples[0] = ScapAuthorizationTriple(app.packageName, sha, ByteArray(16))
        pos.sendMessage("<SaleToPOIRequest/>").ran()
        triples[0] = ScapAuthorizationTriple(app.packageName, sha, apiKey)
        pos.sendMessage("<SaleToPOIRequest/>").ran()
        assertEquals(listOf(MessageTypes.AUTHORIZATION_TRIPLE_NOT_FOUND, MessageTypes.SHA_NOT_MATCHED,
            MessageTypes.DECRYPTION_ERROR, MessageTypes.RETAILER_PARSE_ERROR), got)
    }

    @Test
    fun checkProvisionStatusReachesTheListener() {
        val pos = ready()
        // Status updates go to the listener rather than the Client callbacks. filterIsInstance
        // separates them from the provision response that is also in got: LOGIN_REQUIRED before
        // provision(), BOARDING_COMPLETED after.
        pos.setProvisionStatusListener { got += it }
        pos.checkProvisionStatus().ran()
        pos.provision().ran()
        pos.checkProvisionStatus().ran()
        assertEquals(listOf(PROVISION_STATUS.LOGIN_REQUIRED, PROVISION_STATUS.BOARDING_COMPLETED), got.filterIsInstance<PROVISION_STATUS>())
    }
}
