/*
 * Binds LoginActivity's seven view fields to the views in its layout and clears them again. bind
 * looks each view up by resource id as a required view, casts it to the field's declared type and
 * stores it on the target. unbind sets the same seven fields back to null so the activity stops
 * holding those views.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melrovan.meeting.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines is a lookup and then an assignment; the quoted description is used in
   * Butter Knife's error message if a required id is missing from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_logo, "field 'tvLogo'");
    target.tvLogo = finder.castView(view, R.id.tv_logo, "field 'tvLogo'");
    view = finder.findRequiredView(source, R.id.login_username, "field 'loginUsername'");
    target.loginUsername = finder.castView(view, R.id.login_username, "field 'loginUsername'");
    view = finder.findRequiredView(source, R.id.login_pwd, "field 'loginPwd'");
    target.loginPwd = finder.castView(view, R.id.login_pwd, "field 'loginPwd'");
    view = finder.findRequiredView(source, R.id.tv_other_login_label, "field 'tvOtherLoginLabel'");
    target.tvOtherLoginLabel = finder.castView(view, R.id.tv_other_login_label, "field 'tvOtherLoginLabel'");
    view = finder.findRequiredView(source, R.id.iv_login_wechat, "field 'ivLoginWechat'");
    target.ivLoginWechat = finder.castView(view, R.id.iv_login_wechat, "field 'ivLoginWechat'");
    view = finder.findRequiredView(source, R.id.iv_login_qq, "field 'ivLoginQq'");
    target.ivLoginQq = finder.castView(view, R.id.iv_login_qq, "field 'ivLoginQq'");
  }

  /**
   * Must clear exactly the fields that bind sets, so adding a bound view means adding a line in
   * both methods.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvLogo = null;
    target.loginUsername = null;
    target.loginPwd = null;
    target.tvOtherLoginLabel = null;
    target.ivLoginWechat = null;
    target.ivLoginQq = null;
  }
}
