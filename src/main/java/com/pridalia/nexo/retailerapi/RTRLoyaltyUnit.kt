/*
 * Lists loyalty units, point or monetary, with their nexo codes for the shared XML and JSON
 * transformers.
 */
package com.pridalia.nexo.retailerapi

enum class RTRLoyaltyUnit(val value: String) {
    POINT("Point"),
    MONETARY("Monetary")
}

class RTRLoyaltyUnitTransformer : RTREnumTransformer<RTRLoyaltyUnit>(RTRLoyaltyUnit.values(), RTRLoyaltyUnit::value)

class RTRLoyaltyUnitJsonTransformer : RTREnumJsonTransformer<RTRLoyaltyUnit>(RTRLoyaltyUnitTransformer())
