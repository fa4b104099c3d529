/*
 * Connects the view fields of ConferenceManageJoinedActivity to the views of a layout through
 * Butter Knife's Finder. bind looks each view up by its id and casts it to the field's type, and
 * unbind clears the same sixteen fields. bind can only succeed once the source holds the full
 * layout, because every lookup is a required one.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class ConferenceManageJoinedActivity$$ViewBinder<T extends ConferenceManageJoinedActivity> implements ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView fails if the source has no view with that id, and
   * its message names the field. castView then converts the found view to the field's declared
   * type. The local view is reused for every lookup, so no step depends on another.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558604, "field 'tvName'");
    target.tvName = finder.castView(view, 2131558604, "field 'tvName'");
    view = finder.findRequiredView(source, 2131558605, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, 2131558605, "field 'tvPrice'");
    view = finder.findRequiredView(source, 2131558606, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, 2131558606, "field 'tvStartTime'");
    view = finder.findRequiredView(source, 2131558607, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, 2131558607, "field 'tvPlace'");
    view = finder.findRequiredView(source, 2131558608, "field 'tvHost'");
    target.tvHost = finder.castView(view, 2131558608, "field 'tvHost'");
    view = finder.findRequiredView(source, 2131558609, "field 'tvHostId'");
    target.tvHostId = finder.castView(view, 2131558609, "field 'tvHostId'");
    view = finder.findRequiredView(source, 2131558610, "field 'tvJoin'");
    target.tvJoin = finder.castView(view, 2131558610, "field 'tvJoin'");
    view = finder.findRequiredView(source, 2131558658, "field 'tvMainMeeting'");
    target.tvMainMeeting = finder.castView(view, 2131558658, "field 'tvMainMeeting'");
    view = finder.findRequiredView(source, 2131558659, "field 'tvSecondMeeting'");
    target.tvSecondMeeting = finder.castView(view, 2131558659, "field 'tvSecondMeeting'");
    view = finder.findRequiredView(source, 2131558660, "field 'tvAirport'");
    target.tvAirport = finder.castView(view, 2131558660, "field 'tvAirport'");
    view = finder.findRequiredView(source, 2131558661, "field 'tvHotel'");
    target.tvHotel = finder.castView(view, 2131558661, "field 'tvHotel'");
    view = finder.findRequiredView(source, 2131558662, "field 'tvDinner'");
    target.tvDinner = finder.castView(view, 2131558662, "field 'tvDinner'");
    view = finder.findRequiredView(source, 2131558663, "field 'flConferenceFinish'");
    target.flConferenceFinish = finder.castView(view, 2131558663, "field 'flConferenceFinish'");
    view = finder.findRequiredView(source, 2131558664, "field 'llConferenceGuest'");
    target.llConferenceGuest = finder.castView(view, 2131558664, "field 'llConferenceGuest'");
    view = finder.findRequiredView(source, 2131558603, "field 'llConference'");
    target.llConference = finder.castView(view, 2131558603, "field 'llConference'");
  }

  /**
   * Sets each field bound above back to null, so after unbind the activity holds no reference to
   * those views. Reading one of them afterwards gives null, not a view.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvStartTime = null;
    target.tvPlace = null;
    target.tvHost = null;
    target.tvHostId = null;
    target.tvJoin = null;
    target.tvMainMeeting = null;
    target.tvSecondMeeting = null;
    target.tvAirport = null;
    target.tvHotel = null;
    target.tvDinner = null;
    target.flConferenceFinish = null;
    target.llConferenceGuest = null;
    target.llConference = null;
  }
}
