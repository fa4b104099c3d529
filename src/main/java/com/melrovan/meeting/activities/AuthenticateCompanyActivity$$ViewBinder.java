/*
 * Runs from AuthenticateCompanyActivity.onCreate before setSupportActionBar, which needs toolbar
 * set. bind fills the toolbar and the four fields that clickSubmit checks and sends, and unbind
 * nulls all five.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

/**
 * Binds AuthenticateCompanyActivity's view fields by resource id.
 */
public class AuthenticateCompanyActivity$$ViewBinder<T extends AuthenticateCompanyActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without one of these ids fails at bind, with the quoted
    // field name, rather than later in clickSubmit.
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName'");
    target.etCompanyName = finder.castView(view, R.id.et_company_name, "field 'etCompanyName'");
    view = finder.findRequiredView(source, R.id.et_company_type, "field 'etCompanyType'");
    target.etCompanyType = finder.castView(view, R.id.et_company_type, "field 'etCompanyType'");
    view = finder.findRequiredView(source, R.id.et_company_summary, "field 'etCompanySummary'");
    target.etCompanySummary = finder.castView(view, R.id.et_company_summary, "field 'etCompanySummary'");
    view = finder.findRequiredView(source, R.id.et_company_email, "field 'etCompanyEmail'");
    target.etCompanyEmail = finder.castView(view, R.id.et_company_email, "field 'etCompanyEmail'");
  }

  /**
   * Keep this list in step with bind: a field bound but not cleared keeps its view referenced
   * after unbind.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.etCompanyName = null;
    target.etCompanyType = null;
    target.etCompanySummary = null;
    target.etCompanyEmail = null;
  }
}
