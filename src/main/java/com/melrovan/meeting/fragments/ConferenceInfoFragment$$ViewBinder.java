/*
 * Connects a ConferenceInfoFragment to its inflated layout: each view the fragment keeps is looked
 * up by id, type-checked and stored in its field, and clicks on nine views are routed to the
 * fragment's click methods. ButterKnife.bind(this, rootView) in the fragment runs bind on this
 * binder, and ButterKnife.unbind runs unbind. Each id named here must exist in the layout passed
 * as source, and each field and method must stay non-private in the fragment so this class, in the
 * same package, can reach them.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melrovan.meeting.R;

public class ConferenceInfoFragment$$ViewBinder<T extends ConferenceInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Works in one pass over source, reusing the single local view for each lookup; any lookup or
   * cast that fails throws at once, so the fragment is never left with some fields bound and the
   * missing one silently null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted description when the id is absent;
    // castView then checks that the view has the field's declared type, so changing a field type
    // means changing the view in the layout as well.
    view = finder.findRequiredView(source, R.id.tv_theme, "field 'tvTheme'");
    target.tvTheme = finder.castView(view, R.id.tv_theme, "field 'tvTheme'");
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_startTime, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_endTime, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'tvDeadline'");
    target.tvDeadline = finder.castView(view, R.id.tv_deadline, "field 'tvDeadline'");
    view = finder.findRequiredView(source, R.id.tv_introduction, "field 'tvIntroduction'");
    target.tvIntroduction = finder.castView(view, R.id.tv_introduction, "field 'tvIntroduction'");
    view = finder.findRequiredView(source, R.id.tv_guest_introduction, "field 'tvGuestIntroduction'");
    target.tvGuestIntroduction = finder.castView(view, R.id.tv_guest_introduction, "field 'tvGuestIntroduction'");
    view = finder.findRequiredView(source, R.id.tv_conference_type, "field 'tvConferenceType'");
    target.tvConferenceType = finder.castView(view, R.id.tv_conference_type, "field 'tvConferenceType'");
    view = finder.findRequiredView(source, R.id.tv_conference_fee, "field 'tvConferenceFee'");
    target.tvConferenceFee = finder.castView(view, R.id.tv_conference_fee, "field 'tvConferenceFee'");
    view = finder.findRequiredView(source, R.id.tv_conference_place, "field 'tvConferencePlace'");
    target.tvConferencePlace = finder.castView(view, R.id.tv_conference_place, "field 'tvConferencePlace'");
    view = finder.findRequiredView(source, R.id.tv_join_option, "field 'tvJoinOption'");
    target.tvJoinOption = finder.castView(view, R.id.tv_join_option, "field 'tvJoinOption'");
    view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore'");
    target.llMore = finder.castView(view, R.id.ll_more, "field 'llMore'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.fl_conference_finish, "field 'flConferenceFinish'");
    target.flConferenceFinish = finder.castView(view, R.id.fl_conference_finish, "field 'flConferenceFinish'");
    view = finder.findRequiredView(source, R.id.ll_conference, "field 'llConference'");
    target.llConference = finder.castView(view, R.id.ll_conference, "field 'llConference'");
    // tv_conference_close is the one view bound both to a field and to a click method, which is
    // why its description names both.
    view = finder.findRequiredView(source, R.id.tv_conference_close, "field 'tvConferenceClose' and method 'clickConferenceClose'");
    target.tvConferenceClose = finder.castView(view, R.id.tv_conference_close, "field 'tvConferenceClose'");
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a double tap does not, for example, open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.clickConferenceClose(v);
      }
    });
    // The remaining eight views have no field, only a click method, so they are looked up for
    // their listener alone and have nothing to clear in unbind.
    view = finder.findRequiredView(source, R.id.tv_modify_info, "method 'clickModifyInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.clickModifyInfo(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_show_more, "method 'clickMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.clickMore(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_conference_up, "method 'clickConferenceUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.clickConferenceUp(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_conference_chat_group, "method 'clickConferenceChatGroup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.clickConferenceChatGroup(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_conference_teacher_chat_group, "method 'clickConferenceTeacherChatGroup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.clickConferenceTeacherChatGroup(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_conference_work_chat_group, "method 'clickConferenceWorkChatGroup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.clickConferenceWorkChatGroup(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_view_detail, "method 'clickConferenceDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.clickConferenceDetail(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_conference_down, "method 'clickConferenceDown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.clickConferenceDown(v);
      }
    });
  }

  /**
   * Clears exactly the fifteen fields set in bind, so the fragment stops holding views after its
   * view is destroyed; the click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.tvTheme = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvDeadline = null;
    target.tvIntroduction = null;
    target.tvGuestIntroduction = null;
    target.tvConferenceType = null;
    target.tvConferenceFee = null;
    target.tvConferencePlace = null;
    target.tvJoinOption = null;
    target.llMore = null;
    target.tvMore = null;
    target.flConferenceFinish = null;
    target.llConference = null;
    target.tvConferenceClose = null;
  }
}
