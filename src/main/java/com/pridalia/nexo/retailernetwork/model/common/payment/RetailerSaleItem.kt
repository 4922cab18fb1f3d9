/*
 * Holds one sale line item, and every field is nullable, so a line may carry any subset of them.
 */
package com.pridalia.nexo.retailernetwork.model.common.payment

import java.math.BigDecimal

data class RetailerSaleItem(
    val unitOfMeasure: String?,
    val quantity: String?,
    val unitPrice: BigDecimal?,
    val name: String?,
    val amount: Int?,
    val additionalProductInfo: String?
)
