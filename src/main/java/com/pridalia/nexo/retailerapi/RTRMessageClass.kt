/*
 * Lists the Service, Device and Event message classes with their nexo codes for the shared XML and
 * JSON transformers.
 */
package com.pridalia.nexo.retailerapi

enum class RTRMessageClass(val value: String) {
    SERVICE("Service"),
    DEVICE("Device"),
    EVENT("Event")
}

class RTRMessageClassTransformer : RTREnumTransformer<RTRMessageClass>(RTRMessageClass.values(), RTRMessageClass::value)

class RTRMessageClassJsonTransformer : RTREnumJsonTransformer<RTRMessageClass>(RTRMessageClassTransformer())
