/*
 * Connects WebViewActivity's toolbar and webViewContent fields to views in the inflated layout on
 * bind, and clears both fields on unbind.
 */
package com.melrovan.meeting.activities;

import butterknife.ButterKnife;

import com.melrovan.meeting.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView throws when the id is absent from the source, naming the field in its
    // message; castView then casts the view to the field's type.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.webViewContent = finder.castView(finder.findRequiredView(source, R.id.web_view_content, "field 'webViewContent'"), R.id.web_view_content, "field 'webViewContent'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.webViewContent = null;
  }
}
