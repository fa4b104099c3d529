/*
 * Attaches the feedback screen's four view fields to their views and releases them again. bind
 * looks up each view by its id in the given source and casts it to the field's type before storing
 * it on the target, and it fails with the field name in the message if a view is missing. unbind
 * sets the same four fields back to null, so the activity no longer holds its views.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558540, "field 'etFeedback'");
    target.etFeedback = finder.castView(view, 2131558540, "field 'etFeedback'");
    view = finder.findRequiredView(source, 2131558541, "field 'tvCount'");
    target.tvCount = finder.castView(view, 2131558541, "field 'tvCount'");
    view = finder.findRequiredView(source, 2131558542, "field 'tvCommit'");
    target.tvCommit = finder.castView(view, 2131558542, "field 'tvCommit'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.etFeedback = null;
    target.tvCount = null;
    target.tvCommit = null;
  }
}
