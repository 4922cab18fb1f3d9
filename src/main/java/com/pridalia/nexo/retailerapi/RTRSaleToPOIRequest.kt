package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * A nexo request from the sale system to the POI: its header and one body.
 */
@Root(name = "SaleToPOIRequest", strict = false)
data class RTRSaleToPOIRequest(
    @SerializedName("MessageHeader")
    @field:Element(name = "MessageHeader", required = true)
    @param:Element(name = "MessageHeader", required = true)
    val messageHeader: RTRMessageHeader,

    @SerializedName("LoginRequest")
    @field:Element(name = "LoginRequest", required = false)
    @param:Element(name = "LoginRequest", required = false)
    val loginRequest: RTRLoginRequest? = null,

    @SerializedName("LogoutRequest")
    @field:Element(name = "LogoutRequest", required = false)
    @param:Element(name = "LogoutRequest", required = false)
    val logoutRequest: RTRLogoutRequest? = null,

    @SerializedName("PaymentRequest")
    @field:Element(name = "PaymentRequest", required = false)
    @param:Element(name = "PaymentRequest", required = false)
    val paymentRequest: RTRPaymentRequest? = null,

    @SerializedName("AbortRequest")
    @field:Element(name = "AbortRequest", required = false)
    @param:Element(name = "AbortRequest", required = false)
    val abortRequest: RTRAbortRequest? = null,

    @SerializedName("CardAcquisitionRequest")
    @field:Element(name = "CardAcquisitionRequest", required = false)
    @param:Element(name = "CardAcquisitionRequest", required = false)
    val cardAcquisitionRequest: RTRCardAcquisitionRequest? = null,

    @SerializedName("ReversalRequest")
    @field:Element(name = "ReversalRequest", required = false)
    @param:Element(name = "ReversalRequest", required = false)
    val reversalRequest: RTRReversalRequest? = null,

    @SerializedName("ReconciliationRequest")
    @field:Element(name = "ReconciliationRequest", required = false)
    @param:Element(name = "ReconciliationRequest", required = false)
    val reconciliationRequest: RTRReconciliationRequest? = null,

    @SerializedName("DiagnosisRequest")
    @field:Element(name = "DiagnosisRequest", required = false)
    @param:Element(name = "DiagnosisRequest", required = false)
    val diagnosisRequest: RTRDiagnosisRequest? = null,

    @SerializedName("TransactionStatusRequest")
    @field:Element(name = "TransactionStatusRequest", required = false)
    @param:Element(name = "TransactionStatusRequest", required = false)
    val transactionStatusRequest: RTRTransactionStatusRequest? = null
)
