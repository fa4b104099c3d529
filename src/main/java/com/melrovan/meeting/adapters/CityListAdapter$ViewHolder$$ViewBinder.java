/*
 * Binds and clears the two city row views of a CityListAdapter$ViewHolder. bind looks up
 * tvCityName and rlCityItemLayout in source by their R.id values, casts them to the field types
 * and assigns them. unbind nulls both fields.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import com.melrovan.meeting.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CityListAdapter$ViewHolder$$ViewBinder<T extends CityListAdapter$ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvCityName, "field \'tvCityName\'");
        target.tvCityName = finder.castView(view, R.id.tvCityName, "field \'tvCityName\'");
        view = (View) finder.findRequiredView(source, R.id.rlCityItemLayout, "field \'rlCityItemLayout\'");
        target.rlCityItemLayout = finder.castView(view, R.id.rlCityItemLayout, "field \'rlCityItemLayout\'");
    }

    @Override
    public void unbind(T target) {
        target.tvCityName = null;
        target.rlCityItemLayout = null;
    }
}
