/*
 * Stand-in for timeface's common ThirdPartyLoginListener (not the real library): the answer of a
 * third-party sign-in.
 */
package cn.timeface.common.utils;

import cn.sharesdk.framework.Platform;

public interface ThirdPartyLoginListener {
    void onLoginComplete(Platform platform);

    void onLoginCancel();

    void onLoginError();
}
