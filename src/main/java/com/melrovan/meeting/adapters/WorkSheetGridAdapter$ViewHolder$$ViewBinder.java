/*
 * Connects the template grid cell holder to its layout: bind looks up the image and name views by
 * id in source and casts them into the holder's fields; unbind clears both so the views are no
 * longer referenced.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import butterknife.ButterKnife;

public class WorkSheetGridAdapter$ViewHolder$$ViewBinder<T extends WorkSheetGridAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view = (View) finder.findRequiredView(source, 2131559103, "field 'imgSheetProfile'");
    target.imgSheetProfile = finder.castView(view, 2131559103, "field 'imgSheetProfile'");
    view = (View) finder.findRequiredView(source, 2131559104, "field 'tvSheetName'");
    target.tvSheetName = finder.castView(view, 2131559104, "field 'tvSheetName'");
  }

  @Override
  public void unbind(T target) {
    target.imgSheetProfile = null;
    target.tvSheetName = null;
  }
}
