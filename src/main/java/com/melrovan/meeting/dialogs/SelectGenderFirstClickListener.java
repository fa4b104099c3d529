/*
 * Routes a click to SelectGenderDialog.onMaleClicked. The private constructor leaves create as the
 * only way to build one, and SelectGenderSecondClickListener handles the female option.
 */
package com.melrovan.meeting.dialogs;

import android.view.View;

final class SelectGenderFirstClickListener implements View.OnClickListener {
  private final SelectGenderDialog dialog;

  private SelectGenderFirstClickListener(SelectGenderDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.onMaleClicked(view);
  }

  public static View.OnClickListener create(SelectGenderDialog dialog) {
    return new SelectGenderFirstClickListener(dialog);
  }
}
