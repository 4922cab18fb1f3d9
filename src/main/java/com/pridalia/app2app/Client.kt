/*
 * Turns caller-level sale data into retailer API request objects and passes them, with a message
 * header, to the send methods inherited from BaseClient. Payment and refund requests are built the
 * same way and differ only in payment type. Reversals point at an earlier transaction ID instead
 * of carrying an invoice number. Optional data becomes a null list: there is no sponsored merchant
 * without options, and no acquirer data without a purchase order number. The transaction status
 * call builds its own header with empty identifiers and returns nothing.
 */
package com.pridalia.app2app

import android.content.Context
import com.pridalia.nexo.retailerapi.RTRAmountsReq
import com.pridalia.nexo.retailerapi.RTRMessageCategory
import com.pridalia.nexo.retailerapi.RTRMessageClass
import com.pridalia.nexo.retailerapi.RTRMessageHeader
import com.pridalia.nexo.retailerapi.RTRMessageReference
import com.pridalia.nexo.retailerapi.RTRMessageType
import com.pridalia.nexo.retailerapi.RTROriginalPOITransaction
import com.pridalia.nexo.retailerapi.RTRPOITransactionID
import com.pridalia.nexo.retailerapi.RTRPaymentData
import com.pridalia.nexo.retailerapi.RTRPaymentRequest
import com.pridalia.nexo.retailerapi.RTRPaymentTransaction
import com.pridalia.nexo.retailerapi.RTRPaymentType
import com.pridalia.nexo.retailerapi.RTRReversalReason
import com.pridalia.nexo.retailerapi.RTRReversalRequest
import com.pridalia.nexo.retailerapi.RTRSaleData
import com.pridalia.nexo.retailerapi.RTRSaleToAcquirerData
import com.pridalia.nexo.retailerapi.RTRSaleToIssuerData
import com.pridalia.nexo.retailerapi.RTRSaleTransactionID
import com.pridalia.nexo.retailerapi.RTRSponsoredMerchant
import com.pridalia.nexo.retailerapi.RTRTransactionStatusRequest
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime

open class Client(context: Context, sha256OfPackageSigningCertificate: ByteArray)
    : BaseClient(context, sha256OfPackageSigningCertificate) {

    /**
     * The invoice number becomes the only custom field of the issuer data. Of the options, only
     * the sponsored merchant data is read here. The Int comes back unchanged from sendPayment.
     */
    fun sendPaymentRequest(
        serviceId: String,
        invoiceNumber: String,
        poNumber: String?,
        amount: Amount,
        options: PaymentOptions? = null
    ): Int {
        // The sale reference is LocalDateTime.now() as text, with no zone offset, and the first ID
        // field is left empty.
        val request = RTRPaymentRequest(
            SaleData = RTRSaleData(
                SaleTransactionID = RTRSaleTransactionID("", LocalDateTime.now().toString()),
                SponsoredMerchantList = getSponsoredMerchantList(options?.sponsoredMerchantData),
                SaleToAcquirerDataList = getSaleToAcquirerData(poNumber),
                SaleToIssuerDataList = listOf(
                    RTRSaleToIssuerData(CustomFieldList = listOf(invoiceNumber))
                )
            ),
            PaymentTransaction = RTRPaymentTransaction(
                AmountsReq = RTRAmountsReq(Currency = amount.currency, RequestedAmount = amount.amount)
            ),
            PaymentData = RTRPaymentData(PaymentType = RTRPaymentType.NORMAL)
        )

        // serviceId fills both the fourth and fifth header fields, and the last field is empty.
        // Refunds and reversals use the same header shape.
        val header = RTRMessageHeader(
            RTRMessageClass.SERVICE,
            RTRMessageCategory.PAYMENT,
            RTRMessageType.REQUEST,
            serviceId,
            serviceId,
            ""
        )

        return sendPayment(request, header)
    }

    /**
     * Builds the same request as sendPaymentRequest except for PaymentType.REFUND, and sends it
     * through the same sendPayment path.
     */
    fun sendRefundRequest(
        serviceId: String,
        invoiceNumber: String,
        poNumber: String?,
        amount: Amount,
        options: PaymentOptions? = null
    ): Int {
        val request = RTRPaymentRequest(
            SaleData = RTRSaleData(
                SaleTransactionID = RTRSaleTransactionID("", LocalDateTime.now().toString()),
                SponsoredMerchantList = getSponsoredMerchantList(options?.sponsoredMerchantData),
                SaleToAcquirerDataList = getSaleToAcquirerData(poNumber),
                SaleToIssuerDataList = listOf(
                    RTRSaleToIssuerData(CustomFieldList = listOf(invoiceNumber))
                )
            ),
            PaymentTransaction = RTRPaymentTransaction(
                AmountsReq = RTRAmountsReq(Currency = amount.currency, RequestedAmount = amount.amount)
            ),
            PaymentData = RTRPaymentData(PaymentType = RTRPaymentType.REFUND)
        )

        val header = RTRMessageHeader(
            RTRMessageClass.SERVICE,
            RTRMessageCategory.PAYMENT,
            RTRMessageType.REQUEST,
            serviceId,
            serviceId,
            ""
        )

        return sendPayment(request, header)
    }

    /**
     * Cancels by the original POI transaction ID with reason MERCHANTCANCEL. Only amount.amount is
     * sent: the currency of Amount is not used, and no invoice or issuer data is attached.
     */
    fun sendReversalRequest(
        serviceId: String,
        transactionId: String,
        poNumber: String?,
        amount: Amount,
        options: PaymentOptions? = null
    ): Int {
        // Unlike the sale reference, ReversalTransactionTime comes from ZonedDateTime, so its text
        // carries an offset and a zone.
        val request = RTRReversalRequest(
            POITransactionID = RTROriginalPOITransaction(
                POITransactionID = RTRPOITransactionID(transactionId, "")
            ),
            SaleData = RTRSaleData(
                SaleTransactionID = RTRSaleTransactionID("", LocalDateTime.now().toString()),
                SponsoredMerchantList = getSponsoredMerchantList(options?.sponsoredMerchantData),
                SaleToAcquirerDataList = getSaleToAcquirerData(poNumber)
            ),
            ReversalReason = RTRReversalReason.MERCHANTCANCEL,
            ReversalAmount = amount.amount,
            ReversalTransactionTime = ZonedDateTime.now().toString()
        )

        val header = RTRMessageHeader(
            RTRMessageClass.SERVICE,
            RTRMessageCategory.PAYMENT,
            RTRMessageType.REQUEST,
            serviceId,
            serviceId,
            ""
        )

        // Goes through sendReversal rather than sendPayment, and its Int is returned as is.
        return sendReversal(request, header)
    }

    // A missing or empty purchase order number yields no acquirer data.
    private fun getSaleToAcquirerData(poNumber: String? = null): List<RTRSaleToAcquirerData>? {
        // Returning early lets Kotlin smart-cast poNumber to non-null for the steps below.
        if (poNumber == null) return null
        // The object is built first and dropped by takeIf when the number is empty: "" gives null,
        // and "PO-7" gives a one-element list.
        val saleToAcquirerData = RTRSaleToAcquirerData(PurchaseOrderNum = poNumber).takeIf {
            poNumber.isNotEmpty()
        }
        if (saleToAcquirerData == null) return null
        return listOf(saleToAcquirerData)
    }

    /**
     * A null serviceId sends the status request with no message reference. Otherwise the reference
     * holds serviceId, two empty fields and a null. Unlike the other sends, every header ID is
     * empty and the result of the inherited call is not returned.
     */
    fun sendTransactionStatusRequest(serviceId: String?) {
        val messageReference = serviceId?.let {
            RTRMessageReference(it, "", "", null)
        }

        sendTransactionStatusRequest(
            RTRTransactionStatusRequest(MessageReference = messageReference),
            RTRMessageHeader(
                RTRMessageClass.SERVICE,
                RTRMessageCategory.TRANSACTIONSTATUS,
                RTRMessageType.REQUEST,
                "",
                "",
                ""
            )
        )
    }
}

/**
 * Shared by all three sale builders. It copies the model's five fields one-to-one into a
 * single-element list, or returns null when there is no model so the list is left out of the
 * request.
 */
internal fun getSponsoredMerchantList(sponsoredMerchantData: SponsoredMerchantModel?): List<RTRSponsoredMerchant>? {
    if (sponsoredMerchantData != null) return listOf(RTRSponsoredMerchant(
        MerchantName = sponsoredMerchantData.merchantName,
        MerchantCountry = sponsoredMerchantData.merchantCountry,
        MerchantCategoryCode = sponsoredMerchantData.merchantCategoryCode,
        RegistrationId = sponsoredMerchantData.registrationId,
        MerchantAddress = sponsoredMerchantData.merchantAddress,
    ))
    return null
}
