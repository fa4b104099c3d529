/*
 * Stand-in for the Hyphenate chat SDK (not the real library): the error codes that callbacks, listeners
 * and HyphenateException carry (the same numbers as the chat server's "code", server.ChatStore).
 */
package com.hyphenate;

public class EMError {
    public static final int GENERAL_ERROR = 1;
    public static final int SERVER_NOT_REACHABLE = 2;
    public static final int USER_AUTHENTICATION_FAILED = 3;
    public static final int USER_NOT_LOGIN = 4;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 5;
    public static final int USER_REMOVED = 6;
    public static final int PERMISSION_DENIED = 7;
}
