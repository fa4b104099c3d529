/*
 * Binds MsgFragment's two radio buttons, tab group, toolbar layout and view pager to the inflated
 * layout by numeric id, casting each to its field type, and clears them again on unbind. Every
 * lookup is required, so a layout missing one of these views fails at bind time with the field
 * named in the message.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MsgFragment$$ViewBinder<T extends MsgFragment> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131559011, "field 'rbMine'");
    target.rbMine = finder.castView(view, 2131559011, "field 'rbMine'");
    view = finder.findRequiredView(source, 2131559012, "field 'rbAll'");
    target.rbAll = finder.castView(view, 2131559012, "field 'rbAll'");
    view = finder.findRequiredView(source, 2131558560, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, 2131558560, "field 'radioGroup'");
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558536, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131558536, "field 'viewPager'");
  }

  /**
   * Only the references are cleared; the views and the pager adapter are left as they are.
   */
  @Override
  public void unbind(T target) {
    target.rbMine = null;
    target.rbAll = null;
    target.radioGroup = null;
    target.toolbar = null;
    target.viewPager = null;
  }
}
