/*
 * Fills the title, date, content and toolbar fields of GroupNoticeDetailActivity from its layout
 * and nulls them on unbind, through ButterKnife's ViewBinder interface.
 */
package com.melrovan.meeting.chat.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GroupNoticeDetailActivity$$ViewBinder<T extends com.melrovan.meeting.chat.activities.GroupNoticeDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each view is required: a missing id makes bind fail with the quoted field name, and castView
    // converts the view to the field's declared type.
    view = finder.findRequiredView(source, 2131558546, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131558546, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131558547, "field 'tvDate'");
    target.tvDate = finder.castView(view, 2131558547, "field 'tvDate'");
    view = finder.findRequiredView(source, 2131558548, "field 'tvContent'");
    target.tvContent = finder.castView(view, 2131558548, "field 'tvContent'");
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvDate = null;
    target.tvContent = null;
    target.toolbar = null;
  }
}
