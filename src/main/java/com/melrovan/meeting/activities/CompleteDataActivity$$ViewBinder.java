/*
 * Copies views from a source into the annotated fields of a CompleteDataActivity target, and
 * clears those fields again. bind looks up each view by its numeric id and casts it to the type of
 * the field it fills, and unbind sets the same eight fields back to null. So bind has to run
 * before the activity touches its views, and unbind then drops those references.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CompleteDataActivity$$ViewBinder<T extends com.melrovan.meeting.activities.CompleteDataActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted field
    // name is what its error message reports.
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558633, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, 2131558633, "field 'ivAvatar'");
    view = finder.findRequiredView(source, 2131558634, "field 'etNickName'");
    target.etNickName = finder.castView(view, 2131558634, "field 'etNickName'");
    view = finder.findRequiredView(source, 2131558635, "field 'ivArrowRight'");
    target.ivArrowRight = finder.castView(view, 2131558635, "field 'ivArrowRight'");
    view = finder.findRequiredView(source, 2131558636, "field 'tvSummary'");
    target.tvSummary = finder.castView(view, 2131558636, "field 'tvSummary'");
    view = finder.findRequiredView(source, 2131558637, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, 2131558637, "field 'tvPhone'");
    view = finder.findRequiredView(source, 2131558594, "field 'llInfo'");
    target.llInfo = finder.castView(view, 2131558594, "field 'llInfo'");
    view = finder.findRequiredView(source, 2131558598, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, 2131558598, "field 'btnSubmit'");
  }

  @Override
  public void unbind(T target) {
    // Each bound field is cleared, so that a later bind starts from a clean target.
    target.toolbar = null;
    target.ivAvatar = null;
    target.etNickName = null;
    target.ivArrowRight = null;
    target.tvSummary = null;
    target.tvPhone = null;
    target.llInfo = null;
    target.btnSubmit = null;
  }
}
