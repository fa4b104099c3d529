/*
 * Wires the six views of a WorkSheetPreviewAdapter row into the fields of its ViewHolder by id,
 * and clears those fields again on unbind.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.melrovan.meeting.R;

public class WorkSheetPreviewAdapter$ViewHolder$$ViewBinder<T extends WorkSheetPreviewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is missing from the row,
    // and castView converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.tv_worker_name, "field 'tvWorkerName'");
    target.tvWorkerName = finder.castView(view, R.id.tv_worker_name, "field 'tvWorkerName'");
    view = finder.findRequiredView(source, R.id.tv_worker_num, "field 'tvWorkerNum'");
    target.tvWorkerNum = finder.castView(view, R.id.tv_worker_num, "field 'tvWorkerNum'");
    view = finder.findRequiredView(source, R.id.fl_worker_list, "field 'flWorkerList'");
    target.flWorkerList = finder.castView(view, R.id.fl_worker_list, "field 'flWorkerList'");
    view = finder.findRequiredView(source, R.id.lv_duty_list, "field 'lvDutyList'");
    target.lvDutyList = finder.castView(view, R.id.lv_duty_list, "field 'lvDutyList'");
    view = finder.findRequiredView(source, R.id.expand_layout, "field 'expandLayout'");
    target.expandLayout = finder.castView(view, R.id.expand_layout, "field 'expandLayout'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
  }

  @Override public void unbind(T target) {
    // Setting every field to null lets go of the row's views, so a holder kept after unbind does
    // not hold on to them.
    target.tvWorkerName = null;
    target.tvWorkerNum = null;
    target.flWorkerList = null;
    target.lvDutyList = null;
    target.expandLayout = null;
    target.tvMore = null;
  }
}
