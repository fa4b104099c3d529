/*
 * Connects AddGuestDialog to its inflated layout through ButterKnife. bind finds the name and
 * mobile fields and stores them on the target. It also finds the cancel and confirm buttons and
 * routes their clicks to clickCancel and clickCofirm. unbind clears the two fields.
 */
package com.melrovan.meeting.dialogs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class AddGuestDialog$$ViewBinder<T extends AddGuestDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The two text fields are looked up and cast by id; if either id is missing from the source
    // view, findRequiredView raises an error naming the field.
    view = finder.findRequiredView(source, 2131558844, "field 'editGuestNameContent'");
    target.editGuestNameContent = finder.castView(view, 2131558844, "field 'editGuestNameContent'");
    view = finder.findRequiredView(source, 2131558845, "field 'editGuestMobileContent'");
    target.editGuestMobileContent = finder.castView(view, 2131558845, "field 'editGuestMobileContent'");
    view = finder.findRequiredView(source, 2131558846, "method 'clickCancel'");
    // Taps that arrive before the first one has been handled are dropped, so one burst does not
    // call the method twice.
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

  /**
   * Only the field references are cleared; the button listeners stay attached.
   */
  @Override public void unbind(T target) {
    target.editGuestNameContent = null;
    target.editGuestMobileContent = null;
  }
}
