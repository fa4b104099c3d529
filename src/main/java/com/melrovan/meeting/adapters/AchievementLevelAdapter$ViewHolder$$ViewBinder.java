/*
 * Binds and clears the two views of an AchievementLevelAdapter$ViewHolder. bind looks up each
 * required view in source, casts the one for tvLevel to its field type and assigns both fields.
 * unbind nulls both fields so the holder no longer references the views.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AchievementLevelAdapter$ViewHolder$$ViewBinder<T extends AchievementLevelAdapter$ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131558998, "field \'tvLevel\'");
        target.tvLevel = finder.castView(view, 2131558998, "field \'tvLevel\'");
        view = (View) finder.findRequiredView(source, 2131559090, "field \'viewLine\'");
        target.viewLine = view;
    }

    @Override
    public void unbind(T target) {
        target.tvLevel = null;
        target.viewLine = null;
    }
}
