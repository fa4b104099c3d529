/*
 * Connects CreateGroupsActivity's toolbar and group list fields to layout views through Butter
 * Knife. bind looks each view up by id, failing if one is missing, and casts it. unbind nulls both
 * fields.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class CreateGroupsActivity$$ViewBinder<T extends CreateGroupsActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558665, "field 'rvContent'");
    target.rvContent = finder.castView(view, 2131558665, "field 'rvContent'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.rvContent = null;
  }
}
