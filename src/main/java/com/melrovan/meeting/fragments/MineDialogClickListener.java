/*
 * A click listener that carries one fragment and one TFDialog. Each click hands both the dialog
 * and the clicked view to onCreateMeetingClicked.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import com.melrovan.meeting.dialogs.TFDialog;

final class MineDialogClickListener implements View.OnClickListener {
  private final MineFragment fragment;
  private final TFDialog dialog;

  private MineDialogClickListener(MineFragment fragment, TFDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  public static View.OnClickListener create(MineFragment fragment, TFDialog dialog) {
    return new MineDialogClickListener(fragment, dialog);
  }

  @Override
  public void onClick(View view) {
    // The dialog captured at creation is passed along, so the fragment acts on that same dialog
    // instance.
    fragment.onCreateMeetingClicked(dialog, view);
  }
}
