package com.melrovan.meeting.chat.view;

import android.view.View;

/**
 * Holds one Android View given at construction and returns it from getView.
 */
public class ViewWrapper {
    View view;

    public View getView() {
        return this.view;
    }

    public ViewWrapper(View view) {
        this.view = view;
    }
}
