/*
 * Routes a click to SelectGenderDialog.onFemaleClicked. The private constructor leaves create as
 * the only way to build one, and SelectGenderFirstClickListener handles the male option.
 */
package com.melrovan.meeting.dialogs;

import android.view.View;

final class SelectGenderSecondClickListener implements View.OnClickListener {
  private final SelectGenderDialog dialog;

  private SelectGenderSecondClickListener(SelectGenderDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.onFemaleClicked(view);
  }

  public static View.OnClickListener create(SelectGenderDialog dialog) {
    return new SelectGenderSecondClickListener(dialog);
  }
}
