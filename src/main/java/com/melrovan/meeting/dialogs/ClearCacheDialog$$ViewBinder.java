/*
 * Binds ClearCacheDialog's title text and its confirm and cancel buttons to the target's fields.
 * It attaches no click handlers; the dialog sets those itself.
 */
package com.melrovan.meeting.dialogs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class ClearCacheDialog$$ViewBinder<T extends ClearCacheDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up as required and then cast to the field's type.
    view = finder.findRequiredView(source, 2131558842, "field 'dialogTitle'");
    target.dialogTitle = finder.castView(view, 2131558842, "field 'dialogTitle'");
    view = finder.findRequiredView(source, 2131558849, "field 'dialogBtnOK'");
    target.dialogBtnOK = finder.castView(view, 2131558849, "field 'dialogBtnOK'");
    view = finder.findRequiredView(source, 2131558850, "field 'dialogBtnCancel'");
    target.dialogBtnCancel = finder.castView(view, 2131558850, "field 'dialogBtnCancel'");
  }

  /**
   * All three field references are cleared so the dialog no longer holds the old views.
   */
  @Override public void unbind(T target) {
    target.dialogTitle = null;
    target.dialogBtnOK = null;
    target.dialogBtnCancel = null;
  }
}
