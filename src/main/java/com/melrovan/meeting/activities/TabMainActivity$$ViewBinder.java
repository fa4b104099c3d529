/*
 * Looks up the container and the four tab views of a TabMainActivity by id and assigns them to its
 * fields on bind, then clears those fields on unbind. Each lookup is required, so a layout missing
 * any id fails at bind time with a message naming the field.
 */
package com.melrovan.meeting.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

public class TabMainActivity$$ViewBinder<T extends TabMainActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    // The array order (conference, msg, manager, mine) fixes the tab indexes 0 to 3 that selectTab
    // and showTab use.
    target.tabs = Finder.arrayOf(finder.<TextView>findRequiredView(source, R.id.conference, "field 'tabs'"), finder.<TextView>findRequiredView(source, R.id.msg, "field 'tabs'"), finder.<TextView>findRequiredView(source, R.id.manager, "field 'tabs'"), finder.<TextView>findRequiredView(source, R.id.mine, "field 'tabs'"));
  }

  @Override public void unbind(T target) {
    target.container = null;
    target.tabs = null;
  }
}
