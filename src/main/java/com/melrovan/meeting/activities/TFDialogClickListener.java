/*
 * Click listener holding one TFDialog. On click it passes that dialog and the tapped view to the
 * static dismissDialog on BindBankCardActivity.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import com.melrovan.meeting.dialogs.TFDialog;

final class TFDialogClickListener implements View.OnClickListener {
  private final TFDialog dialog;

  private TFDialogClickListener(TFDialog dialog) {
    this.dialog = dialog;
  }

  public static View.OnClickListener create(TFDialog dialog) {
    return new TFDialogClickListener(dialog);
  }

  @Override public void onClick(View view) {
    BindBankCardActivity.dismissDialog(dialog, view);
  }
}
