/*
 * Optional send settings; Client reads only sponsoredMerchantData.
 */
package com.pridalia.app2app

class PaymentOptions (val tokenize: Boolean? = null,
    val sponsoredMerchantData: SponsoredMerchantModel? = null,
    )
