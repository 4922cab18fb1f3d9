/*
 * Extra keys shared by the intents that sendPayload builds and the reply intents that
 * onResponseIntent reads.
 */
package com.pridalia.app2app;

class IntentExtras {
    public static String PAYLOAD = "PAYLOAD";
    public static String PROVISION_PAYLOAD = "PROVISION_PAYLOAD";
    public static String CLIENT_PACKAGE = "CLIENT_PACKAGE";
    public static String SHA256 = "SHA256";
    public static String ERROR = "ERROR";
}
