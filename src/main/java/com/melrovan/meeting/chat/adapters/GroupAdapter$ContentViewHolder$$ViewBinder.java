/*
 * Binds a GroupAdapter.ContentViewHolder to its views: bind looks up seven required views by id in
 * the source and stores them in the holder's fields, and unbind sets the same seven fields back to
 * null. findRequiredView throws if an id is absent from the inflated layout, and the quoted field
 * name is what that error message names; castView converts each found view to the type of its
 * field.
 */
package com.melrovan.meeting.chat.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

public class GroupAdapter$ContentViewHolder$$ViewBinder<T extends GroupAdapter.ContentViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Reused for every lookup; only the holder fields keep the views.
    View view;
    view = finder.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName'");
    target.tvGroupName = finder.castView(view, R.id.tv_group_name, "field 'tvGroupName'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_group_sub_title, "field 'tvGroupSubTitle'");
    target.tvGroupSubTitle = finder.castView(view, R.id.tv_group_sub_title, "field 'tvGroupSubTitle'");
    view = finder.findRequiredView(source, R.id.tv_latest_msg, "field 'tvLatestMsg'");
    target.tvLatestMsg = finder.castView(view, R.id.tv_latest_msg, "field 'tvLatestMsg'");
    view = finder.findRequiredView(source, R.id.tv_msg_count, "field 'tvMsgCount'");
    target.tvMsgCount = finder.castView(view, R.id.tv_msg_count, "field 'tvMsgCount'");
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
    target.rlRoot = finder.castView(view, R.id.rl_root, "field 'rlRoot'");
    view = finder.findRequiredView(source, R.id.iv_notice_red, "field 'ivNoticeRed'");
    target.ivNoticeRed = finder.castView(view, R.id.iv_notice_red, "field 'ivNoticeRed'");
  }

  /**
   * Drops every view reference taken in bind so the holder no longer points at views after
   * unbinding; a field added to bind needs a matching null here.
   */
  @Override
  public void unbind(T target) {
    target.tvGroupName = null;
    target.tvDate = null;
    target.tvGroupSubTitle = null;
    target.tvLatestMsg = null;
    target.tvMsgCount = null;
    target.rlRoot = null;
    target.ivNoticeRed = null;
  }
}
