package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyAccountWithdrawActivity$$ViewBinder<T extends com.melrovan.meeting.activities.MyAccountWithdrawActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Every view here is required, so binding fails if any id is missing from the layout. Each id
    // is used twice: once to find the view and once to cast it.
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558761, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, 2131558761, "field 'tvMoney'");
    view = finder.findRequiredView(source, 2131558763, "field 'ivImage'");
    target.ivImage = finder.castView(view, 2131558763, "field 'ivImage'");
    view = finder.findRequiredView(source, 2131558764, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, 2131558764, "field 'tvBankName'");
    view = finder.findRequiredView(source, 2131558765, "field 'tvCardNumber'");
    target.tvCardNumber = finder.castView(view, 2131558765, "field 'tvCardNumber'");
    view = finder.findRequiredView(source, 2131558766, "field 'etMoney'");
    target.etMoney = finder.castView(view, 2131558766, "field 'etMoney'");
    view = finder.findRequiredView(source, 2131558767, "field 'bankReminder'");
    target.bankReminder = finder.castView(view, 2131558767, "field 'bankReminder'");
  }

  @Override
  public void unbind(T target) {
    // Clears all seven bound views so the activity holds no view references after unbind. A new
    // @Bind field needs a matching line here and in bind.
    target.toolbar = null;
    target.tvMoney = null;
    target.ivImage = null;
    target.tvBankName = null;
    target.tvCardNumber = null;
    target.etMoney = null;
    target.bankReminder = null;
  }
}
