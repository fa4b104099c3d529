/*
 * Binds and clears the single image view of a ConferenceBannerAdapter$ViewHolder: bind finds the
 * required view in source, casts it and assigns imageView, and unbind sets it back to null.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ConferenceBannerAdapter$ViewHolder$$ViewBinder<T extends ConferenceBannerAdapter$ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131559068, "field \'imageView\'");
        target.imageView = finder.castView(view, 2131559068, "field \'imageView\'");
    }

    @Override
    public void unbind(T target) {
        target.imageView = null;
    }
}
