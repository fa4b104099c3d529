/*
 * Binds the conference detail screen's views into the target's fields, and clears them again. bind
 * looks up each view in source by a numeric id, casts it to the type of the receiving field and
 * stores it on target. unbind sets the same nineteen fields back to null. bind must run before the
 * activity touches any of these fields, and after unbind every one of them is null.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Generic over T, so the same binding serves the activity or any subclass of it. Fields are
 * assigned directly from this class in the same package, so they cannot be private.
 */
public class ConferenceDetailActivity$$ViewBinder<T extends com.melrovan.meeting.activities.ConferenceDetailActivity> implements ViewBinder<T> {
  /**
   * finder decides how views are searched in source. The single view variable holds each lookup
   * only until the castView that follows it. Each field is assigned on its own, so no lookup
   * depends on an earlier one.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the given description when the id is absent
    // from source. A layout missing any of these views therefore stops binding at that point
    // instead of leaving a null field.
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    // castView converts the view to the type of the receiving field, which is how the WebView,
    // RecyclerView and LinearLayout fields get their types. A mismatch fails with the same field
    // description.
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558639, "field 'imgConferenceCover'");
    target.imgConferenceCover = finder.castView(view, 2131558639, "field 'imgConferenceCover'");
    view = finder.findRequiredView(source, 2131558640, "field 'tvEnrollCounter'");
    target.tvEnrollCounter = finder.castView(view, 2131558640, "field 'tvEnrollCounter'");
    view = finder.findRequiredView(source, 2131558641, "field 'tvConferenceTitle'");
    target.tvConferenceTitle = finder.castView(view, 2131558641, "field 'tvConferenceTitle'");
    view = finder.findRequiredView(source, 2131558642, "field 'tvConferencePlace'");
    target.tvConferencePlace = finder.castView(view, 2131558642, "field 'tvConferencePlace'");
    view = finder.findRequiredView(source, 2131558643, "field 'tvConferenceTime'");
    target.tvConferenceTime = finder.castView(view, 2131558643, "field 'tvConferenceTime'");
    view = finder.findRequiredView(source, 2131558644, "field 'tvDeadlineTime'");
    target.tvDeadlineTime = finder.castView(view, 2131558644, "field 'tvDeadlineTime'");
    view = finder.findRequiredView(source, 2131558645, "field 'tvConferenceSummary'");
    target.tvConferenceSummary = finder.castView(view, 2131558645, "field 'tvConferenceSummary'");
    view = finder.findRequiredView(source, 2131558646, "field 'tvGuestSummary'");
    target.tvGuestSummary = finder.castView(view, 2131558646, "field 'tvGuestSummary'");
    view = finder.findRequiredView(source, 2131558648, "field 'tvEnrollListCounter'");
    target.tvEnrollListCounter = finder.castView(view, 2131558648, "field 'tvEnrollListCounter'");
    view = finder.findRequiredView(source, 2131558651, "field 'tvCommentListCounter'");
    target.tvCommentListCounter = finder.castView(view, 2131558651, "field 'tvCommentListCounter'");
    view = finder.findRequiredView(source, 2131558656, "field 'tvFeeContent'");
    target.tvFeeContent = finder.castView(view, 2131558656, "field 'tvFeeContent'");
    view = finder.findRequiredView(source, 2131558657, "field 'tvEnrollDoor'");
    target.tvEnrollDoor = finder.castView(view, 2131558657, "field 'tvEnrollDoor'");
    view = finder.findRequiredView(source, 2131558649, "field 'enrollRecyclerView'");
    target.enrollRecyclerView = finder.castView(view, 2131558649, "field 'enrollRecyclerView'");
    view = finder.findRequiredView(source, 2131558653, "field 'commentRecyclerView'");
    target.commentRecyclerView = finder.castView(view, 2131558653, "field 'commentRecyclerView'");
    view = finder.findRequiredView(source, 2131558632, "field 'tvNoCommentTip'");
    target.tvNoCommentTip = finder.castView(view, 2131558632, "field 'tvNoCommentTip'");
    view = finder.findRequiredView(source, 2131558652, "field 'tvGotoCommentDetail'");
    target.tvGotoCommentDetail = finder.castView(view, 2131558652, "field 'tvGotoCommentDetail'");
    view = finder.findRequiredView(source, 2131558647, "field 'lvSign'");
    target.lvSign = finder.castView(view, 2131558647, "field 'lvSign'");
    view = finder.findRequiredView(source, 2131558650, "field 'lvCommentDivide'");
    target.lvCommentDivide = finder.castView(view, 2131558650, "field 'lvCommentDivide'");
  }

  /**
   * Drops every reference that bind stored. Any later read of these fields sees null rather than a
   * view of the old layout.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.imgConferenceCover = null;
    target.tvEnrollCounter = null;
    target.tvConferenceTitle = null;
    target.tvConferencePlace = null;
    target.tvConferenceTime = null;
    target.tvDeadlineTime = null;
    target.tvConferenceSummary = null;
    target.tvGuestSummary = null;
    target.tvEnrollListCounter = null;
    target.tvCommentListCounter = null;
    target.tvFeeContent = null;
    target.tvEnrollDoor = null;
    target.enrollRecyclerView = null;
    target.commentRecyclerView = null;
    target.tvNoCommentTip = null;
    target.tvGotoCommentDetail = null;
    target.lvSign = null;
    target.lvCommentDivide = null;
  }
}
