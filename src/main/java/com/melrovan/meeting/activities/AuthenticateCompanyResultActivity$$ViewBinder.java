/*
 * Called from AuthenticateCompanyResultActivity.onCreate, bind fills toolbar, tvAuthStatus and
 * btnAuthRetry before the status extra is applied to them; unbind nulls all three.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

/**
 * Binds AuthenticateCompanyResultActivity's view fields by resource id.
 */
public class AuthenticateCompanyResultActivity$$ViewBinder<T extends AuthenticateCompanyResultActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_auth_status, "field 'tvAuthStatus'");
    target.tvAuthStatus = finder.castView(view, R.id.tv_auth_status, "field 'tvAuthStatus'");
    // The retry button is required even though the activity hides it unless the status is 2; a
    // layout without it fails here.
    view = finder.findRequiredView(source, R.id.btn_auth_retry, "field 'btnAuthRetry'");
    target.btnAuthRetry = finder.castView(view, R.id.btn_auth_retry, "field 'btnAuthRetry'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvAuthStatus = null;
    target.btnAuthRetry = null;
  }
}
