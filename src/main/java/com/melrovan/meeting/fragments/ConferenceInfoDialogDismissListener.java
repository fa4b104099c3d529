/*
 * Passes the TFDialog fixed at creation and the clicked view to the static
 * ConferenceInfoFragment.dismissCloseDialog; no fragment reference is kept because the target is
 * static.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import com.melrovan.meeting.dialogs.TFDialog;

final class ConferenceInfoDialogDismissListener implements View.OnClickListener {

  private final TFDialog dialog;

  private ConferenceInfoDialogDismissListener(TFDialog dialog) {
    this.dialog = dialog;
  }

  public static View.OnClickListener create(TFDialog dialog) {
    return new ConferenceInfoDialogDismissListener(dialog);
  }

  @Override
  public void onClick(View view) {
    ConferenceInfoFragment.dismissCloseDialog(dialog, view);
  }
}
