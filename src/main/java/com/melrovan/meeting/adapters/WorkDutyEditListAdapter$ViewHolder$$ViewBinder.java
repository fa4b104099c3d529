/*
 * Connects the editable duty row holder to its layout: bind finds each of the three required views
 * by id inside source and stores it, cast, in the matching holder field, and unbind sets the same
 * three fields back to null.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import butterknife.ButterKnife;

public class WorkDutyEditListAdapter$ViewHolder$$ViewBinder<T extends WorkDutyEditListAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view = (View) finder.findRequiredView(source, 2131559069, "field 'imgDeleteDuty'");
    target.imgDeleteDuty = finder.castView(view, 2131559069, "field 'imgDeleteDuty'");
    view = (View) finder.findRequiredView(source, 2131559070, "field 'imgEditDuty'");
    target.imgEditDuty = finder.castView(view, 2131559070, "field 'imgEditDuty'");
    view = (View) finder.findRequiredView(source, 2131559049, "field 'tvDutyContent'");
    target.tvDutyContent = finder.castView(view, 2131559049, "field 'tvDutyContent'");
  }

  /**
   * Clears only the fields bind filled, so bind must run again before the holder's views are used.
   */
  @Override
  public void unbind(T target) {
    target.imgDeleteDuty = null;
    target.imgEditDuty = null;
    target.tvDutyContent = null;
  }
}
