package com.pridalia.nexo.retailernetwork.model.common.payment

import com.pridalia.nexo.domain.terminalsettings.MerchantId

/**
 * Only acquirerId is nullable; the other three fields are always required.
 */
data class RetailerAcquirerData(
    /**
     * POS Identification data for the acquirer. A Merchant’s identification at an acquirer.
     */
    val merchantId: MerchantId,
    val acquirerPoiId: String,
    val acquirerId: String?,
    val approvalCode: String
)
