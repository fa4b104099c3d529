/*
 * Connects MineFragment's annotated view fields and click handlers to an inflated layout. bind
 * looks up each required view by numeric id in the source, casts it to the field's type and stores
 * it on the target. For views with a click handler it also installs a debouncing listener that
 * calls the target's method. unbind later clears every stored field. ButterKnife.bind must run
 * before the fragment touches any of these fields, and ButterKnife.unbind once the view is torn
 * down.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T is bounded to MineFragment so the binder can write the package-private view fields and call
 * the click methods directly.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // view is reused for every lookup, so each castView must follow its own findRequiredView
    // before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, 2131558633, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, 2131558633, "field 'ivAvatar'");
    view = finder.findRequiredView(source, 2131558604, "field 'tvName'");
    target.tvName = finder.castView(view, 2131558604, "field 'tvName'");
    view = finder.findRequiredView(source, 2131558975, "field 'tvIntroduction'");
    target.tvIntroduction = finder.castView(view, 2131558975, "field 'tvIntroduction'");
    // One lookup serves both the rlUser field and the clickUser handler, which is why the
    // description names both.
    view = finder.findRequiredView(source, 2131558995, "field 'rlUser' and method 'clickUser'");
    target.rlUser = finder.castView(view, 2131558995, "field 'rlUser'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUser(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558996, "field 'tvCollection' and method 'clickCollection'");
    target.tvCollection = finder.castView(view, 2131558996, "field 'tvCollection'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCollection(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558997, "field 'tvOrder' and method 'clickOrder'");
    target.tvOrder = finder.castView(view, 2131558997, "field 'tvOrder'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrder(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558998, "field 'tvLevel' and method 'clickLevel'");
    target.tvLevel = finder.castView(view, 2131558998, "field 'tvLevel'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLevel(p0);
      }
    });
    view = finder.findRequiredView(source, 2131559002, "field 'tvTicket'");
    target.tvTicket = finder.castView(view, 2131559002, "field 'tvTicket'");
    // The lookups are independent of each other, so tvTicket being bound before rlEntranceTicket
    // has no effect on either.
    view = finder.findRequiredView(source, 2131559000, "field 'rlEntranceTicket' and method 'clickTicket'");
    target.rlEntranceTicket = finder.castView(view, 2131559000, "field 'rlEntranceTicket'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTicket(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558999, "field 'flEntranceTicket'");
    target.flEntranceTicket = finder.castView(view, 2131558999, "field 'flEntranceTicket'");
    view = finder.findRequiredView(source, 2131559003, "field 'flCompanyUser'");
    target.flCompanyUser = finder.castView(view, 2131559003, "field 'flCompanyUser'");
    view = finder.findRequiredView(source, 2131558761, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, 2131558761, "field 'tvMoney'");
    view = finder.findRequiredView(source, 2131559006, "field 'flMoney'");
    target.flMoney = finder.castView(view, 2131559006, "field 'flMoney'");
    view = finder.findRequiredView(source, 2131559009, "field 'tvCheckBill' and method 'clickCheckBill'");
    target.tvCheckBill = finder.castView(view, 2131559009, "field 'tvCheckBill'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCheckBill(p0);
      }
    });
    view = finder.findRequiredView(source, 2131559010, "field 'tvWithdraw' and method 'clickWithdraw'");
    target.tvWithdraw = finder.castView(view, 2131559010, "field 'tvWithdraw'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWithdraw(p0);
      }
    });
    view = finder.findRequiredView(source, 2131559008, "field 'llMoneyOperation'");
    target.llMoneyOperation = finder.castView(view, 2131559008, "field 'llMoneyOperation'");
    view = finder.findRequiredView(source, 2131559005, "field 'tvCompanyUserLabel'");
    target.tvCompanyUserLabel = finder.castView(view, 2131559005, "field 'tvCompanyUserLabel'");
    // This view and the settings view below are bound only for clicks, so they have no field and
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, 2131559004, "method 'clickCompanyUser'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCompanyUser(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558994, "method 'clickSetting'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSetting(p0);
      }
    });
  }

  /**
   * unbind nulls the seventeen stored fields so the fragment stops holding the old views. The
   * click listeners are not removed and stay set on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.ivAvatar = null;
    target.tvName = null;
    target.tvIntroduction = null;
    target.rlUser = null;
    target.tvCollection = null;
    target.tvOrder = null;
    target.tvLevel = null;
    target.tvTicket = null;
    target.rlEntranceTicket = null;
    target.flEntranceTicket = null;
    target.flCompanyUser = null;
    target.tvMoney = null;
    target.flMoney = null;
    target.tvCheckBill = null;
    target.tvWithdraw = null;
    target.llMoneyOperation = null;
    target.tvCompanyUserLabel = null;
  }
}
