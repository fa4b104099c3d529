/*
 * Assigns the nine views that TicketCertificateDetailActivity shows a sign detail in. Each view is
 * found by id in the source and cast to its field's type, and unbind sets every field back to
 * null.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

public class TicketCertificateDetailActivity$$ViewBinder<T extends TicketCertificateDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a missing id, and castView fails on a view of the wrong type. Both
    // failure messages name the field, for example "field 'tvTitle'", so they show which binding
    // broke.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.tv_host, "field 'tvHost'");
    target.tvHost = finder.castView(view, R.id.tv_host, "field 'tvHost'");
    view = finder.findRequiredView(source, R.id.tv_host_id, "field 'tvHostId'");
    target.tvHostId = finder.castView(view, R.id.tv_host_id, "field 'tvHostId'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  /**
   * Clearing every field drops the activity's references to its views. Any use of these fields
   * after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivPhoto = null;
    target.tvPrice = null;
    target.tvStartTime = null;
    target.tvLocation = null;
    target.tvHost = null;
    target.tvHostId = null;
    target.tvUserName = null;
    target.toolbar = null;
  }
}
