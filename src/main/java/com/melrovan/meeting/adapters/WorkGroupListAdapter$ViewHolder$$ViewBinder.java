/*
 * Connects the work group row holder to its layout: bind looks up six required views by id in
 * source, namely the name, count, add icon, delete icon, member strip and modify text, and casts
 * each into its holder field; unbind clears all six.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import butterknife.ButterKnife;

public class WorkGroupListAdapter$ViewHolder$$ViewBinder<T extends WorkGroupListAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view = (View) finder.findRequiredView(source, 2131559096, "field 'tvWorkerName'");
    target.tvWorkerName = finder.castView(view, 2131559096, "field 'tvWorkerName'");
    view = (View) finder.findRequiredView(source, 2131559097, "field 'tvWorkerNum'");
    target.tvWorkerNum = finder.castView(view, 2131559097, "field 'tvWorkerNum'");
    view = (View) finder.findRequiredView(source, 2131559101, "field 'imgAddWorker'");
    target.imgAddWorker = finder.castView(view, 2131559101, "field 'imgAddWorker'");
    // The delete icon uses the same id as the delete icon in the member cell binder, so each of
    // the two layouts must hold its own view with that id.
    view = (View) finder.findRequiredView(source, 2131559094, "field 'imgDeleteWorker'");
    target.imgDeleteWorker = finder.castView(view, 2131559094, "field 'imgDeleteWorker'");
    view = (View) finder.findRequiredView(source, 2131559102, "field 'flWorkerList'");
    target.flWorkerList = finder.castView(view, 2131559102, "field 'flWorkerList'");
    view = (View) finder.findRequiredView(source, 2131559099, "field 'tvModifyWork'");
    target.tvModifyWork = finder.castView(view, 2131559099, "field 'tvModifyWork'");
  }

  @Override
  public void unbind(T target) {
    target.tvWorkerName = null;
    target.tvWorkerNum = null;
    target.imgAddWorker = null;
    target.imgDeleteWorker = null;
    target.flWorkerList = null;
    target.tvModifyWork = null;
  }
}
