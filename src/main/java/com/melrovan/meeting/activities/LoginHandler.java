/*
 * Turns third-party login results posted by the login listeners into a
 * LoginActivity.loginWithThirdParty call, or a toast. Message what 1 carries a ShareSDK Platform,
 * 2 carries a WeChat info response and 4 shows the toast; any other code, including 3 sent on
 * cancel, does nothing.
 */
package com.melrovan.meeting.activities;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.melrovan.meeting.R;
import com.melrovan.meeting.wxapi.WxLoginInfoResponse;

import java.lang.ref.WeakReference;

class LoginHandler extends Handler {
  /**
   * Weak so a queued message does not keep a closed activity alive; once it is collected, messages
   * are dropped.
   */
  private WeakReference<LoginActivity> activityRef;

  public LoginHandler(LoginActivity activity) {

    this.activityRef = new WeakReference<>(activity);
  }

  @Override
  public void handleMessage(Message msg) {


    LoginActivity activity = this.activityRef.get();
    if (activity != null) {

      if (msg.what == 1) {
        Platform temp=(Platform) msg.obj;
        // Stays "1" for Sina Weibo and any unmatched platform; QQ gives "2", WeChat "3".
        String thirdType = "1";
        String third_access_token = "";
        if (temp.getName().equals(QQ.NAME)) {
          thirdType = "2";
          // Only QQ fills this slot, with the same user id as loginId; others pass "".
          third_access_token = temp.getDb().getUserId();
        } else if (temp.getName().equals(SinaWeibo.NAME)) {
          thirdType = "1";
        } else if (temp.getName().equals(Wechat.NAME)) {
          thirdType = "3";
        }
        String loginId = temp.getDb().getUserId();
        String accessToken = temp.getDb().getToken();
        String expires = temp.getDb().getExpiresTime() + "";
        String nickName = temp.getDb().getUserName();
        String iconUrl = temp.getDb().getUserIcon();
        // 获取用户性别，m=男
        String gender = temp.getDb().getUserGender();
        // Any other gender, including null, maps to "2".
        if ("m".equals(gender)) {
          gender = "1";
        } else {

          gender = "2";
        }
        activity.loginWithThirdParty(thirdType, loginId, accessToken, expires, nickName,
            iconUrl, gender, third_access_token, "");
      }
      else if (msg.what == 2) {

        WxLoginInfoResponse wxLoginInfoResponse=(WxLoginInfoResponse) msg.obj;
        // The openid fills both the login id and token slots; the unionid goes last.
        activity.loginWithThirdParty("3", wxLoginInfoResponse.getOpenid(),
            wxLoginInfoResponse.getAccessToken(),
            wxLoginInfoResponse.getExpiresIn(), wxLoginInfoResponse.getNickname(),
            wxLoginInfoResponse.getHeadimgurl(), String.valueOf(wxLoginInfoResponse.getSex()),
            wxLoginInfoResponse.getOpenid(), wxLoginInfoResponse.getUnionid());
      }
      else if (msg.what == 4) {
        // Always shows code_no_install; msg.obj is not read.
        Toast.makeText(activity, R.string.code_no_install, Toast.LENGTH_SHORT).show();
      }
    }
  }
}
