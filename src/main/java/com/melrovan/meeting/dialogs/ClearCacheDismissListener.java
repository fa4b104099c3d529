/*
 * Closes the ClearCacheDialog it was built with whenever the attached view is clicked, with no
 * debouncing.
 */
package com.melrovan.meeting.dialogs;

import android.view.View;

class ClearCacheDismissListener implements View.OnClickListener {
  final ClearCacheDialog dialog;

  ClearCacheDismissListener(ClearCacheDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
