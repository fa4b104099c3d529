/*
 * Stand-in for ShareSDK (not the real library): sharing into other apps and third-party sign-in are
 * not rebuilt. It hands out a Platform by name; nothing is sent anywhere.
 */
package cn.sharesdk.framework;

import android.content.Context;

public final class ShareSDK {

    private ShareSDK() {
    }

    /** Nothing to set up: the stand-in reaches no service. */
    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(Context context, String name) {
        return getPlatform(name);
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
