/*
 * Connects the read-only duty row holder to its layout: bind looks up the content and number views
 * by id in source and casts them into the holder's fields, and unbind nulls both.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import butterknife.ButterKnife;

public class WorkDutyListAdapter$ViewHolder$$ViewBinder<T extends WorkDutyListAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view = (View) finder.findRequiredView(source, 2131559049, "field 'tvDutyContent'");
    target.tvDutyContent = finder.castView(view, 2131559049, "field 'tvDutyContent'");
    view = (View) finder.findRequiredView(source, 2131559048, "field 'tvDutyNum'");
    target.tvDutyNum = finder.castView(view, 2131559048, "field 'tvDutyNum'");
  }

  @Override
  public void unbind(T target) {
    target.tvDutyContent = null;
    target.tvDutyNum = null;
  }
}
