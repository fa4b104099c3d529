/*
 * Routes a click to ShareDialog.onQqClicked, which dismisses the sheet and shares to QQ. Instances
 * are built only through the create factory.
 */
package com.melrovan.meeting.dialogs;

import android.view.View;

final class QqClickListener implements View.OnClickListener {
  private final ShareDialog dialog;

  private QqClickListener(ShareDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.onQqClicked(view);
  }

  public static View.OnClickListener create(ShareDialog dialog) {
    return new QqClickListener(dialog);
  }
}
