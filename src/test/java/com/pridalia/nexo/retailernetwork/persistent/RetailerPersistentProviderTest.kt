/*
 * Checks that RetailerPersistentProvider reads SaleToPOI requests and responses from XML and
 * writes them as XML and as JSON that read back to equal objects. It also checks that a broken
 * document gives RetailerParsingException. The tests compare whole model objects with
 * assertEquals, so they depend on the RTR classes having value equality. The requests are request
 * bodies wrapped by the factory's saleToPoi.
 */
package com.pridalia.nexo.retailernetwork.persistent

import com.pridalia.nexo.retailerapi.*
import com.pridalia.nexo.retailernetwork.factory.PAYMENT
import com.pridalia.nexo.retailernetwork.factory.saleToPoi
import com.pridalia.nexo.retailernetwork.model.exception.RetailerParsingException
import java.io.StringReader
import java.math.BigDecimal
import org.junit.Assert.*
import org.junit.Test

class RetailerPersistentProviderTest {
    private val p = RetailerPersistentProvider()
    private val req = RTRSaleToPOIRequest::class.java
    private fun <T> read(t: Class<T>, s: String) = p.read(t, StringReader(s))
    /**
     * A payment, a reversal and a transaction-status query are parsed as each test instance is
     * built, so a parse failure here fails every test in the class.
     */
    private val requests = listOf(PAYMENT, "<ReversalRequest ReversalReason=\"MerchantCancel\" ReversedAmount=\"1.50\">" +
        "<OriginalPOITransaction><POITransactionID TransactionID=\"X\" TimeStamp=\"t\"/></OriginalPOITransaction></ReversalRequest>",
        "<TransactionStatusRequest><MessageReference ServiceID=\"1\" MessageCategory=\"Payment\"/></TransactionStatusRequest>")
        .map { read(req, saleToPoi(it)) }

    @Test
    fun requestsWrittenAsXmlAndJsonReadBack() {
        // The XML from write is turned into text with toString and read again. The JSON goes
        // through writeJson and readJson, so both formats must keep every field for the objects to
        // stay equal.
        requests.forEach { assertEquals(it, read(req, p.write(it).toString())) }
        requests.forEach { assertEquals(it, p.readJson(req, StringReader(p.writeJson(it).toString()))) }
        // Pins the sale data the PAYMENT body parses to, including its nested lists of sponsored
        // merchants, acquirer data and issuer data.
        assertEquals(RTRSaleData(RTRSaleTransactionID("T", "t"), "R", RTRTokenRequestedType.CUSTOMER,
            listOf(RTRSponsoredMerchant("M", null, "DE", "1", "G")), listOf(RTRSaleToAcquirerData("O")),
            listOf(RTRSaleToIssuerData(listOf("I")))), requests[0].paymentRequest!!.saleData)
    }

    @Test
    fun responseReadFromXmlAndJson() {
        val r = read(RTRSaleToPOIResponse::class.java, """<SaleToPOIResponse><MessageHeader MessageClass="Service" MessageCategory="Payment"
    MessageType="Response" ServiceID="1" SaleID="S" POIID="P"/><PaymentResponse><Response Result="Failure"
    ErrorCondition="Refusal"/><POIData><POITransactionID TransactionID="P9" TimeStamp="t"/></POIData><PaymentResult>
    <PaymentInstrumentData/><AmountsResp Currency="EUR" AuthorizedAmount="1.50"/></PaymentResult><PaymentReceipt>
    <OutputContent><OutputText EndOfLineFlag="true">Hi</OutputText><OutputText/></OutputContent></PaymentReceipt>
    </PaymentResponse></SaleToPOIResponse>""")
        // The empty OutputText element reads as RTROutputText() with its defaults, and
        // EndOfLineFlag="true" reads as the boolean true.
        assertEquals(RTRPaymentResponse(RTRResponse(RTRResultType.FAILURE, RTRErrorConditionType.REFUSAL), null,
            RTRPOIData(RTRPOITransactionID("P9", "t")), RTRPaymentResult(RTRAmountsResp(BigDecimal("1.50"), "EUR")),
            listOf(RTRPaymentReceipt(RTROutputContent(null, listOf(RTROutputText("Hi", true), RTROutputText())), null))),
            r.paymentResponse)
        assertEquals(r, p.readJson(RTRSaleToPOIResponse::class.java, StringReader(p.writeJson(r).toString())))
    }

    @Test
    fun badDocumentGivesParsingExceptionAndUnknownCodeNull() {
        // A truncated document and an empty SaleToPOIRequest must both throw
        // RetailerParsingException.
        listOf("<SaleToPOIRequest><MessageHeader", "<SaleToPOIRequest/>").forEach {
            assertThrows(RetailerParsingException::class.java) { read(req, it) }
        }
        // In JSON, an enum code that matches no wire string does not throw: it reads as a null
        // result.
        assertNull(p.readJson(RTRResponse::class.java, StringReader("{\"Result\":\"SUCCESS\"}")).result)
    }
}
