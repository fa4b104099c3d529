/*
 * Fills the four view fields of a MineWorkScheduleAdapter$ViewHolder from a row view and clears
 * them on unbind. Each view is looked up by id, checked to exist and cast to the field's type.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MineWorkScheduleAdapter$ViewHolder$$ViewBinder<T extends MineWorkScheduleAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131559076, "field 'tvNo'");
    target.tvNo = finder.castView(view, 2131559076, "field 'tvNo'");
    view = finder.findRequiredView(source, 2131558548, "field 'tvContent'");
    target.tvContent = finder.castView(view, 2131558548, "field 'tvContent'");
    view = finder.findRequiredView(source, 2131558585, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, 2131558585, "field 'tvStatus'");
    // ivSelect is required even though the adapter hides it outside select mode. A view set to
    // GONE is still in the layout, so the lookup succeeds.
    view = finder.findRequiredView(source, 2131559051, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, 2131559051, "field 'ivSelect'");
  }

  @Override public void unbind(T target) {
    target.tvNo = null;
    target.tvContent = null;
    target.tvStatus = null;
    target.ivSelect = null;
  }
}
