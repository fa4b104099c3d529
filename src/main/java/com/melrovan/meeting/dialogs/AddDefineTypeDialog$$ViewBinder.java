/*
 * Connects AddDefineTypeDialog to its inflated layout through ButterKnife. bind finds the text
 * field and the two buttons in the source view, stores the field on the target, and sends button
 * clicks to the target's clickCancel and clickCofirm.
 */
package com.melrovan.meeting.dialogs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class AddDefineTypeDialog$$ViewBinder<T extends AddDefineTypeDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field or method in the error that findRequiredView raises
    // when the id is not in the source view.
    view = finder.findRequiredView(source, 2131558851, "field 'editDefineTypeContent'");
    target.editDefineTypeContent = finder.castView(view, 2131558851, "field 'editDefineTypeContent'");
    view = finder.findRequiredView(source, 2131558846, "method 'clickCancel'");
    // DebouncingOnClickListener drops taps that arrive before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clickCancel();
      }
    });
    view = finder.findRequiredView(source, 2131558847, "method 'clickCofirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clickCofirm();
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the field reference is cleared; the click listeners stay on their views.
    target.editDefineTypeContent = null;
  }
}
