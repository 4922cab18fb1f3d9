/*
 * Pairs a generated id and header details with the selected request body.
 */
package com.pridalia.nexo.retailernetwork.model.common

import com.pridalia.nexo.domain.retailer.RetailerRequestId

data class RetailerRequestInfo(
        val requestId: RetailerRequestId,
        val requestInfo: RetailerMessageInfo,
        val request: Any
)
