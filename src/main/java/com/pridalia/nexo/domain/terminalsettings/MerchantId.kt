/*
 * Wraps a merchant identifier and derives the form sent to the API.
 */
package com.pridalia.nexo.domain.terminalsettings

data class MerchantId(val value: String) {
    /**
     * Only leading zeros are removed: "000120" becomes "120", and the trailing zero stays.
     */
    val valueForAPI = value.trimStart('0')
}
