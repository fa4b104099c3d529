/*
 * Forwards a click on the photo-source cancel view to SelectPhotoFromDialog.clickCancel. The
 * ButterKnife debouncing base class filters out rapid repeated taps before doClick is called.
 */
package com.melrovan.meeting.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPhotoFromCancelListener extends DebouncingOnClickListener {
  final SelectPhotoFromDialog$$ViewBinder viewBinder;
  final SelectPhotoFromDialog dialog;

  SelectPhotoFromCancelListener(SelectPhotoFromDialog$$ViewBinder viewBinder,
      SelectPhotoFromDialog dialog) {
    this.viewBinder = viewBinder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    dialog.clickCancel();
  }
}
