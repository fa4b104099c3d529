/*
 * Routes a click to ShareDialog.onCopyLinkClicked, which dismisses the sheet and then copies the
 * share URL. Instances are built only through the create factory.
 */
package com.melrovan.meeting.dialogs;

import android.view.View;

final class CopyLinkClickListener implements View.OnClickListener {
  private final ShareDialog dialog;

  private CopyLinkClickListener(ShareDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.onCopyLinkClicked(view);
  }

  public static View.OnClickListener create(ShareDialog dialog) {
    return new CopyLinkClickListener(dialog);
  }
}
