/*
 * Runs the activity's postOrderInfo when the bound view is clicked; extending ButterKnife's
 * DebouncingOnClickListener means repeated clicks inside its debounce window do not reach doClick.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConferenceFillInfoSubmitClickListener extends DebouncingOnClickListener {
  final ConferenceFillInfoActivity$$ViewBinder binder;
  final ConferenceFillInfoActivity activity;

  ConferenceFillInfoSubmitClickListener(ConferenceFillInfoActivity$$ViewBinder binder, ConferenceFillInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.postOrderInfo();
  }
}
