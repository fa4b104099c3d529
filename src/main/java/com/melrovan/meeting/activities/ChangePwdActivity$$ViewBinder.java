/*
 * Connects the six view fields of ChangePwdActivity to their views by id, and clears them on
 * unbind. Each findRequiredView call requires the view to exist in the layout. castView then
 * converts it to the field's type, and the quoted field name appears in its error text.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ChangePwdActivity$$ViewBinder<T extends ChangePwdActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    // Reused for each lookup before its cast result is assigned to a field.
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558595, "field 'etOldPwd'");
    target.etOldPwd = finder.castView(view, 2131558595, "field 'etOldPwd'");
    view = finder.findRequiredView(source, 2131558596, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, 2131558596, "field 'etNewPwd'");
    view = finder.findRequiredView(source, 2131558597, "field 'etConfirmNewPwd'");
    target.etConfirmNewPwd = finder.castView(view, 2131558597, "field 'etConfirmNewPwd'");
    view = finder.findRequiredView(source, 2131558594, "field 'llInfo'");
    target.llInfo = finder.castView(view, 2131558594, "field 'llInfo'");
    view = finder.findRequiredView(source, 2131558598, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, 2131558598, "field 'btnSubmit'");
  }

  /**
   * Nulls the same six fields that bind set, releasing the activity's view references.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etConfirmNewPwd = null;
    target.llInfo = null;
    target.btnSubmit = null;
  }
}
