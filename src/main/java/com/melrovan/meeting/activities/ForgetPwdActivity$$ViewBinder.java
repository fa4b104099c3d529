/*
 * Connects the password-recovery screen's six view fields to their views by id: the toolbar, the
 * mobile and code inputs, the code button, the info layout and the submit button. Each lookup
 * fails with the field name in its message if the view is absent, and each view is cast to the
 * field's declared type. unbind sets all six fields back to null so the activity stops holding its
 * views.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558749, "field 'etMobile'");
    target.etMobile = finder.castView(view, 2131558749, "field 'etMobile'");
    view = finder.findRequiredView(source, 2131558750, "field 'etVerificationCode'");
    target.etVerificationCode = finder.castView(view, 2131558750, "field 'etVerificationCode'");
    view = finder.findRequiredView(source, 2131558592, "field 'tvGetVerificationCode'");
    target.tvGetVerificationCode = finder.castView(view, 2131558592, "field 'tvGetVerificationCode'");
    view = finder.findRequiredView(source, 2131558594, "field 'llInfo'");
    target.llInfo = finder.castView(view, 2131558594, "field 'llInfo'");
    view = finder.findRequiredView(source, 2131558598, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, 2131558598, "field 'tvSubmit'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.etMobile = null;
    target.etVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.llInfo = null;
    target.tvSubmit = null;
  }
}
