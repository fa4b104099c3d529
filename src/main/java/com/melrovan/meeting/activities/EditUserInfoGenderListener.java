package com.melrovan.meeting.activities;

import com.melrovan.meeting.R;
import com.melrovan.meeting.dialogs.DialogCallback;

/**
 * Applies a gender choice from the dialog to the edit profile screen by writing a numeric code
 * into its gender field and setting the matching label.
 */
class EditUserInfoGenderListener implements DialogCallback {
  final EditUserInfoActivity activity;

  EditUserInfoGenderListener(EditUserInfoActivity editUserInfoActivity) {
    super();
    this.activity = editUserInfoActivity;
  }

  @Override
  public void onMaleSelected() {
    // Male is stored as 1 and female as 2; code and label are set together so they stay in step.
    this.activity.gender = 1;
    this.activity.tvGender.setText(R.string.gender_man);
  }

  @Override
  public void onFemaleSelected() {
    this.activity.gender = 2;
    this.activity.tvGender.setText(R.string.gender_female);
  }
}
