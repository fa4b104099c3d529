/*
 * Attaches the toolbar and the three TagFlowLayout views for default, hot and custom sign-up
 * fields from a found root to a DefineOrderInfoActivity, and clears them on unbind. Each view is
 * required, so a missing one fails with the quoted field name, and each cast must match the
 * field's declared type.
 */
package com.melrovan.meeting.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.melrovan.meeting.views.flowlayout.TagFlowLayout;

public class DefineOrderInfoActivity$$ViewBinder<T extends DefineOrderInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558716, "field 'flDefaultInfoTag'");
    target.flDefaultInfoTag = finder.castView(view, 2131558716, "field 'flDefaultInfoTag'");
    view = finder.findRequiredView(source, 2131558718, "field 'flHotInfoTag'");
    target.flHotInfoTag = finder.castView(view, 2131558718, "field 'flHotInfoTag'");
    view = finder.findRequiredView(source, 2131558720, "field 'flDefineInfoTag'");
    target.flDefineInfoTag = finder.castView(view, 2131558720, "field 'flDefineInfoTag'");
  }

  /**
   * Clearing the references lets the layouts be released along with the activity's views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.flDefaultInfoTag = null;
    target.flHotInfoTag = null;
    target.flDefineInfoTag = null;
  }
}
