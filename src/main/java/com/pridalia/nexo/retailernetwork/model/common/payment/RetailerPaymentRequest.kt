package com.pridalia.nexo.retailernetwork.model.common.payment

import com.pridalia.nexo.domain.retailer.RetailerRequestId
import com.pridalia.nexo.retailernetwork.model.common.payment.transaction.RetailerTransactionData
import com.pridalia.nexo.retailernetwork.model.common.payment.transaction.RetailerTransactionId

/**
 * The cashier submits the payment and gets the details. This data is used to make the sale
 */
data class RetailerPaymentRequest(
    val requestId: RetailerRequestId,
    val transactionData: RetailerTransactionData,
    /**
     * A sale can have 0 to n [RetailerSaleItem]
     */
    val saleItems: List<RetailerSaleItem>,
    val paymentType: RetailerPaymentType,
    val loyaltyHandling: PaymentLoyaltyHandling?,
    val saleTransactionId: RetailerTransactionId,

    val cardAcquisitionReference: RetailerTransactionId?,
    val saleReferenceId: String?,
    /**
     * True if a token is requested
     */
    val isTokenRequested: Boolean
)
