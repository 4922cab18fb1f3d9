package com.pridalia.nexo.retailernetwork.model.common.reconciliation

import com.pridalia.nexo.domain.retailer.RetailerRequestId
import com.pridalia.nexo.retailernetwork.model.common.RetailerMessageInfo

/**
 * The data object defining a retailer reconciliation request.
 */
data class RetailerReconciliationRequest(
    val requestId: RetailerRequestId,
    val requestInfo: RetailerMessageInfo,
    val reconciliationType: RetailerReconciliationType,
    val acquirerID: List<String>? = null,
    val poiReconciliationId: String? = null
)
