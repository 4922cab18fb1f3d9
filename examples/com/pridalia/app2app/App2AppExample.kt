/*
 * Runs one POS client inside Robolectric through three steps against PaymentTerminalApp:
 * provisioning, a status check, then a payment. The terminal is installed with one authorization
 * triple of this app's package name, a certificate hash and an API key. The client is built with
 * the same hash and given the same key, so both sides hold identical bytes. Each client call is
 * followed by terminal.run() before the next call is made, and results come back through
 * PosClient's overrides and the status listener.
 */
package com.pridalia.app2app

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pridalia.nexo.domain.terminalsettings.scap.ScapAuthorizationTriple
import com.pridalia.nexo.retailerapi.RTRPaymentResponse
import com.pridalia.nonretailerapi.ProvisionData
import com.pridalia.nonretailerapi.ProvisionResponse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import java.security.MessageDigest

/** A POS app provisions and pays through Client against the stand-in terminal app. */
@RunWith(RobolectricTestRunner::class)
class App2AppExample {
    /**
     * Overrides Client's three response callbacks and prints what arrives: a provision result, a
     * payment result, or an integer error type.
     */
    class PosClient(context: Application, sha256: ByteArray) : Client(context, sha256) {
        override fun onProvisionResponse(provisionResponse: ProvisionResponse) = println("provisioned: $provisionResponse")
        override fun onPaymentResponse(response: RTRPaymentResponse) = println("paid: $response")
        override fun onResponseError(errorMessageType: Int) = println("terminal error: $errorMessageType")
    }

    @Test
    fun provisionAndPay() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // SHA-256 of a fixed text gives 32 bytes. The same array goes into the terminal's triple
        // and into the client.
        val certificateSha256 = MessageDigest.getInstance("SHA-256").digest("POS app signing certificate".toByteArray())
        // Sixteen bytes, each its index times 11 narrowed to a byte: 0, 11, 22 and so on up to
        // 165, which becomes -91.
        val apiKey = ByteArray(16) { (it * 11).toByte() }
        val terminal = PaymentTerminalApp(app, listOf(ScapAuthorizationTriple(app.packageName, certificateSha256, apiKey))).install()

        val pos = PosClient(app, certificateSha256)
        pos.setProvisionData(ProvisionData("tech-user", "tech-pass", "ALLIANCE", 1234567L, "STORE-1", additionalProvisionData = mapOf("lang" to "en")))
        pos.setApiKey(apiKey)
        pos.setProvisionStatusListener { println("provision status: $it") }

        println("provision() -> ${pos.provision()}")
        terminal.run()
        println("checkProvisionStatus() -> ${pos.checkProvisionStatus()}")
        terminal.run()
        println("sendPaymentRequest() -> ${pos.sendPaymentRequest("SVC-1", "INV-1001", "PO-77", Amount(BigDecimal("19.99"), "EUR"))}")
        terminal.run()
    }
}
