/*
 * Ties one CustomerLogo to a click. ShareDialog.createLogoView builds one listener per logo, and
 * each click hands that logo and the clicked view to ShareDialog.onLogoClicked.
 */
package com.melrovan.meeting.dialogs;

import android.view.View;

import cn.sharesdk.onekeyshare.CustomerLogo;

final class LogoClickListener implements View.OnClickListener {
  private final ShareDialog dialog;

  private final CustomerLogo logo;

  private LogoClickListener(ShareDialog dialog, CustomerLogo logo) {
    this.dialog = dialog;
    this.logo = logo;
  }

  @Override
  public void onClick(View view) {
    dialog.onLogoClicked(logo, view);
  }

  public static View.OnClickListener create(ShareDialog dialog, CustomerLogo logo) {
    return new LogoClickListener(dialog, logo);
  }
}
