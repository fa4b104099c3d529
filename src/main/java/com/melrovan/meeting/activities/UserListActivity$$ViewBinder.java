/*
 * Binds the five views that UserListActivity uses by id: toolbar, user list, letter sidebar, the
 * sidebar's popup text and the search box. A view that is absent or of another type fails the bind
 * with its field's name, and unbind sets all five back to null.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

public class UserListActivity$$ViewBinder<T extends UserListActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv_users, "field 'rvUsers'");
    target.rvUsers = finder.castView(view, R.id.rv_users, "field 'rvUsers'");
    view = finder.findRequiredView(source, R.id.sidebar_dialog, "field 'sidebarDialog'");
    // This is the text view that the activity passes to sidebar.setTextView.
    target.sidebarDialog = finder.castView(view, R.id.sidebar_dialog, "field 'sidebarDialog'");
    view = finder.findRequiredView(source, R.id.sidebar, "field 'sidebar'");
    target.sidebar = finder.castView(view, R.id.sidebar, "field 'sidebar'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.rvUsers = null;
    target.sidebarDialog = null;
    target.sidebar = null;
    target.etSearch = null;
  }
}
