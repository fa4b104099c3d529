/*
 * Copies each view that CheckTicketResultActivity declares with @Bind out of a view source into
 * the activity's fields, and clears those fields again. bind must run after the layout is set so
 * that every lookup finds its view. unbind drops the references so the activity no longer holds
 * the views.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CheckTicketResultActivity$$ViewBinder<T extends com.melrovan.meeting.activities.CheckTicketResultActivity> implements ViewBinder<T> {
  /**
   * Each pair of lines looks up one view by its numeric id. findRequiredView fails with the quoted
   * field name in its message when the view is absent, and castView converts the view to the
   * field's declared type, so a wrong widget type in the layout also fails here.
   */
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558600, "field 'tvResult'");
    target.tvResult = finder.castView(view, 2131558600, "field 'tvResult'");
    view = finder.findRequiredView(source, 2131558601, "field 'tvResultDesc'");
    target.tvResultDesc = finder.castView(view, 2131558601, "field 'tvResultDesc'");
    view = finder.findRequiredView(source, 2131558602, "field 'tvResultTime'");
    target.tvResultTime = finder.castView(view, 2131558602, "field 'tvResultTime'");
    view = finder.findRequiredView(source, 2131558604, "field 'tvName'");
    target.tvName = finder.castView(view, 2131558604, "field 'tvName'");
    view = finder.findRequiredView(source, 2131558605, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, 2131558605, "field 'tvPrice'");
    view = finder.findRequiredView(source, 2131558606, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, 2131558606, "field 'tvStartTime'");
    view = finder.findRequiredView(source, 2131558607, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, 2131558607, "field 'tvPlace'");
    view = finder.findRequiredView(source, 2131558608, "field 'tvHost'");
    target.tvHost = finder.castView(view, 2131558608, "field 'tvHost'");
    view = finder.findRequiredView(source, 2131558609, "field 'tvHostId'");
    target.tvHostId = finder.castView(view, 2131558609, "field 'tvHostId'");
    view = finder.findRequiredView(source, 2131558610, "field 'tvJoin'");
    target.tvJoin = finder.castView(view, 2131558610, "field 'tvJoin'");
    // Lookup order has no effect, because each id is resolved on its own.
    view = finder.findRequiredView(source, 2131558603, "field 'llConference'");
    target.llConference = finder.castView(view, 2131558603, "field 'llConference'");
  }

  /**
   * Nulls exactly the twelve fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvResult = null;
    target.tvResultDesc = null;
    target.tvResultTime = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvStartTime = null;
    target.tvPlace = null;
    target.tvHost = null;
    target.tvHostId = null;
    target.tvJoin = null;
    target.llConference = null;
  }
}
