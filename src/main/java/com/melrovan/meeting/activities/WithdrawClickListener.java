package com.melrovan.meeting.activities;

import android.view.View;

/**
 * Click listener that hands the tapped view to MyAccountWithdrawActivity.onWithdrawFinished; each
 * create call builds a new instance.
 */
final class WithdrawClickListener implements View.OnClickListener {
  private final MyAccountWithdrawActivity activity;

  private WithdrawClickListener(MyAccountWithdrawActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MyAccountWithdrawActivity activity) {
    return new WithdrawClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.onWithdrawFinished(view);
  }
}
