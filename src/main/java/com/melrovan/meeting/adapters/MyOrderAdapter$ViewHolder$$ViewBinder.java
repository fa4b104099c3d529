/*
 * Connects the eight view fields of a MyOrderAdapter.ViewHolder (root, name, state, host, time,
 * place, total price and joined users) to the views in source by id, and nulls them again.
 * findRequiredView requires each id to be present, and castView gives the view its field type.
 * unbind undoes bind field for field.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

/**
 * Binds the view fields of MyOrderAdapter's rows by resource id.
 */
public class MyOrderAdapter$ViewHolder$$ViewBinder<T extends MyOrderAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * A failure on any pair throws with the quoted field name, so a layout must contain all eight
   * ids for a row to bind.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    view = finder.findRequiredView(source, 2131558604, "field 'tvName'");
    target.tvName = finder.castView(view, 2131558604, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, 2131558608, "field 'tvHost'");
    target.tvHost = finder.castView(view, 2131558608, "field 'tvHost'");
    view = finder.findRequiredView(source, 2131559077, "field 'tvTime'");
    target.tvTime = finder.castView(view, 2131559077, "field 'tvTime'");
    view = finder.findRequiredView(source, 2131558607, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, 2131558607, "field 'tvPlace'");
    view = finder.findRequiredView(source, 2131558800, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, 2131558800, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_joined_user, "field 'tvJoinedUser'");
    target.tvJoinedUser = finder.castView(view, R.id.tv_joined_user, "field 'tvJoinedUser'");
  }

  /**
   * Clears the same eight fields, which leaves the holder without view references until it is
   * bound again.
   */
  @Override public void unbind(T target) {
    target.llRoot = null;
    target.tvName = null;
    target.tvState = null;
    target.tvHost = null;
    target.tvTime = null;
    target.tvPlace = null;
    target.tvTotalPrice = null;
    target.tvJoinedUser = null;
  }
}
