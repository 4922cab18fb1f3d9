/*
 * Lists loyalty handling modes, from forbidden to required, with their nexo codes for the shared
 * XML and JSON enum transformers.
 */
package com.pridalia.nexo.retailerapi

enum class RTRLoyaltyHandling(val value: String) {
    FORBIDDEN("Forbidden"),
    PROCESSED("Processed"),
    ALLOWED("Allowed"),
    PROPOSED("Proposed"),
    REQUIRED("Required")
}

class RTRLoyaltyHandlingTransformer : RTREnumTransformer<RTRLoyaltyHandling>(RTRLoyaltyHandling.values(), RTRLoyaltyHandling::value)

class RTRLoyaltyHandlingJsonTransformer : RTREnumJsonTransformer<RTRLoyaltyHandling>(RTRLoyaltyHandlingTransformer())
