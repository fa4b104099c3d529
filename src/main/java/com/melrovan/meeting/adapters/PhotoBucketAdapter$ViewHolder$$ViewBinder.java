/*
 * Wires the four views of a PhotoBucketAdapter.ViewHolder: bind finds each required view by id in
 * the source and casts it into the holder field of the same name. Unbind sets all four fields back
 * to null. The quoted names appear in ButterKnife's error if a view is missing.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

public class PhotoBucketAdapter$ViewHolder$$ViewBinder<T extends PhotoBucketAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131559034, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, 2131559034, "field 'ivPhoto'");
    view = finder.findRequiredView(source, 2131559026, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131559026, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131558541, "field 'tvCount'");
    target.tvCount = finder.castView(view, 2131558541, "field 'tvCount'");
    view = finder.findRequiredView(source, 2131559033, "field 'rlRoot'");
    target.rlRoot = finder.castView(view, 2131559033, "field 'rlRoot'");
  }

  @Override public void unbind(T target) {
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvCount = null;
    target.rlRoot = null;
  }
}
