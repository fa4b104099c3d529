/*
 * Binds MassMessageActivity's toolbar, content EditText, counter TextView and send TextView as
 * required views cast to their field types. unbind sets those four fields back to null.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melrovan.meeting.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class MassMessageActivity$$ViewBinder<T extends MassMessageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view must be present in the layout, or binding stops with an error that names the field
   * in the quoted text.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
  }

  /**
   * Mirrors bind field for field.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.etContent = null;
    target.tvCount = null;
    target.tvSend = null;
  }
}
