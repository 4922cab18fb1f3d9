/*
 * Wraps a retailer sale ID string in its own type.
 */
package com.pridalia.nexo.retailernetwork.model.common

data class RetailerSaleId(val value: String)
