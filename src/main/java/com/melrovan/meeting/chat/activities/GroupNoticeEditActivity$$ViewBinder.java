/*
 * Fills the toolbar and the two text inputs of GroupNoticeEditActivity from its layout and nulls
 * them on unbind, through ButterKnife's ViewBinder interface.
 */
package com.melrovan.meeting.chat.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GroupNoticeEditActivity$$ViewBinder<T extends com.melrovan.meeting.chat.activities.GroupNoticeEditActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing view makes bind fail with the quoted field name instead of leaving the field null.
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558549, "field 'etTitle'");
    target.etTitle = finder.castView(view, 2131558549, "field 'etTitle'");
    view = finder.findRequiredView(source, 2131558550, "field 'etContent'");
    target.etContent = finder.castView(view, 2131558550, "field 'etContent'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.etTitle = null;
    target.etContent = null;
  }
}
