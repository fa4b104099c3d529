/*
 * Click handler that passes the clicked view and the TFDialog fixed at creation to
 * ConferenceInfoFragment.confirmDown, so the fragment can act on that particular dialog.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import com.melrovan.meeting.dialogs.TFDialog;

final class ConferenceInfoDialogConfirmListener implements View.OnClickListener {

  private final ConferenceInfoFragment fragment;
  private final TFDialog dialog;

  private ConferenceInfoDialogConfirmListener(ConferenceInfoFragment fragment, TFDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  /**
   * The only way to build one, since the constructor is private.
   */
  public static View.OnClickListener create(ConferenceInfoFragment fragment, TFDialog dialog) {
    return new ConferenceInfoDialogConfirmListener(fragment, dialog);
  }

  @Override
  public void onClick(View view) {
    fragment.confirmDown(dialog, view);
  }
}
