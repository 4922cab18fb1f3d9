/*
 * Names the two retailer server transports, each with one message format.
 */
package com.pridalia.nexo.retailernetwork.server

/**
 * TCP carries XML requests, WEBSOCKET carries JSON ones.
 */
enum class RetailerServerType {
    TCP,
    WEBSOCKET
}
