package com.pridalia.nexo.retailernetwork.factory

import com.pridalia.nexo.domain.*
import com.pridalia.nexo.domain.retailer.RetailerRequestId
import com.pridalia.nexo.domain.terminalsettings.MerchantId
import com.pridalia.nexo.retailerapi.*
import com.pridalia.nexo.retailernetwork.generator.RetailerRequestIdGenerator
import com.pridalia.nexo.retailernetwork.model.common.*
import com.pridalia.nexo.retailernetwork.model.common.cancellation.RetailerPaymentCancellationRequest
import com.pridalia.nexo.retailernetwork.model.common.payment.*
import com.pridalia.nexo.retailernetwork.model.common.payment.card.RetailerCardAcquisitionRequest
import com.pridalia.nexo.retailernetwork.model.common.payment.receipt.*
import com.pridalia.nexo.retailernetwork.model.common.payment.transaction.*
import com.pridalia.nexo.retailernetwork.model.common.reconciliation.*
import com.pridalia.nexo.retailernetwork.model.exception.RetailerParsingException
import com.pridalia.nexo.retailernetwork.persistent.RetailerPersistentProvider
import com.pridalia.nexo.retailernetwork.server.RetailerServerType.*
import java.math.BigDecimal
import org.junit.Assert.*
import org.junit.Test

/**
 * A payment body that sets every field the conversion reads: amounts 9, 1, 2 and 3, one sale item,
 * refund type, loyalty handling, a card acquisition reference and a token request.
 */
internal const val PAYMENT = """<PaymentRequest><SaleData SaleReferenceID="R" TokenRequestedType="Customer">
<SaleTransactionID TransactionID="T" TimeStamp="t"/><SponsoredMerchant MerchantName="M" MerchantCountry="DE"
MerchantCategoryCode="1" RegistrationID="G"/><SaleToAcquirerData PurchaseOrderNum="O"/><SaleToIssuerData>
<CustomField>I</CustomField></SaleToIssuerData></SaleData><PaymentTransaction><AmountsReq Currency="EUR"
RequestedAmount="9" CashBackAmount="1" TipAmount="2" PaidAmount="3"/><SaleItem UnitOfMeasure="Kilogram" Quantity="1"
ItemAmount="5"/><TransactionConditions LoyaltyHandling="Allowed"/></PaymentTransaction><PaymentData PaymentType="Refund">
<CardAcquisitionReference TransactionID="C" TimeStamp="t"/></PaymentData></PaymentRequest>"""

/**
 * Wraps a body in a SaleToPOIRequest whose header carries ServiceID 7, SaleID S and POIID P, the
 * values expected in RetailerMessageInfo.
 */
internal fun saleToPoi(body: String) = """<SaleToPOIRequest><MessageHeader MessageClass="Service" MessageCategory="Payment"
MessageType="Request" ServiceID="7" SaleID="S" POIID="P"/>$body</SaleToPOIRequest>"""

/**
 * One factory with an explicit request id generator is shared by all tests; tcp parses a wrapped
 * body as a TCP XML message.
 */
private val factory = RetailerRequestInfoFactory(RetailerPersistentProvider(), RetailerRequestIdGenerator())
private fun tcp(body: String) = factory.create(saleToPoi(body), TCP)

class RetailerRequestInfoFactoryTest {
    @Test
    fun tcpXmlRequestGetsNewIdHeaderInfoAndBody() {
        val info = tcp(PAYMENT)
        // Each create call gets a new request id, even for identical text.
        assertNotEquals(info.requestId, tcp(PAYMENT).requestId)
        // RetailerMessageInfo takes message class, service id, sale id, POI id and device id; the
        // XML header has no DeviceID, so the last value is null.
        assertEquals(RetailerMessageInfo("Service", "7", "S", "P", null), info.requestInfo)
        assertTrue(info.request is RTRPaymentRequest)
        // A factory built without a generator still parses.
        assertTrue(RetailerRequestInfoFactory(RetailerPersistentProvider()).create(saleToPoi(PAYMENT), TCP).request is RTRPaymentRequest)
    }

    @Test
    fun webSocketJsonRequestIsReadFromItsKey() {
        // Over WEBSOCKET the message is JSON under the SaleToPOIRequest key, and its DeviceID
        // fills the fifth RetailerMessageInfo field.
        val info = factory.create("""{"SaleToPOIRequest":{"MessageHeader":{"MessageClass":"Device","MessageCategory":"Reversal",
            "MessageType":"Request","ServiceID":"8","SaleID":"S","POIID":"P","DeviceID":"D"},"ReversalRequest":
            {"OriginalPOITransaction":{"POITransactionID":{"TransactionID":"X","TimeStamp":"t"}},"ReversalReason":"CustCancel"}}}""", WEBSOCKET)
        assertEquals(RetailerMessageInfo("Device", "8", "S", "P", "D"), info.requestInfo)
        // The reversal has no SaleData, so the second argument is null.
        assertEquals(RTRReversalRequest(RTROriginalPOITransaction(RTRPOITransactionID("X", "t")), null, RTRReversalReason.CUSTCANCEL), info.request)
    }

    @Test
    fun laterBodyWinsAndNoKnownBodyThrows() {
        // With a LoginRequest before a TransactionStatusRequest, the result is the status request.
        // A body with no known request type throws RetailerParsingException.
        assertEquals(RTRTransactionStatusRequest(), tcp("<LoginRequest><SaleSoftware/></LoginRequest><TransactionStatusRequest/>").request)
        assertThrows(RetailerParsingException::class.java) { tcp("<LogoutRequest/>") }
    }
}

class RetailerInternalConversionsTest {
    private val eur = Currency("978", "EUR", 2)
    private val id = RetailerRequestId("r")
    private val info = RetailerMessageInfo("Service", "7", "S", "P", null)
    private val tx = RetailerTransactionId("T", "t")
    private val sale = """<SaleData SaleReferenceID="R"><SaleTransactionID TransactionID="T" TimeStamp="t"/></SaleData>"""
    private fun eur(v: Int) = Money(BigDecimal(v), eur)
    private fun payment(body: String) = (tcp(body).request as RTRPaymentRequest).toDomain(id, eur)
    private fun reversal(body: String) = (tcp("<ReversalRequest ReversalReason=\"CustCancel\">$body</ReversalRequest>")
        .request as RTRReversalRequest).toDomain(id, info)
    private fun abort(ref: String) = (tcp("<AbortRequest AbortReason=\"x\"><MessageReference ServiceID=\"5\"$ref/></AbortRequest>")
        .request as RTRAbortRequest).toDomain()
    private fun reconciliation(body: String) = (tcp("<ReconciliationRequest ReconciliationType=\"AcquirerReconciliation\"" +
        " POIReconciliationID=\"9\">$body</ReconciliationRequest>").request as RTRReconciliationRequest).toDomain(id, info)

    @Test
    fun parsedRequestBodiesToDomain() {
        // RetailerTransactionData takes requested, cash-back, tip and paid amounts as Money in the
        // given currency. The sale item keeps Quantity as text and ItemAmount as 5. The card
        // acquisition reference becomes a transaction id, and the last flag is true with
        // TokenRequestedType set.
        assertEquals(RetailerPaymentRequest(id, RetailerTransactionData(eur(9), eur(1), eur(2), eur(3)),
            listOf(RetailerSaleItem("Kilogram", "1", null, null, 5, null)), RetailerPaymentType.REFUND,
            PaymentLoyaltyHandling.ALLOWED, tx, RetailerTransactionId("C", "t"), "R", true), payment(PAYMENT))
        // Card acquisition takes service id, sale id and POI id from the header, and the
        // transaction id and sale reference from SaleData.
        assertEquals(RetailerCardAcquisitionRequest("7", RetailerSaleId("S"), "P", tx, "R"),
            (tcp("<CardAcquisitionRequest>$sale</CardAcquisitionRequest>").request as RTRCardAcquisitionRequest).toDomain(info))
        // The abort keeps the referenced service id 5 and the given category and reason.
        assertEquals(RetailerAbortRequest("5", RTRMessageCategory.PAYMENT, "x"), abort(" MessageCategory=\"Payment\""))
        assertEquals(RetailerPaymentCancellationRequest(id, info, tx, "R"), reversal("<OriginalPOITransaction>" +
            "<POITransactionID TransactionID=\"T\" TimeStamp=\"t\"/></OriginalPOITransaction>$sale"))
        // Every AcquirerID element is collected in order.
        assertEquals(RetailerReconciliationRequest(id, info, RetailerReconciliationType.ACQUIRERRECONCILIATION, listOf("A", "B"), "9"),
            reconciliation("<AcquirerID>A</AcquirerID><AcquirerID>B</AcquirerID>"))
    }

    @Test
    fun toDomainFallbacks() {
        // Without RequestedAmount and PaidAmount, both fall back to zero EUR, and with only
        // TipAmount set, cash-back and tip come out null. No sale items give an empty list, no
        // PaymentData gives NORMAL, and no TokenRequestedType gives false.
        assertEquals(RetailerPaymentRequest(id, RetailerTransactionData(eur(0), null, null, eur(0)), emptyList(),
            RetailerPaymentType.NORMAL, null, tx, null, "R", false), payment("<PaymentRequest>$sale<PaymentTransaction>" +
            "<AmountsReq Currency=\"EUR\" TipAmount=\"1\"/></PaymentTransaction></PaymentRequest>"))
        // An abort with no MessageCategory defaults to CARDACQUISITION.
        assertEquals(RetailerAbortRequest("5", RTRMessageCategory.CARDACQUISITION, "x"), abort(""))
        // An empty OriginalPOITransaction and no SaleData give a null transaction id and a null
        // sale reference.
        assertEquals(RetailerPaymentCancellationRequest(id, info, null, null), reversal("<OriginalPOITransaction/>"))
        assertEquals(emptyList<String>(), reconciliation("").acquirerID)
    }

    @Test
    fun domainValuesToApiModel() {
        // Only requested and cash-back amounts reach RTRAmountsResp: 9 becomes the first amount
        // with currency EUR and 1 the cash-back, while tip and paid are left out.
        assertEquals(RTRAmountsResp(BigDecimal(9), "EUR", BigDecimal(1)), RetailerTransactionData(eur(9), eur(1), null, eur(3)).toApiModel())
        // The currency conversion keeps its flag, its amount as USD and the next two strings, and
        // swaps the last two, so d, c becomes c, d.
        assertEquals(listOf(RTRCurrencyConversion(true, RTRAmount("USD", BigDecimal(2)), "1", "0", "c", "d")), listOf(
            RetailerCurrencyConversion(true, Money(BigDecimal(2), Currency("840", "USD", 2)), "1", "0", "d", "c")).toApiModel())
        // MerchantId 0012 becomes 12, and the null third field is not carried.
        assertEquals(RTRPaymentAcquirerData("12", "AP", "OK"), RetailerAcquirerData(MerchantId("0012"), "AP", null, "OK").toApiModel())
        val text = RetailerReceiptOutputContent(outputText = listOf(RetailerReceiptOutputText("Hi", true)))
        // Receipts with text output become TEXT output content with the same qualifier and flag.
        assertEquals(RTRPaymentReceipt(RTROutputContent(RTROutputFormat.TEXT, listOf(RTROutputText("Hi", true))), RTRDocumentQualifier.VOUCHER,
            false), listOf(RetailerPaymentReceipt(RetailerReceiptQualifier.VOUCHER, text, false)).currencyToApiModel()[0])
        PaymentLoyaltyHandling.values().forEach { assertEquals(it, it.toApiModel().toDomain()) }
    }
}
