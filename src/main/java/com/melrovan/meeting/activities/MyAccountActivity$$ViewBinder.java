/*
 * Binds MyAccountActivity's toolbar and balance TextView to required layout views cast to their
 * field types, and unbind sets both fields back to null.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melrovan.meeting.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class MyAccountActivity$$ViewBinder<T extends MyAccountActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id stops binding with an error naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
  }

  /**
   * Clears the two fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvMoney = null;
  }
}
