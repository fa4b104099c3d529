/*
 * Butter Knife click listener for the pay button. DebouncingOnClickListener filters rapid repeat
 * clicks before doClick runs, and doClick hands the view to clickOrderPay.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener extends DebouncingOnClickListener {
  final PayForMeetingActivity$$ViewBinder binder;
  final PayForMeetingActivity activity;

  PayClickListener(PayForMeetingActivity$$ViewBinder binder, PayForMeetingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.clickOrderPay(view);
  }
}
