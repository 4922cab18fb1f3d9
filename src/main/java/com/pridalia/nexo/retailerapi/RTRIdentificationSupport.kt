/*
 * Lists identification supports, from no card to loyalty, hybrid and linked cards, with their nexo
 * codes for the shared XML and JSON enum transformers.
 */
package com.pridalia.nexo.retailerapi

enum class RTRIdentificationSupport(val value: String) {
    NOCARD("NoCard"),
    LOYALTYCARD("LoyaltyCard"),
    HYBRIDCARD("HybridCard"),
    LINKEDCARD("LinkedCard")
}

class RTRIdentificationSupportTransformer : RTREnumTransformer<RTRIdentificationSupport>(RTRIdentificationSupport.values(), RTRIdentificationSupport::value)

class RTRIdentificationSupportJsonTransformer : RTREnumJsonTransformer<RTRIdentificationSupport>(RTRIdentificationSupportTransformer())
