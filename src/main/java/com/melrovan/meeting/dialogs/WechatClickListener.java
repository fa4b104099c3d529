/*
 * Routes a click to ShareDialog.onWechatClicked, which dismisses the sheet and shares to Wechat.
 * Instances are built only through create.
 */
package com.melrovan.meeting.dialogs;

import android.view.View;

final class WechatClickListener implements View.OnClickListener {
  private final ShareDialog dialog;

  private WechatClickListener(ShareDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.onWechatClicked(view);
  }

  public static View.OnClickListener create(ShareDialog dialog) {
    return new WechatClickListener(dialog);
  }
}
