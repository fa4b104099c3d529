/*
 * Binds a JoinedManageFragment to its inflated view. bind finds the list view and two click
 * targets by numeric id, stores the list in the target, and sends each click to the target's
 * export or mass-message method. findRequiredView makes a missing view fail at bind time.
 */
package com.melrovan.meeting.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class JoinedManageFragment$$ViewBinder<T extends JoinedManageFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558762, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131558762, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131558990, "method 'clickExport'");
    // The debouncing listener drops a rapid repeat click, so one tap starts a single export.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickExport(v);
      }
    });
    view = finder.findRequiredView(source, 2131558991, "method 'clickMassMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMassMessage(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field is cleared; the click listeners stay on views that are being discarded.
    target.recyclerView = null;
  }
}
