package com.pridalia.nexo.retailernetwork.model.common.cancellation

import com.pridalia.nexo.domain.retailer.RetailerRequestId
import com.pridalia.nexo.retailernetwork.model.common.RetailerMessageInfo
import com.pridalia.nexo.retailernetwork.model.common.payment.transaction.RetailerTransactionId

/**
 * Provides information not only on which parts will be cancelled (the card acquisition and/or the payment transaction),
 * but also on how to cancel (the reason for cancellation).
 */
data class RetailerPaymentCancellationRequest(
    /**
     * Sender System ID + Header ID of a prior PaymentRequest.
     */
    val requestId: RetailerRequestId,
    /**
     * Reason of cancellation.
     */
    val requestInfo: RetailerMessageInfo,
    /**
     * Sender System ID + Header ID of a prior PaymentResponse.
     */
    val poiTransactionId: RetailerTransactionId?,
    /**
     * ISV's reference ID of the sale transaction.
     */
    val saleReferenceId: String?
)
