/*
 * Forwards a click on the add-define-type cancel view to AddDefineTypeDialog.clickCancel. The
 * ButterKnife debouncing base class drops taps that arrive before it re-enables clicks.
 */
package com.melrovan.meeting.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddDefineTypeCancelListener extends DebouncingOnClickListener {
  final AddDefineTypeDialog$$ViewBinder viewBinder;
  final AddDefineTypeDialog dialog;

  AddDefineTypeCancelListener(AddDefineTypeDialog$$ViewBinder viewBinder,
      AddDefineTypeDialog dialog) {
    this.viewBinder = viewBinder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    dialog.clickCancel();
  }
}
