/*
 * Groups the identifiers for a card acquisition request: service, sale, POI and sale transaction,
 * plus an optional sale reference id.
 */
package com.pridalia.nexo.retailernetwork.model.common.payment.card

import com.pridalia.nexo.retailernetwork.model.common.RetailerSaleId
import com.pridalia.nexo.retailernetwork.model.common.payment.transaction.RetailerTransactionId

data class RetailerCardAcquisitionRequest(
    val serviceId: String,
    val saleId: RetailerSaleId,
    val poiId: String,
    val saleTransactionId: RetailerTransactionId,
    val saleReferenceId: String?
)
