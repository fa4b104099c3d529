/*
 * Binds the views that SetConferencePriceActivity needs from the given source into the activity's
 * fields, and clears them again on unbind. Each field is looked up by its resource id and cast to
 * the field's type.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SetConferencePriceActivity$$ViewBinder<T extends com.melrovan.meeting.activities.SetConferencePriceActivity> implements ViewBinder<T> {
  /**
   * Each pair of calls looks up one view and then casts it into its field. findRequiredView fails
   * with the quoted field description if the id is not found, so every field is set once bind
   * returns. The description also names the field in cast errors.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558815, "field 'imgSetPrice'");
    target.imgSetPrice = finder.castView(view, 2131558815, "field 'imgSetPrice'");
    view = finder.findRequiredView(source, 2131558816, "field 'imgSetFree'");
    target.imgSetFree = finder.castView(view, 2131558816, "field 'imgSetFree'");
    view = finder.findRequiredView(source, 2131558817, "field 'tvSetPriceTitle'");
    target.tvSetPriceTitle = finder.castView(view, 2131558817, "field 'tvSetPriceTitle'");
    view = finder.findRequiredView(source, 2131558818, "field 'tvFreePriceTitle'");
    target.tvFreePriceTitle = finder.castView(view, 2131558818, "field 'tvFreePriceTitle'");
    view = finder.findRequiredView(source, 2131558820, "field 'editPriceContent'");
    target.editPriceContent = finder.castView(view, 2131558820, "field 'editPriceContent'");
    view = finder.findRequiredView(source, 2131558821, "field 'tvPriceContent'");
    target.tvPriceContent = finder.castView(view, 2131558821, "field 'tvPriceContent'");
    view = finder.findRequiredView(source, 2131558819, "field 'lvSetPrice'");
    target.lvSetPrice = finder.castView(view, 2131558819, "field 'lvSetPrice'");
  }

  /**
   * Nulls every field that bind set, so the target holds no view references after it is unbound.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.imgSetPrice = null;
    target.imgSetFree = null;
    target.tvSetPriceTitle = null;
    target.tvFreePriceTitle = null;
    target.editPriceContent = null;
    target.tvPriceContent = null;
    target.lvSetPrice = null;
  }
}
