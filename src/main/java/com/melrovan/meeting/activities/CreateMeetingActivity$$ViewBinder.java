/*
 * Connects the activity's view fields to the views of its inflated layout, and later lets go of
 * them. bind looks up each view by resource id in the given source through the Finder, casts it to
 * the field's type and assigns it to the target. unbind sets the same twelve fields back to null.
 */
package com.melrovan.meeting.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CreateMeetingActivity$$ViewBinder<T extends CreateMeetingActivity> implements ViewBinder<T> {
  /**
   * Each lookup and its cast use the same id and description. findRequiredView fails with that
   * description when the source has no view under the id, so a missing layout view names the field
   * that needed it. The lookups are independent of each other, so their order does not matter.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558639, "field 'imgCoverReplaceView'");
    target.imgCoverReplaceView = finder.castView(view, 2131558639, "field 'imgCoverReplaceView'");
    view = finder.findRequiredView(source, 2131558668, "field 'tvMeetingTitle'");
    target.tvMeetingTitle = finder.castView(view, 2131558668, "field 'tvMeetingTitle'");
    view = finder.findRequiredView(source, 2131558674, "field 'tvTimeStart'");
    target.tvTimeStart = finder.castView(view, 2131558674, "field 'tvTimeStart'");
    view = finder.findRequiredView(source, 2131558679, "field 'tvTimeEnd'");
    target.tvTimeEnd = finder.castView(view, 2131558679, "field 'tvTimeEnd'");
    view = finder.findRequiredView(source, 2131558684, "field 'tvTimeDeadline'");
    target.tvTimeDeadline = finder.castView(view, 2131558684, "field 'tvTimeDeadline'");
    view = finder.findRequiredView(source, 2131558687, "field 'tvSummaryTitle'");
    target.tvSummaryTitle = finder.castView(view, 2131558687, "field 'tvSummaryTitle'");
    view = finder.findRequiredView(source, 2131558690, "field 'tvGuestSummaryTitle'");
    target.tvGuestSummaryTitle = finder.castView(view, 2131558690, "field 'tvGuestSummaryTitle'");
    view = finder.findRequiredView(source, 2131558696, "field 'tvChooseType'");
    target.tvChooseType = finder.castView(view, 2131558696, "field 'tvChooseType'");
    view = finder.findRequiredView(source, 2131558700, "field 'tvPriceContent'");
    target.tvPriceContent = finder.castView(view, 2131558700, "field 'tvPriceContent'");
    view = finder.findRequiredView(source, 2131558705, "field 'tvMeetingPlace'");
    target.tvMeetingPlace = finder.castView(view, 2131558705, "field 'tvMeetingPlace'");
    view = finder.findRequiredView(source, 2131558710, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, 2131558710, "field 'tvOrderNum'");
  }

  /**
   * Clearing every field drops the target's view references. The target must not use these views
   * after unbind until bind runs again.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.imgCoverReplaceView = null;
    target.tvMeetingTitle = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.tvTimeDeadline = null;
    target.tvSummaryTitle = null;
    target.tvGuestSummaryTitle = null;
    target.tvChooseType = null;
    target.tvPriceContent = null;
    target.tvMeetingPlace = null;
    target.tvOrderNum = null;
  }
}
