/*
 * Carries the optional certification code that a retailer sends to log in.
 */
package com.pridalia.nexo.retailernetwork.model.common.login

data class RetailerLoginRequest(
    val certificationCode: String?
)
