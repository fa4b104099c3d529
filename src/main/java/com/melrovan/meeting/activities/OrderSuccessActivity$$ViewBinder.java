/*
 * Connects the twelve view fields of OrderSuccessActivity to views in source and releases them
 * again. bind does one lookup and one cast per field, and the quoted text names the field in any
 * failure. unbind nulls exactly the twelve fields that bind assigned, so afterwards the activity
 * no longer refers to the layout's views.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class OrderSuccessActivity$$ViewBinder<T extends OrderSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the description when the id is absent, which ends bind before
    // the remaining fields are set. castView converts the found view to the target field's type, a
    // Toolbar in this case.
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558668, "field 'tvMeetingTitle'");
    target.tvMeetingTitle = finder.castView(view, 2131558668, "field 'tvMeetingTitle'");
    // Binding only attaches the ImageView; the QR code picture is loaded into it later by Glide in
    // onSignSuccess.
    view = finder.findRequiredView(source, 2131558776, "field 'imgMeetingQRCode'");
    target.imgMeetingQRCode = finder.castView(view, 2131558776, "field 'imgMeetingQRCode'");
    view = finder.findRequiredView(source, 2131558779, "field 'tvTicketPrice'");
    target.tvTicketPrice = finder.castView(view, 2131558779, "field 'tvTicketPrice'");
    view = finder.findRequiredView(source, 2131558781, "field 'tvMeetingStartTime'");
    target.tvMeetingStartTime = finder.castView(view, 2131558781, "field 'tvMeetingStartTime'");
    view = finder.findRequiredView(source, 2131558782, "field 'tvMeetingPlace'");
    target.tvMeetingPlace = finder.castView(view, 2131558782, "field 'tvMeetingPlace'");
    view = finder.findRequiredView(source, 2131558784, "field 'tvMeetingHolder'");
    target.tvMeetingHolder = finder.castView(view, 2131558784, "field 'tvMeetingHolder'");
    view = finder.findRequiredView(source, 2131558786, "field 'tvMeetingHolderId'");
    target.tvMeetingHolderId = finder.castView(view, 2131558786, "field 'tvMeetingHolderId'");
    view = finder.findRequiredView(source, 2131558788, "field 'tvMeetingOrderName'");
    target.tvMeetingOrderName = finder.castView(view, 2131558788, "field 'tvMeetingOrderName'");
    view = finder.findRequiredView(source, 2131558790, "field 'tvTicketSave'");
    target.tvTicketSave = finder.castView(view, 2131558790, "field 'tvTicketSave'");
    view = finder.findRequiredView(source, 2131558791, "field 'tvTicketLook'");
    target.tvTicketLook = finder.castView(view, 2131558791, "field 'tvTicketLook'");
    view = finder.findRequiredView(source, 2131558792, "field 'tvTicketRemind'");
    target.tvTicketRemind = finder.castView(view, 2131558792, "field 'tvTicketRemind'");
  }

  @Override public void unbind(T target) {
    // Once all twelve fields are cleared here, any code that reads them after unbind gets null
    // instead of a detached view.
    target.toolbar = null;
    target.tvMeetingTitle = null;
    target.imgMeetingQRCode = null;
    target.tvTicketPrice = null;
    target.tvMeetingStartTime = null;
    target.tvMeetingPlace = null;
    target.tvMeetingHolder = null;
    target.tvMeetingHolderId = null;
    target.tvMeetingOrderName = null;
    target.tvTicketSave = null;
    target.tvTicketLook = null;
    target.tvTicketRemind = null;
  }
}
