@file:JvmName("ClientKt")

package com.pridalia.app2app

import com.pridalia.nexo.retailerapi.RTRSponsoredMerchant

/**
 * Returns null, not an empty list, when no data is given. Otherwise it returns exactly one entry,
 * copied field for field, and the address may be null.
 */
internal fun getSponsoredMerchantList(sponsoredMerchantData: SponsoredMerchantModel?): List<RTRSponsoredMerchant>? {
    if (sponsoredMerchantData != null) return listOf(RTRSponsoredMerchant(
        MerchantName = sponsoredMerchantData.merchantName,
        MerchantCountry = sponsoredMerchantData.merchantCountry,
        MerchantCategoryCode = sponsoredMerchantData.merchantCategoryCode,
        RegistrationId = sponsoredMerchantData.registrationId,
        MerchantAddress = sponsoredMerchantData.merchantAddress,
    ))
    return null
}
