/*
 * Binds the toolbar, the area text and the detailed address field into SetMeetingPlaceActivity.
 * Each view is looked up by id and cast, and unbind clears them again.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SetMeetingPlaceActivity$$ViewBinder<T extends com.melrovan.meeting.activities.SetMeetingPlaceActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is missing, so all three fields
   * are set once bind returns.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558811, "field 'tvPlaceContent'");
    target.tvPlaceContent = finder.castView(view, 2131558811, "field 'tvPlaceContent'");
    view = finder.findRequiredView(source, 2131558813, "field 'editDetailPlaceContent'");
    target.editDetailPlaceContent = finder.castView(view, 2131558813, "field 'editDetailPlaceContent'");
  }

  /**
   * Drops every view reference that bind set on the target.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvPlaceContent = null;
    target.editDetailPlaceContent = null;
  }
}
