/*
 * Stand-in for Umeng analytics (not the real library). The served SDK (com.umeng.sdk:analytics) needs Umeng's
 * common SDK, whose classes carry no stack map frames and are refused by the host JVM's verifier. Analytics is an
 * outside service and is not rebuilt: screen resumes and pauses are reported nowhere.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
