/*
 * Stand-in for the payment-terminal app: the other program on the device that answers the App2App
 * client (a host, not rebuilt here). Under Robolectric it registers as the one app that answers
 * action_a2a (an activity) and action_a2a_provision_request (a receiver). It decrypts what comes in,
 * reads it with the project's RetailerPersistentProvider, works out an answer from it and sends it,
 * encrypted as the client expects, as an explicit broadcast to the client's App2AppBroadcastReceiver.
 */
package com.pridalia.app2app

import android.app.Application
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import com.pridalia.nexo.domain.terminalsettings.scap.ScapAuthorizationTriple
import com.pridalia.nexo.retailerapi.RTRAmountsResp
import com.pridalia.nexo.retailerapi.RTRErrorConditionType
import com.pridalia.nexo.retailerapi.RTRMessageType
import com.pridalia.nexo.retailerapi.RTRPOIData
import com.pridalia.nexo.retailerapi.RTRPOITransactionID
import com.pridalia.nexo.retailerapi.RTRPaymentRequest
import com.pridalia.nexo.retailerapi.RTRPaymentResponse
import com.pridalia.nexo.retailerapi.RTRPaymentResult
import com.pridalia.nexo.retailerapi.RTRReconciliationRequest
import com.pridalia.nexo.retailerapi.RTRReconciliationResponse
import com.pridalia.nexo.retailerapi.RTRReconciliationType
import com.pridalia.nexo.retailerapi.RTRResponse
import com.pridalia.nexo.retailerapi.RTRResultType
import com.pridalia.nexo.retailerapi.RTRReversalRequest
import com.pridalia.nexo.retailerapi.RTRReversalResponse
import com.pridalia.nexo.retailerapi.RTRSaleToPOIRequest
import com.pridalia.nexo.retailerapi.RTRSaleToPOIResponse
import com.pridalia.nexo.retailernetwork.persistent.RetailerPersistentProvider
import com.pridalia.nonretailerapi.ProvisionRequest
import com.pridalia.nonretailerapi.ProvisionResponse
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.OffsetDateTime
import java.io.StringReader
import java.math.BigDecimal

class PaymentTerminalApp(
    private val app: Application,
    /** The POS apps this terminal knows: package, SHA-256 of the signing certificate, API key. */
    private val authorizationTriples: List<ScapAuthorizationTriple>,
) {
    private val provider = RetailerPersistentProvider()
    private val transformer = PayloadTransformer()
    private val activity = ComponentName(PACKAGE, "$PACKAGE.App2AppActivity")
    private val statusReceiver = StatusReceiver()

    /** What the terminal has read, in order. */
    val provisionRequests = mutableListOf<ProvisionRequest>()
    val saleRequests = mutableListOf<RTRSaleToPOIRequest>()

    /** Payments not yet reversed nor settled, by POI transaction ID; each answer by its ServiceID. */
    private val payments = mutableMapOf<String, RTRPaymentResponse>()
    private val answers = mutableMapOf<String, RTRSaleToPOIResponse>()
    private var transactions = 0
    private var periods = 0

    /** LOGIN_REQUIRED (-1) until a LOGIN provisioning succeeds, then BOARDING_COMPLETED (0). */
    var provisionStatus = -1
        private set

    fun install(): PaymentTerminalApp {
        val packageManager = shadowOf(app.packageManager)
        packageManager.addActivityIfNotPresent(activity)
        packageManager.addIntentFilterForActivity(activity, IntentFilter(app.getString(R.string.action_a2a)))
        val receiver = ComponentName(PACKAGE, StatusReceiver::class.java.name)
        val statusAction = app.getString(R.string.action_a2a_provision_request)
        packageManager.addReceiverIfNotPresent(receiver)
        packageManager.addIntentFilterForReceiver(receiver, IntentFilter(statusAction))
        app.registerReceiver(statusReceiver, IntentFilter(statusAction), Context.RECEIVER_EXPORTED)
        return this
    }

    /**
     * Does what Android does for this app: starts its activity for each intent started toward it,
     * and runs the main looper so that broadcasts reach their receivers.
     */
    fun run() {
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric hands back the last started first: taken all, they are served in order.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()
        for (intent in started) {
            if (intent.`package` == PACKAGE && intent.action == app.getString(R.string.action_a2a)) onA2aIntent(intent)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun onA2aIntent(intent: Intent) {
        val client = intent.getStringExtra(IntentExtras.CLIENT_PACKAGE) ?: return
        val sha256 = intent.getByteArrayExtra(IntentExtras.SHA256)
            ?: return answer(client) { putExtra(IntentExtras.ERROR, MessageTypes.MISSING_SHA256) }
        intent.getByteArrayExtra(IntentExtras.PROVISION_PAYLOAD)?.let { payload ->
            val request = decrypt(client) { transformer.retrieveMessageWithDefaultKey(payload) } ?: return
            val response = provision(read(client, request, ProvisionRequest::class.java) ?: return)
            val bytes = provider.write(response).toByteArray()
            return answer(client) { putExtra(IntentExtras.PROVISION_PAYLOAD, transformer.createPayloadWithDefaultKey(bytes)) }
        }
        val payload = intent.getByteArrayExtra(IntentExtras.PAYLOAD) ?: return
        val triple = authorizationTriples.firstOrNull { it.packageName == client }
            ?: return answer(client) { putExtra(IntentExtras.ERROR, MessageTypes.AUTHORIZATION_TRIPLE_NOT_FOUND) }
        if (!triple.certificateSha256.contentEquals(sha256)) {
            return answer(client) { putExtra(IntentExtras.ERROR, MessageTypes.SHA_NOT_MATCHED) }
        }
        val request = decrypt(client) { transformer.retrieveMessage(payload, triple.apiKey) } ?: return
        val response = serve(read(client, request, RTRSaleToPOIRequest::class.java) ?: return)
            ?: return answer(client) { putExtra(IntentExtras.ERROR, MessageTypes.RETAILER_PARSE_ERROR) }
        val bytes = provider.write(response).toByteArray()
        answer(client) { putExtra(IntentExtras.PAYLOAD, transformer.createPayload(bytes, triple.apiKey)) }
    }

    /** Succeeds when every credential is there; a successful LOGIN provisions the terminal. */
    private fun provision(request: ProvisionRequest): ProvisionResponse {
        provisionRequests += request
        val complete = with(request) {
            listOf(technicalUserName, technicalUserPassword, allianceCode, mID, storeID).all { it != null }
        }
        if (!complete) return ProvisionResponse(false, MessageTypes.PROVISION_FAILED)
        if (request.provisionType == "LOGIN") provisionStatus = 0
        return ProvisionResponse(
            true,
            externalTerminalId = "${request.allianceCode}-${request.storeID}-${request.mID}",
            additionalProvisionResponseData = HashMap(request.additionalProvisionData.orEmpty())
                .apply { put("ProvisionType", request.provisionType.orEmpty()) }
        )
    }

    /** Null for a body this terminal does not serve. */
    private fun serve(request: RTRSaleToPOIRequest): RTRSaleToPOIResponse? {
        saleRequests += request
        request.transactionStatusRequest?.let { status ->
            // Repeats the answer to the message referred to (the last one when none is named).
            val serviceId = status.messageReference?.serviceId
            return (if (serviceId == null) answers.values.lastOrNull() else answers[serviceId])
                ?: RTRSaleToPOIResponse(header(request), RTRPaymentResponse(failure(RTRErrorConditionType.NOTFOUND)))
        }
        val response = request.paymentRequest?.let { RTRSaleToPOIResponse(header(request), paymentResponse = pay(it)) }
            ?: request.reversalRequest?.let { RTRSaleToPOIResponse(header(request), reversalResponse = reverse(it)) }
            ?: request.reconciliationRequest?.let { RTRSaleToPOIResponse(header(request), reconciliationResponse = reconcile(it)) }
            ?: return null
        answers[request.messageHeader.serviceId] = response
        return response
    }

    /** Approves the requested amount in the requested currency under a new POI transaction ID. */
    private fun pay(request: RTRPaymentRequest): RTRPaymentResponse {
        val amounts = request.paymentTransaction.amountsReq
        val id = RTRPOITransactionID("${++transactions}", OffsetDateTime.now().toString())
        val result = RTRPaymentResult(RTRAmountsResp(amounts.requestedAmount ?: BigDecimal.ZERO, amounts.currency))
        return RTRPaymentResponse(RTRResponse(RTRResultType.SUCCESS), request.saleData, RTRPOIData(id), result)
            .also { payments[id.transactionID] = it }
    }

    /**
     * Reverses an open payment of this terminal, for no more than it authorized. The model's
     * ReversalResponse has no OriginalPOITransaction nor ReversedAmount: its POIData names the
     * reversed transaction, with the reversal time.
     */
    private fun reverse(request: RTRReversalRequest): RTRReversalResponse {
        val original = request.originalPoiTransaction.poiTransactionId?.transactionID
        val paid = payments[original] ?: return RTRReversalResponse(failure(RTRErrorConditionType.NOTFOUND))
        val authorized = paid.paymentResult?.amountsResp?.authorizedAmount ?: BigDecimal.ZERO
        if ((request.reversalAmount ?: authorized) > authorized) {
            return RTRReversalResponse(failure(RTRErrorConditionType.NOTALLOWED))
        }
        payments.remove(original)
        val time = request.reversalTransactionTime ?: OffsetDateTime.now().toString()
        return RTRReversalResponse(RTRResponse(RTRResultType.SUCCESS), RTRPOIData(RTRPOITransactionID(original!!, time)))
    }

    /** Closes the period (its payments are settled, no longer reversible); a previous one is only named. */
    private fun reconcile(request: RTRReconciliationRequest): RTRReconciliationResponse {
        val type = request.reconciliationType
        if (type == RTRReconciliationType.PREVIOUSRECONCILIATION) {
            val id = request.poiReconciliationId ?: "$periods"
            val known = id.toIntOrNull()?.let { it in 1..periods } == true
            return RTRReconciliationResponse(if (known) RTRResponse(RTRResultType.SUCCESS) else failure(RTRErrorConditionType.NOTFOUND), type, id)
        }
        payments.clear()
        return RTRReconciliationResponse(RTRResponse(RTRResultType.SUCCESS), type, "${++periods}")
    }

    private fun header(request: RTRSaleToPOIRequest) = request.messageHeader.copy(messageType = RTRMessageType.RESPONSE)

    private fun failure(condition: RTRErrorConditionType) = RTRResponse(RTRResultType.FAILURE, condition)

    private fun decrypt(client: String, block: () -> ByteArray): ByteArray? = try {
        block()
    } catch (e: RuntimeException) {
        answer(client) { putExtra(IntentExtras.ERROR, MessageTypes.DECRYPTION_ERROR) }
        null
    }

    private fun <T> read(client: String, bytes: ByteArray, type: Class<T>): T? = try {
        provider.read(type, StringReader(String(bytes)))
    } catch (e: Exception) {
        answer(client) { putExtra(IntentExtras.ERROR, MessageTypes.RETAILER_PARSE_ERROR) }
        null
    }

    /** An explicit broadcast to the client's manifest receiver, if that app has one. */
    private fun answer(client: String, extras: Intent.() -> Unit) {
        val intent = Intent().setComponent(ComponentName(client, App2AppBroadcastReceiver::class.java.name)).apply(extras)
        if (app.packageManager.queryBroadcastReceivers(intent, 0).isNotEmpty()) app.sendBroadcast(intent)
    }

    /** Answers a status check to each POS app the terminal knows. */
    inner class StatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            authorizationTriples.map { it.packageName }.distinct().forEach { client ->
                answer(client) { putExtra("PROVISION_STATUS", provisionStatus) }
            }
        }
    }

    companion object {
        const val PACKAGE = "com.pridalia.terminal"
    }
}
