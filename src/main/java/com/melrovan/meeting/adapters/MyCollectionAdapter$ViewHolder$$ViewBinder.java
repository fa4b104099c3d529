/*
 * Connects each view field of a MyCollectionAdapter.ViewHolder to the view with the matching id
 * inside source, and clears those fields again. bind looks up each view with findRequiredView and
 * then converts it with castView to the field's declared type. unbind nulls the same nine fields,
 * so a holder's views can be used only between a bind and the next unbind.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

/**
 * Binds the view fields of MyCollectionAdapter's rows by resource id.
 */
public class MyCollectionAdapter$ViewHolder$$ViewBinder<T extends MyCollectionAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Each pair of calls passes the same id, and the quoted field name is used in the error text.
   * The first id that is missing or has the wrong view type stops the bind with an exception, and
   * any fields after it stay unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    view = finder.findRequiredView(source, 2131558639, "field 'imgConferenceCover'");
    target.imgConferenceCover = finder.castView(view, 2131558639, "field 'imgConferenceCover'");
    view = finder.findRequiredView(source, R.id.tv_conference_fee, "field 'tvConferenceFee'");
    target.tvConferenceFee = finder.castView(view, R.id.tv_conference_fee, "field 'tvConferenceFee'");
    view = finder.findRequiredView(source, 2131558641, "field 'tvConferenceTitle'");
    target.tvConferenceTitle = finder.castView(view, 2131558641, "field 'tvConferenceTitle'");
    view = finder.findRequiredView(source, 2131558643, "field 'tvConferenceTime'");
    target.tvConferenceTime = finder.castView(view, 2131558643, "field 'tvConferenceTime'");
    view = finder.findRequiredView(source, 2131558642, "field 'tvConferencePlace'");
    target.tvConferencePlace = finder.castView(view, 2131558642, "field 'tvConferencePlace'");
    view = finder.findRequiredView(source, R.id.tv_conference_enroll, "field 'tvConferenceEnroll'");
    target.tvConferenceEnroll = finder.castView(view, R.id.tv_conference_enroll, "field 'tvConferenceEnroll'");
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.swipe, "field 'swipe'");
    view = finder.findRequiredView(source, 2131559065, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, 2131559065, "field 'tvDelete'");
  }

  /**
   * Drops all nine view references so that the holder no longer keeps its row's views.
   */
  @Override public void unbind(T target) {
    target.llRoot = null;
    target.imgConferenceCover = null;
    target.tvConferenceFee = null;
    target.tvConferenceTitle = null;
    target.tvConferenceTime = null;
    target.tvConferencePlace = null;
    target.tvConferenceEnroll = null;
    target.swipe = null;
    target.tvDelete = null;
  }
}
