/*
 * Caps the group notice title field: after every edit it measures the text with
 * ColumnIndexUtil.getTextLength, and above 40 it shows a short toast and cuts the field back to
 * its first 40 characters.
 */
package com.melrovan.meeting.chat.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.melrovan.meeting.utils.ColumnIndexUtil;

@SuppressWarnings("WeakerAccess")
class GroupNoticeTitleWatcher implements TextWatcher {

    /**
     * Used as the toast's Context and for etTitle, the field rewritten on overflow.
     */
    final GroupNoticeEditActivity activity;

    GroupNoticeTitleWatcher(GroupNoticeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (ColumnIndexUtil.getTextLength(s.toString()) > 40) {
            Toast.makeText(activity, String.format("公告标题不能超过%d字", 40), Toast.LENGTH_SHORT).show();
            activity.etTitle.setText(s.toString().substring(0, 40));
            // Places the cursor at index 40, the end of the kept text.
            activity.etTitle.setSelection(40);
        }
    }
}
