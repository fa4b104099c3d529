/*
 * Looks up each view the fragment needs in the inflated layout by numeric id, casts it to the
 * field's type and stores it in the fragment's field. It also attaches click listeners to the
 * city-switch text and the create button. bind must run before the fragment reads any of these
 * fields. unbind sets the same six fields back to null so the fragment no longer holds the views.
 */
package com.melrovan.meeting.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ConferenceFragment$$ViewBinder<T extends ConferenceFragment> implements ButterKnife.ViewBinder<T> {
    public ConferenceFragment$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names both the field and the click method this one view serves,
        // since it is looked up once and used for both.
        view = (View)finder.findRequiredView(source, 2131558966, "field \'tvSwitchCity\' and method \'clickSwitchCity\'");
        target.tvSwitchCity = (TextView)finder.castView(view, 2131558966, "field \'tvSwitchCity\'");
        // The listener is given this binder and the target fragment.
        view.setOnClickListener(new ConferenceSwitchCityClickListener(this, target));
        view = (View)finder.findRequiredView(source, 2131558968, "field \'ivCreateConference\' and method \'clickCreateConference\'");
        target.ivCreateConference = (ImageView)finder.castView(view, 2131558968, "field \'ivCreateConference\'");
        view.setOnClickListener(new ConferenceCreateClickListener(this, target));
        // Views that take no click listener are found and cast in one expression each.
        target.ivSearchConference = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131558967, "field \'ivSearchConference\'"), 2131558967, "field \'ivSearchConference\'");
        target.mPullRefreshList = (RecyclerView)finder.castView((View)finder.findRequiredView(source, 2131558628, "field \'mPullRefreshList\'"), 2131558628, "field \'mPullRefreshList\'");
        target.mPtrLayout = (SwipeRefreshLayout)finder.castView((View)finder.findRequiredView(source, 2131558627, "field \'mPtrLayout\'"), 2131558627, "field \'mPtrLayout\'");
        target.tvNoMeetingTip = (TextView)finder.castView((View)finder.findRequiredView(source, 2131558969, "field \'tvNoMeetingTip\'"), 2131558969, "field \'tvNoMeetingTip\'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears the six fields that bind sets and nothing else.
        target.tvSwitchCity = null;
        target.ivCreateConference = null;
        target.ivSearchConference = null;
        target.mPullRefreshList = null;
        target.mPtrLayout = null;
        target.tvNoMeetingTip = null;
    }
}
