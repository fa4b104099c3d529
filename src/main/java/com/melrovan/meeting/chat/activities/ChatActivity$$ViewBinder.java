/*
 * Binds ChatActivity's titleBar field to a required view looked up in the source by a fixed
 * resource id. unbind clears the field so the view is not kept.
 */
package com.melrovan.meeting.chat.activities;

import android.view.View;

import butterknife.ButterKnife;

public class ChatActivity$$ViewBinder<T extends ChatActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131558533, "field 'titleBar'");
        target.titleBar = finder.castView(view, 2131558533, "field 'titleBar'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
    }
}
