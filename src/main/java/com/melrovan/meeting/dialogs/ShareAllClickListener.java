/*
 * Routes a click on the share-all view to ShareDialog.onShareAllClicked, which dismisses the sheet
 * and then shares to Sina Weibo. Instances are built only through create.
 */
package com.melrovan.meeting.dialogs;

import android.view.View;

final class ShareAllClickListener implements View.OnClickListener {
  private final ShareDialog dialog;

  private ShareAllClickListener(ShareDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.onShareAllClicked(view);
  }

  public static View.OnClickListener create(ShareDialog dialog) {
    return new ShareAllClickListener(dialog);
  }
}
