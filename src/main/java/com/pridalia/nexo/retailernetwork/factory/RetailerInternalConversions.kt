package com.pridalia.nexo.retailernetwork.factory

import com.pridalia.nexo.domain.Currency
import com.pridalia.nexo.domain.Money
import com.pridalia.nexo.domain.retailer.RetailerRequestId
import com.pridalia.nexo.retailerapi.RTRAbortRequest
import com.pridalia.nexo.retailerapi.RTRAmount
import com.pridalia.nexo.retailerapi.RTRAmountsResp
import com.pridalia.nexo.retailerapi.RTRCardAcquisitionReference
import com.pridalia.nexo.retailerapi.RTRCardAcquisitionRequest
import com.pridalia.nexo.retailerapi.RTRCurrencyConversion
import com.pridalia.nexo.retailerapi.RTRDocumentQualifierTransformer
import com.pridalia.nexo.retailerapi.RTRLoginRequest
import com.pridalia.nexo.retailerapi.RTRLoyaltyHandling
import com.pridalia.nexo.retailerapi.RTRMessageCategory
import com.pridalia.nexo.retailerapi.RTRMessageHeader
import com.pridalia.nexo.retailerapi.RTROutputContent
import com.pridalia.nexo.retailerapi.RTROutputFormatTransformer
import com.pridalia.nexo.retailerapi.RTROutputText
import com.pridalia.nexo.retailerapi.RTRPOITransactionID
import com.pridalia.nexo.retailerapi.RTRPaymentAcquirerData
import com.pridalia.nexo.retailerapi.RTRPaymentReceipt
import com.pridalia.nexo.retailerapi.RTRPaymentRequest
import com.pridalia.nexo.retailerapi.RTRPaymentTransaction
import com.pridalia.nexo.retailerapi.RTRReconciliationRequest
import com.pridalia.nexo.retailerapi.RTRReversalRequest
import com.pridalia.nexo.retailerapi.RTRSaleItem
import com.pridalia.nexo.retailerapi.RTRSaleTransactionID
import com.pridalia.nexo.retailernetwork.model.common.RetailerAbortRequest
import com.pridalia.nexo.retailernetwork.model.common.RetailerMessageInfo
import com.pridalia.nexo.retailernetwork.model.common.RetailerSaleId
import com.pridalia.nexo.retailernetwork.model.common.cancellation.RetailerPaymentCancellationRequest
import com.pridalia.nexo.retailernetwork.model.common.login.RetailerLoginRequest
import com.pridalia.nexo.retailernetwork.model.common.payment.PaymentLoyaltyHandling
import com.pridalia.nexo.retailernetwork.model.common.payment.RetailerAcquirerData
import com.pridalia.nexo.retailernetwork.model.common.payment.RetailerCurrencyConversion
import com.pridalia.nexo.retailernetwork.model.common.payment.RetailerPaymentRequest
import com.pridalia.nexo.retailernetwork.model.common.payment.RetailerPaymentType
import com.pridalia.nexo.retailernetwork.model.common.payment.RetailerSaleItem
import com.pridalia.nexo.retailernetwork.model.common.payment.card.RetailerCardAcquisitionRequest
import com.pridalia.nexo.retailernetwork.model.common.payment.receipt.RetailerPaymentReceipt
import com.pridalia.nexo.retailernetwork.model.common.payment.receipt.RetailerReceiptOutputContent
import com.pridalia.nexo.retailernetwork.model.common.payment.receipt.RetailerReceiptOutputText
import com.pridalia.nexo.retailernetwork.model.common.payment.transaction.RetailerTransactionData
import com.pridalia.nexo.retailernetwork.model.common.payment.transaction.RetailerTransactionId
import com.pridalia.nexo.retailernetwork.model.common.reconciliation.RetailerReconciliationRequest
import com.pridalia.nexo.retailernetwork.model.common.reconciliation.RetailerReconciliationType

import java.math.BigDecimal

import org.threeten.bp.format.DateTimeFormatter

/**
 * The pattern formats a timestamp as year-month-day, a literal T, time to seconds, one
 * fraction-of-second digit (S) and a colon-separated offset (xxx).
 */
internal val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.Sxxx")

/**
 * The message class goes in as its raw string value, and the other header fields are copied
 * unchanged.
 */
internal fun RTRMessageHeader.toDomain(): RetailerMessageInfo =
    RetailerMessageInfo(this.messageClass.value, this.serviceId, this.saleId, this.poiId, this.deviceId)

internal fun RTRLoginRequest.toDomain() =
    RetailerLoginRequest(this.saleSoftware.certificationCode)

/**
 * Absent sale items become an empty list, and the payment type becomes NORMAL when fromValue
 * returns null. Missing loyalty handling and card acquisition reference stay null. The token flag
 * is true whenever tokenRequestedType is present. saleTransactionID is force-unwrapped, so a
 * request without it throws NullPointerException.
 */
internal fun RTRPaymentRequest.toDomain(requestId: RetailerRequestId, terminalCurrency: Currency) =
    RetailerPaymentRequest(
        requestId,
        this.paymentTransaction.toDomain(terminalCurrency),
        this.paymentTransaction.saleItem?.toDomain() ?: emptyList(),
        RetailerPaymentType.fromValue(this.paymentData?.paymentType?.value) ?: RetailerPaymentType.NORMAL,
        this.paymentTransaction.transactionConditions?.loyaltyHandling?.toDomain(),
        this.saleData.saleTransactionID!!.toDomain(),
        this.paymentData?.cardAcquisitionReference?.toDomain(),
        this.saleData.saleReferenceID,
        this.saleData.tokenRequestedType != null
    )

/**
 * Sale, POI and card-acquisition references all map onto the same RetailerTransactionId shape of
 * ID plus timestamp.
 */
internal fun RTRSaleTransactionID.toDomain(): RetailerTransactionId =
    RetailerTransactionId(this.transactionID, this.timeStamp)

internal fun RTRPOITransactionID.toDomain(): RetailerTransactionId =
    RetailerTransactionId(this.transactionID, this.timeStamp)

internal fun RetailerTransactionId.toApiModel(): RTRSaleTransactionID =
    RTRSaleTransactionID(this.transactionId, this.timestamp)

internal fun RTRCardAcquisitionReference.toDomain(): RetailerTransactionId =
    RetailerTransactionId(this.transactionID, this.timeStamp)

/**
 * valueOf(name) requires both enums to share constant names; a name missing from
 * PaymentLoyaltyHandling throws IllegalArgumentException.
 */
internal fun RTRLoyaltyHandling.toDomain(): PaymentLoyaltyHandling =
    PaymentLoyaltyHandling.valueOf(this.name)

/**
 * This is the reverse name-based lookup, and it throws IllegalArgumentException if
 * RTRLoyaltyHandling lacks the name.
 */
internal fun PaymentLoyaltyHandling.toApiModel(): RTRLoyaltyHandling =
    RTRLoyaltyHandling.valueOf(this.name)

/**
 * When requestedAmount is present, each present amount is wrapped in terminalCurrency and absent
 * ones stay null. When it is absent, requested and paid default to zero and cashback and tip to
 * null. For example, a request carrying only a tip yields zero requested, zero paid and no tip.
 */
internal fun RTRPaymentTransaction.toDomain(terminalCurrency: Currency): RetailerTransactionData =
    (amountsReq.requestedAmount?.let { requestedAmount ->
        RetailerTransactionData(
            requestedAmount = Money(requestedAmount, terminalCurrency),
            cashbackAmount = amountsReq.cashBackAmount?.let { Money(it, terminalCurrency) },
            tipAmount = amountsReq.tipAmount?.let { Money(it, terminalCurrency) },
            paidAmount = amountsReq.paidAmount?.let { Money(it, terminalCurrency) }
        )
    } ?: RetailerTransactionData(
        requestedAmount = Money(BigDecimal.ZERO, terminalCurrency),
        cashbackAmount = null,
        tipAmount = null,
        paidAmount = Money(BigDecimal.ZERO, terminalCurrency)
    ))

/**
 * The currency is sent as the alpha code taken from requestedAmount only, and paidAmount is not
 * carried into the response.
 */
internal fun RetailerTransactionData.toApiModel(): RTRAmountsResp =
    RTRAmountsResp(
        this.requestedAmount.value,
        this.requestedAmount.currency.alpha,
        cashBackAmount = this.cashbackAmount?.value,
        tipAmount = this.tipAmount?.value
    )

/**
 * Order is preserved, with one domain item per API item.
 */
internal fun List<RTRSaleItem>.toDomain() = this.map { it.toDomain() }

/**
 * The unit of measure is passed as its raw string value, or null when absent.
 */
internal fun RTRSaleItem.toDomain() =
    RetailerSaleItem(
        this.unitOfMeasure?.value,
        this.quantity,
        this.unitPrice,
        this.productLabel,
        this.itemAmount,
        this.additionalProductInfo
    )

/**
 * This always returns a list, which is empty for empty input.
 */
internal fun List<RetailerCurrencyConversion>.toApiModel(): List<RTRCurrencyConversion>? =
    this.map { it.toApiModel() }

/**
 * The converted amount is split into its currency alpha code and value, and the remaining fields
 * pass through in constructor order.
 */
internal fun RetailerCurrencyConversion.toApiModel(): RTRCurrencyConversion =
    RTRCurrencyConversion(
        customerApprovedFlag,
        RTRAmount(convertedAmount.currency.alpha, convertedAmount.value),
        rate, markup, commission, declaration
    )

/**
 * merchantId is sent through valueForAPI, while approval code and acquirer ID are passed as named
 * arguments.
 */
internal fun RetailerAcquirerData.toApiModel(): RTRPaymentAcquirerData =
    RTRPaymentAcquirerData(this.merchantId.valueForAPI, this.acquirerPoiId, approvalCode = this.approvalCode, acquirerId = this.acquirerId)

/**
 * Each receipt is converted in order through RetailerPaymentReceipt.toApiModel.
 */
internal fun List<RetailerPaymentReceipt>.currencyToApiModel(): List<RTRPaymentReceipt> =
    this.map { it.toApiModel() }

/**
 * A fresh RTRDocumentQualifierTransformer parses the qualifier's string value into the RTR type,
 * reusing the XML read mapping.
 */
internal fun RetailerPaymentReceipt.toApiModel(): RTRPaymentReceipt =
    RTRPaymentReceipt(
        this.content.toApiModel(),
        RTRDocumentQualifierTransformer().read(this.qualifier.value),
        requiredSignatureFlag = this.requiredSignatureFlag
    )

/**
 * outputFormat is parsed with RTROutputFormatTransformer, and a null outputText stays null rather
 * than becoming an empty list.
 */
internal fun RetailerReceiptOutputContent.toApiModel(): RTROutputContent =
    RTROutputContent(
        outputFormat = RTROutputFormatTransformer().read(this.outputFormat),
        outputText = this.outputText?.map { it.toApiModel() }
    )

internal fun RetailerReceiptOutputText.toApiModel(): RTROutputText =
    RTROutputText(this.text, endOfLineFlag = this.endOfLineFlag)

/**
 * Service, sale and POI IDs come from the header info, not the request body. The sale transaction
 * ID and both of its fields are force-unwrapped, so any null among them throws
 * NullPointerException.
 */
internal fun RTRCardAcquisitionRequest.toDomain(requestInfo: RetailerMessageInfo): RetailerCardAcquisitionRequest =
    RetailerCardAcquisitionRequest(
        requestInfo.serviceId,
        RetailerSaleId(requestInfo.saleId),
        requestInfo.poiId,
        RetailerTransactionId(this.saleData.saleTransactionID!!.transactionID!!, this.saleData.saleTransactionID!!.timeStamp!!),
        this.saleData.saleReferenceID
    )

/**
 * A missing message category defaults to CARDACQUISITION, and the service ID comes from the
 * referenced message.
 */
internal fun RTRAbortRequest.toDomain(): RetailerAbortRequest =
    RetailerAbortRequest(this.messageReference.serviceId, this.messageReference.messageCategory ?: RTRMessageCategory.CARDACQUISITION, this.abortReason)

/**
 * The POI transaction ID and sale reference stay null when the original transaction or the sale
 * data omit them.
 */
internal fun RTRReversalRequest.toDomain(requestId: RetailerRequestId, requestInfo: RetailerMessageInfo): RetailerPaymentCancellationRequest =
    RetailerPaymentCancellationRequest(
        requestId,
        requestInfo,
        this.originalPoiTransaction.poiTransactionId?.toDomain(),
        this.saleData?.saleReferenceID
    )

/**
 * The reconciliation type becomes SALERECONCILIATION when fromValue returns null. Acquirer IDs are
 * copied into a new ArrayList, which is empty when none are given.
 */
internal fun RTRReconciliationRequest.toDomain(requestId: RetailerRequestId, requestInfo: RetailerMessageInfo): RetailerReconciliationRequest =
    RetailerReconciliationRequest(
        requestId,
        requestInfo,
        RetailerReconciliationType.fromValue(this.reconciliationType.value) ?: RetailerReconciliationType.SALERECONCILIATION,
        ArrayList(this.acquirerID ?: emptyList()),
        this.poiReconciliationId
    )
