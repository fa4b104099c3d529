/*
 * Fills the four view fields of GroupMemberActivity from its layout and clears them again, through
 * ButterKnife's ViewBinder interface. bind must run before the activity touches any of these
 * fields, and unbind nulls them so the activity stops holding the views.
 */
package com.melrovan.meeting.chat.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.views.SideBar;

public class GroupMemberActivity$$ViewBinder<T extends com.melrovan.meeting.chat.activities.GroupMemberActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout lacks that id, so a
    // missing view shows up at bind time and not as a later null.
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558543, "field 'rvUsers'");
    target.rvUsers = finder.castView(view, 2131558543, "field 'rvUsers'");
    view = finder.findRequiredView(source, 2131558545, "field 'sidebar'");
    target.sidebar = finder.castView(view, 2131558545, "field 'sidebar'");
    view = finder.findRequiredView(source, 2131558544, "field 'tvSidebarDialog'");
    target.tvSidebarDialog = finder.castView(view, 2131558544, "field 'tvSidebarDialog'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.rvUsers = null;
    target.sidebar = null;
    target.tvSidebarDialog = null;
  }
}
