/*
 * Forwards a click on the add-guest cancel view to AddGuestDialog.clickCancel. The ButterKnife
 * debouncing base class filters out rapid repeated taps before doClick runs.
 */
package com.melrovan.meeting.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddGuestCancelListener extends DebouncingOnClickListener {
  final AddGuestDialog$$ViewBinder viewBinder;
  final AddGuestDialog dialog;

  AddGuestCancelListener(AddGuestDialog$$ViewBinder viewBinder,
      AddGuestDialog dialog) {
    this.viewBinder = viewBinder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    dialog.clickCancel();
  }
}
