/*
 * Attaches the toolbar and meeting-title views from a found root to a
 * CreateMeetingSuccessActivity, and clears them again on unbind. bind looks up each view as
 * required, so a missing view fails there with the quoted field name; it then casts the view to
 * the field's type.
 */
package com.melrovan.meeting.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class CreateMeetingSuccessActivity$$ViewBinder<T extends CreateMeetingSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558711, "field 'tvMeetingTitle'");
    target.tvMeetingTitle = finder.castView(view, 2131558711, "field 'tvMeetingTitle'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvMeetingTitle = null;
  }
}
