/*
 * Lists the authentication methods with their nexo codes, and pairs them with an XML transform and
 * a Gson adapter that both convert through those codes.
 */
package com.pridalia.nexo.retailerapi

enum class RTRAuthenticationMethod(val value: String) {
    BYPASS("Bypass"),
    MANUALVERIFICATION("ManualVerification"),
    MERCHANTAUTHENTICATION("MerchantAuthentication"),
    OFFLINEPIN("OfflinePIN"),
    ONLINEPIN("OnlinePIN"),
    PAPERSIGNATURE("PaperSignature"),
    SECUREDCHANNEL("SecuredChannel"),
    SECURECERTIFICATE("SecureCertificate"),
    SECURENOCERTIFICATE("SecureNoCertificate"),
    SIGNATURECAPTURE("SignatureCapture"),
    UNKNOWNMETHOD("UnknownMethod")
}

/**
 * Reading matches the exact code, so "OnlinePIN" gives ONLINEPIN while "onlinepin" or "ONLINEPIN"
 * gives null.
 */
class RTRAuthenticationMethodTransformer : RTREnumTransformer<RTRAuthenticationMethod>(RTRAuthenticationMethod.values(), RTRAuthenticationMethod::value)

class RTRAuthenticationMethodJsonTransformer : RTREnumJsonTransformer<RTRAuthenticationMethod>(RTRAuthenticationMethodTransformer())
