/*
 * Stand-in for timeface's common ContextProvider (not the real library): the application context,
 * set once at start by init (the Application class calls it).
 */
package cn.timeface.common.utils;

import android.content.Context;

public final class ContextProvider {
    private static Context context;

    private ContextProvider() {
    }

    public static void init(Context context) {
        ContextProvider.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
