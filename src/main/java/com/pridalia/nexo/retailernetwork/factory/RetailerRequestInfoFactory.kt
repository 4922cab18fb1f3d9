/*
 * Turns a raw retailer message into a RetailerRequestInfo. The server type picks XML parsing (TCP)
 * or JSON parsing (WebSocket); the persistent provider does both and yields an
 * RTRSaleToPOIRequest. create then stamps a freshly generated id, converts the message header to
 * its domain form, and reduces the optional request fields to a single body. A request with none
 * of the known bodies set fails with RetailerParsingException.
 */
package com.pridalia.nexo.retailernetwork.factory

import com.pridalia.nexo.domain.retailer.RetailerRequestId
import com.pridalia.nexo.retailerapi.RTRSaleToPOIRequest
import com.pridalia.nexo.retailernetwork.generator.RetailerRequestIdGenerator
import com.pridalia.nexo.retailernetwork.model.common.RetailerRequestInfo
import com.pridalia.nexo.retailernetwork.model.exception.RetailerParsingException
import com.pridalia.nexo.retailernetwork.persistent.RetailerPersistentProvider
import com.pridalia.nexo.retailernetwork.server.RetailerServerType
import com.google.gson.JsonParser

import java.io.StringReader

class RetailerRequestInfoFactory(
    private val retailerPersistentProvider: RetailerPersistentProvider,
    private val idGenerator: RetailerRequestIdGenerator = RetailerRequestIdGenerator()
) {

    private val jsonParser = JsonParser()

    @Throws(RetailerParsingException::class)
    fun create(rawRequest: String, retailerServerType: RetailerServerType): RetailerRequestInfo {
        val request = extractRequest(rawRequest, retailerServerType)
        // The id comes from the generator, not from the message, so the same raw text parsed twice
        // gets two different ids.
        val requestId = RetailerRequestId(idGenerator.generate())
        val messageInfo = request.messageHeader.toDomain()
        val requestBody = getRequestBody(request)
        return RetailerRequestInfo(
            requestId = requestId,
            requestInfo = messageInfo,
            request = requestBody
        )
    }

    private fun extractRequest(request: String, retailerServerType: RetailerServerType): RTRSaleToPOIRequest {
        return when (retailerServerType) {
            RetailerServerType.TCP -> readRequestInfoFromXml(request)
            RetailerServerType.WEBSOCKET -> readRequestInfoFromJson(request)
        }
    }

    private fun readRequestInfoFromXml(request: String): RTRSaleToPOIRequest {
        return retailerPersistentProvider.read(RTRSaleToPOIRequest::class.java, StringReader(request))
    }

    private fun readRequestInfoFromJson(request: String): RTRSaleToPOIRequest {
        // The root must be a JSON object; only its SaleToPOIRequest member is re-serialized and
        // passed on, so the envelope around it is dropped.
        val jsonElementRoot = jsonParser.parse(request).asJsonObject
        val requestBody = jsonElementRoot.get("SaleToPOIRequest").toString()

        return retailerPersistentProvider.readJson(RTRSaleToPOIRequest::class.java, StringReader(requestBody))
    }

    @Throws(RetailerParsingException::class)
    private fun getRequestBody(request: RTRSaleToPOIRequest): Any {
        // extract known bodies; a later non-null body overrides an earlier one
        var body: Any? = request.loginRequest

        // Each step replaces the body only when its field is non-null, so the last one set wins:
        // with both paymentRequest and abortRequest present, the abort request is returned.
        body = request.paymentRequest ?: body
        body = request.reversalRequest ?: body
        body = request.abortRequest ?: body
        body = request.cardAcquisitionRequest ?: body
        body = request.reconciliationRequest ?: body
        body = request.transactionStatusRequest ?: body

        // Reached only when all seven fields are null.
        if (body == null) throw RetailerParsingException("Cannot extract request body! It does not match any known request type!")

        return body
    }
}
