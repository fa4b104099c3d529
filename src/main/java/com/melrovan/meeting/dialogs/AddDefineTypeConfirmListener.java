/*
 * Forwards a click to AddDefineTypeDialog.clickCofirm. The ButterKnife debouncing base class drops
 * taps that arrive before it re-enables clicks, so quick double taps rarely confirm twice.
 */
package com.melrovan.meeting.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddDefineTypeConfirmListener extends DebouncingOnClickListener {
  final AddDefineTypeDialog$$ViewBinder viewBinder;
  final AddDefineTypeDialog dialog;

  AddDefineTypeConfirmListener(AddDefineTypeDialog$$ViewBinder viewBinder,
      AddDefineTypeDialog dialog) {
    this.viewBinder = viewBinder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    dialog.clickCofirm();
  }
}
