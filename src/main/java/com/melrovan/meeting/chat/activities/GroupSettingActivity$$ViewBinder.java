/*
 * Binds GroupSettingActivity's annotated view fields to views found in a source by resource id,
 * and clears them again. bind fills each of the seven fields in turn: findRequiredView fails when
 * an id is missing, and castView converts the found view to the field's type. unbind sets the same
 * seven fields to null, so the activity must not use them after unbinding.
 */
package com.melrovan.meeting.chat.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

public class GroupSettingActivity$$ViewBinder<T extends GroupSettingActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        // The view local is reused for each lookup; the quoted field name only labels the error
        // when a lookup or cast fails.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.rv_users, "field 'rvUsers'");
        target.rvUsers = finder.castView(view, R.id.rv_users, "field 'rvUsers'");
        view = finder.findRequiredView(source, R.id.tv_user_count, "field 'tvUserCount'");
        target.tvUserCount = finder.castView(view, R.id.tv_user_count, "field 'tvUserCount'");
        view = finder.findRequiredView(source, R.id.tv_logo, "field 'tvLogo'");
        target.tvLogo = finder.castView(view, R.id.tv_logo, "field 'tvLogo'");
        view = finder.findRequiredView(source, R.id.cb_top, "field 'cbTop'");
        target.cbTop = finder.castView(view, R.id.cb_top, "field 'cbTop'");
        view = finder.findRequiredView(source, R.id.cb_msg_sound, "field 'cbMsgSound'");
        target.cbMsgSound = finder.castView(view, R.id.cb_msg_sound, "field 'cbMsgSound'");
        view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
        target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.rvUsers = null;
        target.tvUserCount = null;
        target.tvLogo = null;
        target.cbTop = null;
        target.cbMsgSound = null;
        target.ivLogo = null;
    }
}
