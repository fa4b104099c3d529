/*
 * Connects ConferenceManageCreatedActivity to its layout. bind looks up the toolbar, tab layout
 * and view pager by id and stores them in the target's fields, failing if any of these ids is
 * missing. unbind sets the same three fields back to null.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melrovan.meeting.R;

public class ConferenceManageCreatedActivity$$ViewBinder<T extends ConferenceManageCreatedActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
