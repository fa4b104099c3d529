/*
 * Binds the toolbar, tab strip and view pager of TicketCertificateListActivity by id on bind and
 * sets them back to null on unbind. A missing or mistyped view fails the bind with a message
 * naming its field.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

public class TicketCertificateListActivity$$ViewBinder<T extends TicketCertificateListActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    // Here tabs is a single TabLayout, unlike the TextView array of the same name on the main tab
    // screen.
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tabs = null;
    target.viewPager = null;
  }
}
