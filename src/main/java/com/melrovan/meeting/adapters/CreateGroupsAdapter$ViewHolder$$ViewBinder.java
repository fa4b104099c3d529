/*
 * bind fills seven fields of a CreateGroupsAdapter.ViewHolder, from the group name and date
 * through rlRoot, and unbind nulls the same seven. Every lookup is required, so the row layout
 * must contain each id, or bind throws with the quoted field name.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

/**
 * Binds the view fields of CreateGroupsAdapter's rows by resource id.
 */
public class CreateGroupsAdapter$ViewHolder$$ViewBinder<T extends CreateGroupsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each id is looked up in the source object ButterKnife passes, then cast to the field's
    // declared type; the cast throws if the view's class does not match.
    view = finder.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName'");
    target.tvGroupName = finder.castView(view, R.id.tv_group_name, "field 'tvGroupName'");
    view = finder.findRequiredView(source, 2131558547, "field 'tvDate'");
    target.tvDate = finder.castView(view, 2131558547, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.fl_title, "field 'flTitle'");
    target.flTitle = finder.castView(view, R.id.fl_title, "field 'flTitle'");
    view = finder.findRequiredView(source, R.id.tv_group_sub_title, "field 'tvGroupSubTitle'");
    target.tvGroupSubTitle = finder.castView(view, R.id.tv_group_sub_title, "field 'tvGroupSubTitle'");
    view = finder.findRequiredView(source, R.id.tv_latest_msg, "field 'tvLatestMsg'");
    target.tvLatestMsg = finder.castView(view, R.id.tv_latest_msg, "field 'tvLatestMsg'");
    view = finder.findRequiredView(source, R.id.tv_msg_count, "field 'tvMsgCount'");
    target.tvMsgCount = finder.castView(view, R.id.tv_msg_count, "field 'tvMsgCount'");
    view = finder.findRequiredView(source, 2131559033, "field 'rlRoot'");
    target.rlRoot = finder.castView(view, 2131559033, "field 'rlRoot'");
  }

  /**
   * Each field bind sets is nulled here; adding a field means adding a line to both methods.
   */
  @Override public void unbind(T target) {
    target.tvGroupName = null;
    target.tvDate = null;
    target.flTitle = null;
    target.tvGroupSubTitle = null;
    target.tvLatestMsg = null;
    target.tvMsgCount = null;
    target.rlRoot = null;
  }
}
