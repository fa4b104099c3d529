/*
 * Stand-in for timeface's common ThirdPartyLoginHelper (not the real library): third-party sign-in
 * (QQ, WeChat, Weibo through ShareSDK) is not rebuilt, so it answers with no user, through the
 * listener's onLoginError (LoginActivity then shows its code_no_install message).
 */
package cn.timeface.common.utils;

import android.app.Activity;

import cn.sharesdk.framework.Platform;

public final class ThirdPartyLoginHelper {

    private ThirdPartyLoginHelper() {
    }

    public static void login(Activity activity, Platform platform, ThirdPartyLoginListener listener) {
        listener.onLoginError();
    }
}
