/*
 * Connects RegisterActivity's seven view fields, which are the toolbar, mobile input, code input,
 * code button, both password inputs and the submit button, to views found in the source. It also
 * clears them again. bind looks each one up by id, casts it to the field's declared type and
 * assigns it. unbind sets the same seven fields back to null, after which the activity holds no
 * references to these views.
 */
package com.melrovan.meeting.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melrovan.meeting.views.EditTextWithDel;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without one of these ids fails here instead of leaving a
   * null field; the cast also fails if the found view has a different type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, 2131558523, "field 'toolbar'"),
        2131558523, "field 'toolbar'");
    target.etMobile = (EditTextWithDel) finder.castView((View) finder.findRequiredView(source, 2131558749,
        "field 'etMobile'"), 2131558749, "field 'etMobile'");
    target.etVerificationCode = (EditTextWithDel) finder.castView((View) finder.findRequiredView(source, 2131558750,
        "field 'etVerificationCode'"), 2131558750, "field 'etVerificationCode'");
    target.tvGetVerificationCode = (TextView) finder.castView((View) finder.findRequiredView(source, 2131558592,
        "field 'tvGetVerificationCode'"), 2131558592, "field 'tvGetVerificationCode'");
    target.etSetPwd = (EditTextWithDel) finder.castView((View) finder.findRequiredView(source, 2131558804,
        "field 'etSetPwd'"), 2131558804, "field 'etSetPwd'");
    target.etConfirmPwd = (EditTextWithDel) finder.castView((View) finder.findRequiredView(source, 2131558805,
        "field 'etConfirmPwd'"), 2131558805, "field 'etConfirmPwd'");
    target.tvSubmit = (TextView) finder.castView((View) finder.findRequiredView(source, 2131558598, "field 'tvSubmit'"),
        2131558598, "field 'tvSubmit'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.etMobile = null;
    target.etVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.etSetPwd = null;
    target.etConfirmPwd = null;
    target.tvSubmit = null;
  }
}
