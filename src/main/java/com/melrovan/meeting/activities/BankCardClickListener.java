/*
 * Click listener that calls submitBindCard on the activity with three strings and the tapped view.
 * The strings are captured once when create is called, so every click submits those same values
 * rather than reading fresh ones.
 */
package com.melrovan.meeting.activities;

import android.view.View;

final class BankCardClickListener implements View.OnClickListener {
  private final BindBankCardActivity activity;
  private final String firstText;
  private final String secondText;
  private final String thirdText;

  private BankCardClickListener(BindBankCardActivity activity, String firstText, String secondText,
      String thirdText) {
    this.activity = activity;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public static View.OnClickListener create(BindBankCardActivity activity, String firstText,
      String secondText, String thirdText) {
    return new BankCardClickListener(activity, firstText, secondText, thirdText);
  }

  @Override public void onClick(View view) {
    activity.submitBindCard(firstText, secondText, thirdText, view);
  }
}
