package com.melrovan.meeting.utils;

import android.content.Context;

/**
 * The application context, set once at start by the Application class.
 */
public final class AppContextHolder {

    private static Context context;

    private AppContextHolder() {
    }

    public static void setContext(Context context) {
        AppContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
