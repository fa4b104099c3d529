/*
 * Holds one TFDialog and passes it, with the clicked view, to the static
 * MineFragment.onDismissClicked. No fragment instance is kept.
 */
package com.melrovan.meeting.fragments;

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

  @Override
  public void onClick(View view) {
    MineFragment.onDismissClicked(dialog, view);
  }
}
