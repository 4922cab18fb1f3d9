/*
 * Feeds RetailerRequestInfoFactory two nexo retailer messages in different encodings and prints
 * what create returns for each. The payment is XML and goes in with the TCP server type. The
 * reversal is JSON and goes in with the WebSocket type, so each server type matches its message's
 * encoding. The reversal's OriginalPOITransaction repeats the payment's TransactionID, which links
 * the two messages.
 */
package com.pridalia.nexo.retailernetwork.factory

import com.pridalia.nexo.retailernetwork.generator.RetailerRequestIdGenerator
import com.pridalia.nexo.retailernetwork.persistent.RetailerPersistentProvider
import com.pridalia.nexo.retailernetwork.server.RetailerServerType
import org.junit.Test

/** Parses a nexo payment request (XML over TCP) and a reversal (JSON over WebSocket) and prints each RetailerRequestInfo. */
class RetailerExample {

    @Test
    fun run() {
        // The factory is built from a persistent provider and a request-id generator, both created
        // with no arguments.
        val factory = RetailerRequestInfoFactory(RetailerPersistentProvider(), RetailerRequestIdGenerator())
        val payment = """<SaleToPOIRequest>
            <MessageHeader MessageClass="Service" MessageCategory="Payment" MessageType="Request" ServiceID="101" SaleID="POS-1" POIID="TERM-1"/>
            <PaymentRequest>
                <SaleData SaleReferenceID="ORDER-17"><SaleTransactionID TransactionID="T-17" TimeStamp="2026-12-15T10:00:00+01:00"/></SaleData>
                <PaymentTransaction><AmountsReq Currency="EUR" RequestedAmount="19.99"/></PaymentTransaction>
            </PaymentRequest>
        </SaleToPOIRequest>"""
        val reversal = """{"SaleToPOIRequest": {
            "MessageHeader": {"MessageClass": "Service", "MessageCategory": "Reversal", "MessageType": "Request",
                "ServiceID": "102", "SaleID": "POS-1", "POIID": "TERM-1"},
            "ReversalRequest": {"ReversalReason": "CustCancel",
                "OriginalPOITransaction": {"POITransactionID": {"TransactionID": "T-17", "TimeStamp": "2026-12-15T10:00:00+01:00"}}}}}"""
        println("TCP XML payment -> ${factory.create(payment, RetailerServerType.TCP)}")
        println("WebSocket JSON reversal -> ${factory.create(reversal, RetailerServerType.WEBSOCKET)}")
    }
}
