/*
 * Attaches the toolbar, list and template-tip views from a found root to a
 * CreateWorkSheetActivity, and clears them on unbind. Each lookup is required, so a missing view
 * fails with the quoted field name before the cast to the field's type. The field names,
 * recylerView included, must match the activity's fields exactly.
 */
package com.melrovan.meeting.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class CreateWorkSheetActivity$$ViewBinder<T extends CreateWorkSheetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558628, "field 'recylerView'");
    target.recylerView = finder.castView(view, 2131558628, "field 'recylerView'");
    view = finder.findRequiredView(source, 2131558714, "field 'tvTemplateTip'");
    target.tvTemplateTip = finder.castView(view, 2131558714, "field 'tvTemplateTip'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.recylerView = null;
    target.tvTemplateTip = null;
  }
}
