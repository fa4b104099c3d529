/*
 * Fills the annotated view fields of a ConferenceCommentActivity target from a source by numeric
 * id, and clears them again in unbind. Six views are cast to the declared type of their field.
 * commentTotalLayout is assigned as a plain View, since that is the type of its field. bind must
 * run before the activity uses these fields, because onCreate attaches a listener to
 * commentTotalLayout and passes several of them to its controller.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ConferenceCommentActivity$$ViewBinder<T extends com.melrovan.meeting.activities.ConferenceCommentActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required, so a missing id fails at bind time rather than leaving a null
    // field.
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558627, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, 2131558627, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, 2131558628, "field 'recylerView'");
    target.recylerView = finder.castView(view, 2131558628, "field 'recylerView'");
    view = finder.findRequiredView(source, 2131558631, "field 'editComment'");
    target.editComment = finder.castView(view, 2131558631, "field 'editComment'");
    view = finder.findRequiredView(source, 2131558558, "field 'tvSendComment'");
    target.tvSendComment = finder.castView(view, 2131558558, "field 'tvSendComment'");
    view = finder.findRequiredView(source, 2131558629, "field 'commentTotalLayout'");
    // No cast is needed because the field is declared as View.
    target.commentTotalLayout = view;
    view = finder.findRequiredView(source, 2131558632, "field 'tvNoCommentTip'");
    target.tvNoCommentTip = finder.castView(view, 2131558632, "field 'tvNoCommentTip'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all seven fields releases the activity's hold on the views after unbind.
    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.recylerView = null;
    target.editComment = null;
    target.tvSendComment = null;
    target.commentTotalLayout = null;
    target.tvNoCommentTip = null;
  }
}
