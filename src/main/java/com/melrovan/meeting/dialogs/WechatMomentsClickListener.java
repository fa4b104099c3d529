/*
 * Routes a click to ShareDialog.onWechatMomentsClicked, which dismisses the sheet and shares to
 * WechatMoments. The private constructor leaves create as the only way to build one.
 */
package com.melrovan.meeting.dialogs;

import android.view.View;

final class WechatMomentsClickListener implements View.OnClickListener {
  private final ShareDialog dialog;

  private WechatMomentsClickListener(ShareDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.onWechatMomentsClicked(view);
  }

  public static View.OnClickListener create(ShareDialog dialog) {
    return new WechatMomentsClickListener(dialog);
  }
}
