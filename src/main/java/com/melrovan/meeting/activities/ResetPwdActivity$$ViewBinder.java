/*
 * Connects ResetPwdActivity's five view fields, which are the toolbar, both password inputs, the
 * info layout and the submit button, to views found in the source, and clears them. bind finds
 * each required view by id, casts it to the field's type and assigns it. unbind sets all five
 * fields back to null.
 */
package com.melrovan.meeting.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melrovan.meeting.views.EditTextWithDel;

public class ResetPwdActivity$$ViewBinder<T extends ResetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, 2131558523, "field 'toolbar'"),
        2131558523, "field 'toolbar'");
    // These two password fields use the same ids as RegisterActivity's password fields, so the
    // layouts of both screens must provide views with those ids.
    target.registerSetPwd = (EditTextWithDel) finder.castView((View) finder.findRequiredView(source, 2131558804,
        "field 'registerSetPwd'"), 2131558804, "field 'registerSetPwd'");
    target.registerConfirmPwd = (EditTextWithDel) finder.castView((View) finder.findRequiredView(source, 2131558805,
        "field 'registerConfirmPwd'"), 2131558805, "field 'registerConfirmPwd'");
    target.llInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131558594, "field 'llInfo'"),
        2131558594, "field 'llInfo'");
    target.btnSubmit = (TextView) finder.castView((View) finder.findRequiredView(source, 2131558598,
        "field 'btnSubmit'"), 2131558598, "field 'btnSubmit'");
  }

  /**
   * Clears the same five fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.registerSetPwd = null;
    target.registerConfirmPwd = null;
    target.llInfo = null;
    target.btnSubmit = null;
  }
}
