/*
 * Caps the group notice content field: after every edit it measures the text with
 * ColumnIndexUtil.getTextLength, and when that exceeds 500 it shows a short toast and replaces the
 * field's text with its first 500 characters.
 */
package com.melrovan.meeting.chat.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.melrovan.meeting.utils.ColumnIndexUtil;

@SuppressWarnings("WeakerAccess")
class GroupNoticeContentWatcher implements TextWatcher {

    /**
     * Used as the toast's Context and for its etContent field, which is reset on overflow.
     */
    final GroupNoticeEditActivity activity;

    GroupNoticeContentWatcher(GroupNoticeEditActivity activity) {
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
        if (ColumnIndexUtil.getTextLength(s.toString()) > 500) {
            Toast.makeText(activity, String.format("公告内容不能超过%d字", 500), Toast.LENGTH_SHORT).show();
            activity.etContent.setText(s.toString().substring(0, 500));
            // Puts the cursor right after the last kept character, index 500.
            activity.etContent.setSelection(500);
        }
    }
}
