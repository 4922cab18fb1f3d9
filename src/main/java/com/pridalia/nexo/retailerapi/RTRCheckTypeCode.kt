/*
 * Lists check types, personal or company, with their nexo codes for the shared XML and JSON enum
 * transformers.
 */
package com.pridalia.nexo.retailerapi

enum class RTRCheckTypeCode(val value: String) {
    PERSONAL("Personal"),
    COMPANY("Company")
}

class RTRCheckTypeCodeTransformer : RTREnumTransformer<RTRCheckTypeCode>(RTRCheckTypeCode.values(), RTRCheckTypeCode::value)

class RTRCheckTypeCodeJsonTransformer : RTREnumJsonTransformer<RTRCheckTypeCode>(RTRCheckTypeCodeTransformer())
