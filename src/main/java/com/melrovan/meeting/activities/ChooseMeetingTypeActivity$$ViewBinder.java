/*
 * Fills ChooseMeetingTypeActivity's toolbar and its two tag layouts, one for hot types and one for
 * other types, from the view source by id. bind fails if any view is missing or of the wrong type,
 * and unbind sets all three fields back to null.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ChooseMeetingTypeActivity$$ViewBinder<T extends com.melrovan.meeting.activities.ChooseMeetingTypeActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558620, "field 'hotTypeLayout'");
    target.hotTypeLayout = finder.castView(view, 2131558620, "field 'hotTypeLayout'");
    view = finder.findRequiredView(source, 2131558623, "field 'otherTypeLayout'");
    target.otherTypeLayout = finder.castView(view, 2131558623, "field 'otherTypeLayout'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.hotTypeLayout = null;
    target.otherTypeLayout = null;
  }
}
