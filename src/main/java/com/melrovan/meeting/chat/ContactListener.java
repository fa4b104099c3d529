package com.melrovan.meeting.chat;

import com.hyphenate.EMContactListener;

/**
 * ChatHelper's contact listener. The chat service keeps no contacts, so there is nothing to hear.
 */
class ContactListener implements EMContactListener {
    final ChatHelper chatHelper;

    ContactListener(ChatHelper chatHelper) {
        this.chatHelper = chatHelper;
    }
}
