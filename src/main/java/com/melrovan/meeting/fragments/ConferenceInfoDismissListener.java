/*
 * Hands the TFDialog fixed at creation and the clicked view to the static
 * ConferenceInfoFragment.dismissDownDialog; no fragment is held because that method is static.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import com.melrovan.meeting.dialogs.TFDialog;

final class ConferenceInfoDismissListener implements View.OnClickListener {

  private final TFDialog dialog;

  private ConferenceInfoDismissListener(TFDialog dialog) {
    this.dialog = dialog;
  }

  public static View.OnClickListener create(TFDialog dialog) {
    return new ConferenceInfoDismissListener(dialog);
  }

  @Override
  public void onClick(View view) {
    ConferenceInfoFragment.dismissDownDialog(dialog, view);
  }
}
