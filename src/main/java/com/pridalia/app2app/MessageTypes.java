/*
 * Codes handed to onResponseError, which receives either a reply's ERROR extra or
 * RETAILER_PARSE_ERROR from BaseClient's own parsing. These values are separate from ErrorCodes.
 */
package com.pridalia.app2app;

class MessageTypes {
    public static int ENCRYPTION_ERROR = 32;
    public static int PROVISION_FAILED = 34;
    public static int MISSING_SHA256 = 38;
    public static int SHA_NOT_MATCHED = 53;
    public static int DECRYPTION_ERROR = 67;
    public static int ALREADY_PROCESSING_OTHER_REQUEST = 49;
    public static int AUTHORIZATION_TRIPLE_NOT_FOUND = 85;
    public static int RETAILER_PARSE_ERROR = 94;
    public static int REVERSAL_ERROR = 78;
}
