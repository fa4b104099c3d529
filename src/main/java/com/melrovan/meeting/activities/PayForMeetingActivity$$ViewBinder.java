/*
 * Attaches the seven view fields of PayForMeetingActivity and sets up clicks on the pay button.
 * bind looks up and casts each view by id and fails with the quoted description if one is absent.
 * unbind nulls the same seven fields.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class PayForMeetingActivity$$ViewBinder<T extends PayForMeetingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558794, "field 'tvMeetingTitle'");
    target.tvMeetingTitle = finder.castView(view, 2131558794, "field 'tvMeetingTitle'");
    view = finder.findRequiredView(source, 2131558795, "field 'tvMeetingPlace'");
    target.tvMeetingPlace = finder.castView(view, 2131558795, "field 'tvMeetingPlace'");
    view = finder.findRequiredView(source, 2131558796, "field 'tvMeetingTime'");
    target.tvMeetingTime = finder.castView(view, 2131558796, "field 'tvMeetingTime'");
    view = finder.findRequiredView(source, 2131558797, "field 'tvPayPrice'");
    target.tvPayPrice = finder.castView(view, 2131558797, "field 'tvPayPrice'");
    view = finder.findRequiredView(source, 2131558800, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, 2131558800, "field 'tvTotalPrice'");
    // This description names both the field and the method clickOrderPay. The view found here also
    // gets a PayClickListener built from this binder and the target, so the listener sits on the
    // same view that is assigned to tvOrderPay.
    view = finder.findRequiredView(source, 2131558801, "field 'tvOrderPay' and method 'clickOrderPay'");
    target.tvOrderPay = finder.castView(view, 2131558801, "field 'tvOrderPay'");
    view.setOnClickListener(new PayClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvMeetingTitle = null;
    target.tvMeetingPlace = null;
    target.tvMeetingTime = null;
    target.tvPayPrice = null;
    target.tvTotalPrice = null;
    target.tvOrderPay = null;
  }
}
