/*
 * Wires the eight views of a TicketCertificateAdapter.ViewHolder: bind finds each required view by
 * id in the source and casts it into the holder field of the same name. ButterKnife fails with the
 * quoted field name if a view is missing or of the wrong type. Unbind nulls all eight fields so
 * the holder drops its view references.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

public class TicketCertificateAdapter$ViewHolder$$ViewBinder<T extends TicketCertificateAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558546, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131558546, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131558585, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, 2131558585, "field 'tvStatus'");
    view = finder.findRequiredView(source, 2131558608, "field 'tvHost'");
    target.tvHost = finder.castView(view, 2131558608, "field 'tvHost'");
    view = finder.findRequiredView(source, 2131558609, "field 'tvHostId'");
    target.tvHostId = finder.castView(view, 2131558609, "field 'tvHostId'");
    view = finder.findRequiredView(source, 2131558606, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, 2131558606, "field 'tvStartTime'");
    view = finder.findRequiredView(source, 2131558826, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, 2131558826, "field 'tvLocation'");
    view = finder.findRequiredView(source, 2131558605, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, 2131558605, "field 'tvPrice'");
    // rlRoot is the row root that the adapter tags with the bound ConferenceDetailObj.
    view = finder.findRequiredView(source, 2131559033, "field 'rlRoot'");
    target.rlRoot = finder.castView(view, 2131559033, "field 'rlRoot'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvHost = null;
    target.tvHostId = null;
    target.tvStartTime = null;
    target.tvLocation = null;
    target.tvPrice = null;
    target.rlRoot = null;
  }
}
