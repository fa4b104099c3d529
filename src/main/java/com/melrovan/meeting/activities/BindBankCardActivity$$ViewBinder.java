/*
 * Connects each view field of BindBankCardActivity to its view in the inflated layout, and clears
 * those fields again. bind looks up every view by its id with findRequiredView, which requires the
 * view to exist. castView then converts the view to the field's type. The quoted string passed
 * with each id names the field in error messages. unbind nulls the same ten fields, so the
 * activity no longer holds its views.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class BindBankCardActivity$$ViewBinder<T extends BindBankCardActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    // This one local is reused: each lookup overwrites it before the cast assigns the matching
    // field.
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558587, "field 'etCardUser'");
    target.etCardUser = finder.castView(view, 2131558587, "field 'etCardUser'");
    view = finder.findRequiredView(source, 2131558588, "field 'etBankCardNo'");
    target.etBankCardNo = finder.castView(view, 2131558588, "field 'etBankCardNo'");
    view = finder.findRequiredView(source, 2131558590, "field 'etPhoneNumber'");
    target.etPhoneNumber = finder.castView(view, 2131558590, "field 'etPhoneNumber'");
    view = finder.findRequiredView(source, 2131558591, "field 'etVerificationCode'");
    target.etVerificationCode = finder.castView(view, 2131558591, "field 'etVerificationCode'");
    view = finder.findRequiredView(source, 2131558592, "field 'registerGetVerificationCode'");
    target.registerGetVerificationCode = finder.castView(view, 2131558592, "field 'registerGetVerificationCode'");
    view = finder.findRequiredView(source, 2131558499, "field 'checkbox'");
    target.checkbox = finder.castView(view, 2131558499, "field 'checkbox'");
    view = finder.findRequiredView(source, 2131558593, "field 'tvService'");
    target.tvService = finder.castView(view, 2131558593, "field 'tvService'");
    view = finder.findRequiredView(source, 2131558583, "field 'btnOk'");
    target.btnOk = finder.castView(view, 2131558583, "field 'btnOk'");
    view = finder.findRequiredView(source, 2131558589, "field 'tvBankInfo'");
    target.tvBankInfo = finder.castView(view, 2131558589, "field 'tvBankInfo'");
  }

  /**
   * After this runs, all ten bound fields are null, so code that touches them must not run after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.etCardUser = null;
    target.etBankCardNo = null;
    target.etPhoneNumber = null;
    target.etVerificationCode = null;
    target.registerGetVerificationCode = null;
    target.checkbox = null;
    target.tvService = null;
    target.btnOk = null;
    target.tvBankInfo = null;
  }
}
