/*
 * Stand-in for the Hyphenate chat SDK (not the real library): its log, handed on to android.util.Log.
 */
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
