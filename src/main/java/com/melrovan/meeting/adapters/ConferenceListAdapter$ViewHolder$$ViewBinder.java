/*
 * bind fills seven row fields of ConferenceListAdapter.ViewHolder from the source ButterKnife
 * passes in. unbind nulls the same seven, so a holder keeps no view references afterwards. Every
 * lookup is required, so the row layout must carry each id, or bind throws naming the quoted
 * field.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

/**
 * Binds the view fields of ConferenceListAdapter's rows by resource id.
 */
public class ConferenceListAdapter$ViewHolder$$ViewBinder<T extends ConferenceListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView checks that the id exists, and castView checks that the view matches the
    // field's declared type; either failure throws with the quoted text.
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
    // lvConferenceItem is required like the others, so a row layout without it fails at bind.
    view = finder.findRequiredView(source, R.id.lv_conference_item, "field 'lvConferenceItem'");
    target.lvConferenceItem = finder.castView(view, R.id.lv_conference_item, "field 'lvConferenceItem'");
  }

  /**
   * Mirrors bind field for field; a new field needs a line in both methods.
   */
  @Override public void unbind(T target) {
    target.imgConferenceCover = null;
    target.tvConferenceFee = null;
    target.tvConferenceTitle = null;
    target.tvConferenceTime = null;
    target.tvConferencePlace = null;
    target.tvConferenceEnroll = null;
    target.lvConferenceItem = null;
  }
}
