/*
 * Lists capabilities the sale system can declare, each tied to its wire string.
 */
package com.pridalia.nexo.retailerapi

/**
 * Shares several values with RTRPoiCapability, such as CashierDisplay and ICC, but the two enums
 * are separate types, each with its own transformers.
 */
enum class RTRSaleCapability(val value: String) {
    CASHIERSTATUS("CashierStatus"),
    CASHIERERROR("CashierError"),
    CASHIERDISPLAY("CashierDisplay"),
    POIREPLICATION("POIReplication"),
    CASHIERINPUT("CashierInput"),
    CUSTOMERASSISTANCE("CustomerAssistance"),
    CUSTOMERDISPLAY("CustomerDisplay"),
    CUSTOMERERROR("CustomerError"),
    CUSTOMERINPUT("CustomerInput"),
    PRINTERRECEIPT("PrinterReceipt"),
    PRINTERDOCUMENT("PrinterDocument"),
    PRINTERVOUCHER("PrinterVoucher"),
    MAGSTRIPE("MagStripe"),
    ICC("ICC"),
    EMVCONTACTLESS("EMVContactless")
}

class RTRSaleCapabilityTransformer : RTREnumTransformer<RTRSaleCapability>(RTRSaleCapability.values(), RTRSaleCapability::value)

/**
 * Built on a new RTRSaleCapabilityTransformer.
 */
class RTRSaleCapabilityJsonTransformer : RTREnumJsonTransformer<RTRSaleCapability>(RTRSaleCapabilityTransformer())
