/*
 * Click listener that holds one TFDialog. Each click passes that dialog and the clicked view to
 * the static RegisterActivity.dismissDialog.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import com.melrovan.meeting.dialogs.TFDialog;

final class RegisterDialogClickListener implements View.OnClickListener {
  private final TFDialog dialog;

  private RegisterDialogClickListener(TFDialog dialog) {
    this.dialog = dialog;
  }

  public static View.OnClickListener create(TFDialog dialog) {
    return new RegisterDialogClickListener(dialog);
  }

  @Override public void onClick(View view) {
    RegisterActivity.dismissDialog(dialog, view);
  }
}
