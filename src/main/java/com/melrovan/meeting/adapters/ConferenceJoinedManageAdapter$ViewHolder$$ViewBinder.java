/*
 * ButterKnife calls bind with a row ViewHolder as target and looks up twelve views in the source
 * it is given, ending with llRoot. unbind nulls the same twelve, so a holder keeps no view
 * references afterwards. Every lookup is required, so each id must exist in the row layout.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

/**
 * Binds the view fields of ConferenceJoinedManageAdapter's rows by resource id.
 */
public class ConferenceJoinedManageAdapter$ViewHolder$$ViewBinder<T extends ConferenceJoinedManageAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup pairs an id with quoted field text. findRequiredView throws with that text if
    // the id is missing, and castView throws if the view is not of the field's declared type.
    view = finder.findRequiredView(source, 2131558633, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, 2131558633, "field 'ivAvatar'");
    view = finder.findRequiredView(source, 2131558604, "field 'tvName'");
    target.tvName = finder.castView(view, 2131558604, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.tv_joined_time, "field 'tvJoinedTime'");
    target.tvJoinedTime = finder.castView(view, R.id.tv_joined_time, "field 'tvJoinedTime'");
    view = finder.findRequiredView(source, R.id.iv_send_message, "field 'ivSendMessage'");
    target.ivSendMessage = finder.castView(view, R.id.iv_send_message, "field 'ivSendMessage'");
    view = finder.findRequiredView(source, R.id.iv_dial, "field 'ivDial'");
    target.ivDial = finder.castView(view, R.id.iv_dial, "field 'ivDial'");
    // The order of lookups in bind does not change the result, because each field is set from its
    // own lookup.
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
    // llRoot is bound last but is no different from the others: a missing id still throws.
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
  }

  /**
   * Nulls every field bind set, in the same order; a field added to bind needs a line here too.
   */
  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvJoinedTime = null;
    target.ivSendMessage = null;
    target.ivDial = null;
    target.tvMainMeeting = null;
    target.tvSecondMeeting = null;
    target.tvAirport = null;
    target.tvHotel = null;
    target.tvDinner = null;
    target.llRoot = null;
  }
}
