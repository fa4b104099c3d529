/*
 * Wires WorkScheduleFragment's four view fields by R.id through Butter Knife. Each
 * findRequiredView throws if its id is absent, so the layout must contain all four. The schedule
 * text view also gets a debounced click listener that calls clickWorkSchedule.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melrovan.meeting.R;

public class WorkScheduleFragment$$ViewBinder<T extends WorkScheduleFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_placeholder, "field 'ivPlaceholder'");
        target.ivPlaceholder = finder.castView(view, R.id.iv_placeholder, "field 'ivPlaceholder'");
        view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
        target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
        // This one lookup serves both the field and the click binding, and its description names
        // both.
        view = finder.findRequiredView(source, R.id.tv_work_schedule, "field 'tvWorkSchedule' and method 'clickWorkSchedule'");
        target.tvWorkSchedule = finder.castView(view, R.id.tv_work_schedule, "field 'tvWorkSchedule'");
        // The anonymous listener holds target directly; unbind clears only the fields and leaves
        // this listener set on the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickWorkSchedule(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
        target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field lets the fragment drop its view references once the view is
        // destroyed.
        target.ivPlaceholder = null;
        target.tvDesc = null;
        target.tvWorkSchedule = null;
        target.llRoot = null;
    }
}
