/*
 * Binds ChoosePayWayDialog's cancel button so that a click, debounced against rapid repeats, calls
 * the target's clickCancel.
 */
package com.melrovan.meeting.dialogs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class ChoosePayWayDialog$$ViewBinder<T extends ChoosePayWayDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558848, "method 'clickCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clickCancel();
      }
    });
  }

  /**
   * There is nothing to clear, because bind stores no fields on the target.
   */
  @Override public void unbind(T target) {
  }
}
