/*
 * Fills and clears the five view fields of a MeetingCommentAdapter$ViewHolder. bind finds each
 * view in source by id, casts it to the field's type and stores it in target, and unbind nulls
 * those same fields.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MeetingCommentAdapter$ViewHolder$$ViewBinder<T extends MeetingCommentAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if source has no view with the id, binding stops with an error that
    // uses the quoted field description. A layout missing any of these views therefore fails when
    // the holder is created rather than later.
    view = finder.findRequiredView(source, 2131559071, "field 'imgUserProfile'");
    target.imgUserProfile = finder.castView(view, 2131559071, "field 'imgUserProfile'");
    view = finder.findRequiredView(source, 2131559072, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, 2131559072, "field 'tvUserName'");
    view = finder.findRequiredView(source, 2131559074, "field 'tvCommentContent'");
    target.tvCommentContent = finder.castView(view, 2131559074, "field 'tvCommentContent'");
    view = finder.findRequiredView(source, 2131559073, "field 'tvCommentTime'");
    target.tvCommentTime = finder.castView(view, 2131559073, "field 'tvCommentTime'");
    // The container is cast to the type the rvCommentLayout field declares, so a view of another
    // type at this id fails here.
    view = finder.findRequiredView(source, 2131558629, "field 'rvCommentLayout'");
    target.rvCommentLayout = finder.castView(view, 2131558629, "field 'rvCommentLayout'");
  }

  @Override public void unbind(T target) {
    target.imgUserProfile = null;
    target.tvUserName = null;
    target.tvCommentContent = null;
    target.tvCommentTime = null;
    target.rvCommentLayout = null;
  }
}
