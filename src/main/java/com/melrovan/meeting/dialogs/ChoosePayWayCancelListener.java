/*
 * Forwards a click on the pay-way cancel view to ChoosePayWayDialog.clickCancel. The ButterKnife
 * debouncing base class drops rapid repeated taps before doClick runs.
 */
package com.melrovan.meeting.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChoosePayWayCancelListener extends DebouncingOnClickListener {
  final ChoosePayWayDialog$$ViewBinder viewBinder;
  final ChoosePayWayDialog dialog;

  ChoosePayWayCancelListener(ChoosePayWayDialog$$ViewBinder viewBinder,
      ChoosePayWayDialog dialog) {
    this.viewBinder = viewBinder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    dialog.clickCancel();
  }
}
