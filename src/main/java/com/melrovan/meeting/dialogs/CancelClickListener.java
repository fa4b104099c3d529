/*
 * Routes a click straight to ShareDialog.onCancelClicked, with no debouncing. The private
 * constructor leaves the static create factory as the only way to build one.
 */
package com.melrovan.meeting.dialogs;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
  private final ShareDialog dialog;

  private CancelClickListener(ShareDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.onCancelClicked(view);
  }

  public static View.OnClickListener create(ShareDialog dialog) {
    return new CancelClickListener(dialog);
  }
}
