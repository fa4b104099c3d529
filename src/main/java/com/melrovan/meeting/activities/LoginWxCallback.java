/*
 * Relays the WeChat login outcome to the login screen's handler: success posts what 2 with the
 * info object, failure posts what 4 with the message.
 */
package com.melrovan.meeting.activities;

import android.os.Message;

import com.melrovan.meeting.wxapi.WXEntryActivity;
import com.melrovan.meeting.wxapi.WxLoginInfoResponse;

class LoginWxCallback implements WXEntryActivity.WxLoginCallBack {
  final LoginActivity activity;

  LoginWxCallback(LoginActivity loginActivity) {
    super();
    this.activity=loginActivity;
  }

  @Override
  public void loginErr(String message) {
    Message msg=activity.loginHandler.obtainMessage();
    msg.what=4;
    // LoginHandler's what 4 branch ignores obj and shows a fixed string, so this message text is
    // not displayed.
    msg.obj=message;
    activity.loginHandler.sendMessage(msg);
  }

  @Override
  public void loginSuc(WxLoginInfoResponse info) {
    Message msg=activity.loginHandler.obtainMessage();
    msg.what=2;
    msg.obj=info;
    activity.loginHandler.sendMessage(msg);
  }


}
