/*
 * Lists capabilities a POI can report, each tied to its wire string.
 */
package com.pridalia.nexo.retailerapi

/**
 * The wire text is the value string, whose case can differ from the constant name, for example
 * EMVCONTACTLESS against EMVContactless.
 */
enum class RTRPoiCapability(val value: String) {
    CASHIERDISPLAY("CashierDisplay"),
    CASHIERERROR("CashierError"),
    CASHIERINPUT("CashierInput"),
    CUSTOMERDISPLAY("CustomerDisplay"),
    CUSTOMERERROR("CustomerError"),
    CUSTOMERINPUT("CustomerInput"),
    PRINTERRECEIPT("PrinterReceipt"),
    PRINTERDOCUMENT("PrinterDocument"),
    PRINTERVOUCHER("PrinterVoucher"),
    MAGSTRIPE("MagStripe"),
    ICC("ICC"),
    EMVCONTACTLESS("EMVContactless"),
    CASHHANDLING("CashHandling")
}

class RTRPoiCapabilityTransformer : RTREnumTransformer<RTRPoiCapability>(RTRPoiCapability.values(), RTRPoiCapability::value)

/**
 * Wraps a new RTRPoiCapabilityTransformer for JSON.
 */
class RTRPoiCapabilityJsonTransformer : RTREnumJsonTransformer<RTRPoiCapability>(RTRPoiCapabilityTransformer())
