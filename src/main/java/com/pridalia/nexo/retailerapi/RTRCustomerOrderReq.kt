/*
 * Lists the Open, Closed and Both values with their nexo codes for the shared XML and JSON enum
 * transformers.
 */
package com.pridalia.nexo.retailerapi

enum class RTRCustomerOrderReq(val value: String) {
    OPEN("Open"),
    CLOSED("Closed"),
    BOTH("Both")
}

class RTRCustomerOrderReqTransformer : RTREnumTransformer<RTRCustomerOrderReq>(RTRCustomerOrderReq.values(), RTRCustomerOrderReq::value)

class RTRCustomerOrderReqJsonTransformer : RTREnumJsonTransformer<RTRCustomerOrderReq>(RTRCustomerOrderReqTransformer())
