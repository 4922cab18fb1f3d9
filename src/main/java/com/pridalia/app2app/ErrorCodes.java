/*
 * Return codes of BaseClient's send methods; OK only means the target activity was started, not
 * that the request succeeded.
 */
package com.pridalia.app2app;

public class ErrorCodes {
    public static int OK = 0;
    public static int CONNECTION_ERROR = 1;
    public static int NOT_AUTHORIZED = 2;
    public static int MISSING_API_KEY = 3;
    public static int MISSING_SHA256 = 4;
}
