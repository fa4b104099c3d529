/*
 * Relays ShareSDK login outcomes to the login screen's handler as messages, so they are handled on
 * the thread whose Looper the handler was created on: what 1 with the Platform on success, 3 on
 * cancel and 4 on error.
 */
package com.melrovan.meeting.activities;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.timeface.common.login.ThirdLoginListener;

import com.melrovan.meeting.R;

class LoginShareListener implements ThirdLoginListener {
  final LoginActivity activity;

  LoginShareListener(LoginActivity loginActivity) {
    super();
    this.activity = loginActivity;
  }

  @Override
  public void onLoginComplete(Platform platform) {
    Message msg=activity.loginHandler.obtainMessage();
    msg.what=1;
    msg.obj=platform;
    activity.loginHandler.sendMessage(msg);
  }

  @Override
  public void onLoginCancel() {
    activity.loginHandler.sendEmptyMessage(3);
  }

  @Override
  public void onLoginError() {
    Message msg=activity.loginHandler.obtainMessage();
    msg.what=4;
    // The handler's what 4 branch shows the same resource itself, so this obj is not read.
    msg.obj=activity.getString(R.string.code_no_install);
    activity.loginHandler.sendMessage(msg);
  }

}
