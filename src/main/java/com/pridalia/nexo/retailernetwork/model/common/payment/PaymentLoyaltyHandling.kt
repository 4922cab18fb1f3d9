/*
 * Five loyalty handling modes a payment can carry, with no wire string of their own.
 */
package com.pridalia.nexo.retailernetwork.model.common.payment

/**
 * How loyalty is handled in a payment. The constants keep the names of RTRLoyaltyHandling, as the
 * conversions map between the two by name.
 */
enum class PaymentLoyaltyHandling {
    FORBIDDEN,
    PROCESSED,
    ALLOWED,
    PROPOSED,
    REQUIRED
}
