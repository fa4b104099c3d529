/*
 * Connects PhotoViewActivity's four view fields to views found in the given source, and clears
 * them again. bind looks up each required view by its id, casts it to the field's type and assigns
 * it. unbind sets the same four fields to null so the activity stops holding the views.
 */
package com.melrovan.meeting.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melrovan.meeting.views.PhotoViewPager;

public class PhotoViewActivity$$ViewBinder<T extends PhotoViewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A view that cannot be found makes findRequiredView fail, with the field name given as its
   * description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, 2131558523, "field 'toolbar'"),
        2131558523, "field 'toolbar'");
    target.viewPager = (PhotoViewPager) finder.castView((View) finder.findRequiredView(source, 2131558536,
        "field 'viewPager'"), 2131558536, "field 'viewPager'");
    target.btnBack = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131558563, "field 'btnBack'"),
        2131558563, "field 'btnBack'");
    target.picPosition = (TextView) finder.castView((View) finder.findRequiredView(source, 2131558802,
        "field 'picPosition'"), 2131558802, "field 'picPosition'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.viewPager = null;
    target.btnBack = null;
    target.picPosition = null;
  }
}
