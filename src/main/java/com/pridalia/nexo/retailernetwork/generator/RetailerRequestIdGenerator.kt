/*
 * Produces request ids as random UUID strings, a new one each call.
 */
package com.pridalia.nexo.retailernetwork.generator

import java.util.UUID

class RetailerRequestIdGenerator {

    fun generate(): String {
        return UUID.randomUUID().toString()
    }
}
