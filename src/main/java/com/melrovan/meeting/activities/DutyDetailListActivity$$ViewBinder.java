/*
 * Attaches the toolbar, the add-duty label and the duty list view from a found root to a
 * DutyDetailListActivity, and clears them on unbind. Every view is required, so a missing one
 * fails with the quoted field name before the cast to the field's type.
 */
package com.melrovan.meeting.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class DutyDetailListActivity$$ViewBinder<T extends DutyDetailListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558760, "field 'tvAddDuty'");
    target.tvAddDuty = finder.castView(view, 2131558760, "field 'tvAddDuty'");
    view = finder.findRequiredView(source, 2131558722, "field 'dutyListRecyclerView'");
    target.dutyListRecyclerView = finder.castView(view, 2131558722, "field 'dutyListRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvAddDuty = null;
    target.dutyListRecyclerView = null;
  }
}
