/*
 * A click listener that dismisses the TFDialog it was created with, by handing it and the clicked
 * view to ForgetPwdActivity.dismissDialog.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import com.melrovan.meeting.dialogs.TFDialog;

final class ForgetPwdDialogClickListener implements View.OnClickListener {
  private final TFDialog dialog;

  private ForgetPwdDialogClickListener(TFDialog dialog) {
    this.dialog = dialog;
  }

  public static View.OnClickListener create(TFDialog dialog) {
    return new ForgetPwdDialogClickListener(dialog);
  }

  @Override
  public void onClick(View view) {
    ForgetPwdActivity.dismissDialog(dialog, view);
  }
}
