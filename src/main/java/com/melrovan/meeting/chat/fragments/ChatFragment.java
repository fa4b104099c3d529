/*
 * Remembers which message was long-pressed, opens ContextMenuActivity for it, and acts on the
 * result code returned. That message is kept in a field and in the saved state, so it survives a
 * recreation of the fragment while the menu is open.
 */
package com.melrovan.meeting.chat.fragments;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.melrovan.meeting.chat.activities.ContextMenuActivity;

/**
 * The conversation inside ChatActivity. A long press on a message opens ContextMenuActivity; its
 * answer copies the message's text or deletes the message from this conversation.
 */
public class ChatFragment extends EaseChatFragment {

    /**
     * onActivityResult compares against this code and ignores results for any other request.
     */
    private static final int REQUEST_CONTEXT_MENU = 14;

    /**
     * Set on a long press, read when the result arrives, then cleared.
     */
    private EMMessage contextMenuMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The message is restored here so that a result arriving after recreation still finds
            // it.
            contextMenuMessage = savedInstanceState.getParcelable("contextMenuMessage");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("contextMenuMessage", contextMenuMessage);
    }

    @Override
    protected void onMessageBubbleLongClick(EMMessage message) {
        contextMenuMessage = message;
        startActivityForResult(new Intent(getActivity(), ContextMenuActivity.class).putExtra("message", message),
                REQUEST_CONTEXT_MENU);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CONTEXT_MENU) {
            return;
        }
        // RESULT_FIRST_USER copies the message text, and RESULT_FIRST_USER + 1 deletes it; any
        // other code, including a cancel, changes nothing.
        if (resultCode == Activity.RESULT_FIRST_USER) {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(null,
                    EaseCommonUtils.getMessageDigest(contextMenuMessage, getActivity())));
        } else if (resultCode == Activity.RESULT_FIRST_USER + 1) {
            // Deletes the message from the local conversation by id, then refresh() redraws the
            // list so it disappears.
            conversation.removeMessage(contextMenuMessage.getMsgId());
            refresh();
        }
        // Cleared whatever the result was, so a stale message is never reused.
        contextMenuMessage = null;
    }
}
