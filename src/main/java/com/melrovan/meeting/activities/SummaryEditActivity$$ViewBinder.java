/*
 * Binds the toolbar, the text input, the length label and the content layout into
 * SummaryEditActivity. Each view is found by id and cast, and unbind clears them again.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SummaryEditActivity$$ViewBinder<T extends com.melrovan.meeting.activities.SummaryEditActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description if an id is missing, so all four fields are
   * set once bind returns.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558538, "field 'etInputText'");
    target.etInputText = finder.castView(view, 2131558538, "field 'etInputText'");
    view = finder.findRequiredView(source, 2131558539, "field 'tvTextLength'");
    target.tvTextLength = finder.castView(view, 2131558539, "field 'tvTextLength'");
    view = finder.findRequiredView(source, 2131558537, "field 'llContent'");
    target.llContent = finder.castView(view, 2131558537, "field 'llContent'");
  }

  /**
   * Nulls every bound field, so later code that uses them must check for null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.etInputText = null;
    target.tvTextLength = null;
    target.llContent = null;
  }
}
