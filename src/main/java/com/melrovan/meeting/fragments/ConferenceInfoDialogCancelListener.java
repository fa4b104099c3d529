/*
 * Click handler that passes the clicked view plus the TFDialog it was built for to
 * ConferenceInfoFragment.confirmClose, so the fragment knows which dialog the click came from.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import com.melrovan.meeting.dialogs.TFDialog;

final class ConferenceInfoDialogCancelListener implements View.OnClickListener {

  private final ConferenceInfoFragment fragment;
  private final TFDialog dialog;

  private ConferenceInfoDialogCancelListener(ConferenceInfoFragment fragment,
      TFDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  /**
   * The constructor is private, so this factory is the only way to get one.
   */
  public static View.OnClickListener create(ConferenceInfoFragment fragment, TFDialog dialog) {
    return new ConferenceInfoDialogCancelListener(fragment, dialog);
  }

  @Override
  public void onClick(View view) {
    fragment.confirmClose(dialog, view);
  }
}
