/*
 * Lists the request, response and notification message types with their nexo codes for the shared
 * XML and JSON transformers.
 */
package com.pridalia.nexo.retailerapi

enum class RTRMessageType(val value: String) {
    REQUEST("Request"),
    RESPONSE("Response"),
    NOTIFICATION("Notification")
}

class RTRMessageTypeTransformer : RTREnumTransformer<RTRMessageType>(RTRMessageType.values(), RTRMessageType::value)

class RTRMessageTypeJsonTransformer : RTREnumJsonTransformer<RTRMessageType>(RTRMessageTypeTransformer())
