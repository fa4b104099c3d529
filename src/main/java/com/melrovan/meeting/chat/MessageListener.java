package com.melrovan.meeting.chat;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;
import com.melrovan.meeting.chat.view.EmptyChatView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * ChatHelper's listener of incoming messages: each one refreshes its sender's cached nickname and
 * avatar, and goes to the notifier, which tells the user as the app's settings allow; then the groups list
 * (GroupsFragment, on EmptyChatView) reloads to show it.
 */
class MessageListener implements EMMessageListener {
    final ChatHelper chatHelper;

    MessageListener(ChatHelper chatHelper) {
        this.chatHelper = chatHelper;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            ChatHelper.updateUserInfo(message);
            chatHelper.getNotifier().onNewMsg(message);
        }
        EventBus.getDefault().post(new EmptyChatView());
    }
}
