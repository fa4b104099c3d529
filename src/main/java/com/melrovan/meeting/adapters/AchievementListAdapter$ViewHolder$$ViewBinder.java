/*
 * Binds and clears the six views of an AchievementListAdapter$ViewHolder. bind finds each required
 * view in source in turn, casts the four text views to their declared types, and assigns lastLine
 * and itemView as plain views. unbind nulls all six fields so the holder releases them.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AchievementListAdapter$ViewHolder$$ViewBinder<T extends AchievementListAdapter$ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131558998, "field \'tvLevel\'");
        target.tvLevel = finder.castView(view, 2131558998, "field \'tvLevel\'");
        view = (View) finder.findRequiredView(source, 2131559029, "field \'tvPromotionRule\'");
        target.tvPromotionRule = finder.castView(view, 2131559029, "field \'tvPromotionRule\'");
        view = (View) finder.findRequiredView(source, 2131559030, "field \'tvLevelName\'");
        target.tvLevelName = finder.castView(view, 2131559030, "field \'tvLevelName\'");
        view = (View) finder.findRequiredView(source, 2131559031, "field \'tvLevelRight\'");
        target.tvLevelRight = finder.castView(view, 2131559031, "field \'tvLevelRight\'");
        view = (View) finder.findRequiredView(source, 2131559032, "field \'lastLine\'");
        target.lastLine = view;
        // This itemView is the holder's own field, which hides the itemView that
        // RecyclerView.ViewHolder declares; the inherited field still refers to the view given to
        // the constructor.
        view = (View) finder.findRequiredView(source, 2131559028, "field \'itemView\'");
        target.itemView = view;
    }

    @Override
    public void unbind(T target) {
        target.tvLevel = null;
        target.tvPromotionRule = null;
        target.tvLevelName = null;
        target.tvLevelRight = null;
        target.lastLine = null;
        target.itemView = null;
    }
}
