/*
 * Answers EaseUI's questions about the speaker, sound, vibration and whether to notify for a
 * message. It combines the app-wide switch and the per-conversation settings in UserSession with
 * the flags and muted-id lists stored in ChatManager.
 */
package com.melrovan.meeting.chat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.melrovan.meeting.utils.UserSession;

import java.util.List;

class SettingsAdapter implements EaseUI.EaseSettingsProvider {

    private final ChatHelper helper;

    SettingsAdapter(ChatHelper helper){
        this.helper=helper;
    }

    @Override
    public boolean isSpeakerOpened() {
        return helper.chatManager.isSpeakerOn();
    }

    @Override
    public boolean isMsgVibrateAllowed(EMMessage message) {
        // The conversation is the sender for one-to-one chats and the recipient id otherwise;
        // vibration is allowed when notifications are on and that conversation's isSound is false.
        return UserSession.isMessageNotifyOn()&&!UserSession.getConversationSetting(message.getChatType()==EMMessage.ChatType.Chat?message.getFrom():message.getTo()).isSound();
    }

    @Override
    public boolean isMsgSoundAllowed(EMMessage message) {
        // Same rule as vibration, keyed on the same isSound value.
        return UserSession.isMessageNotifyOn()&&!UserSession.getConversationSetting(message.getChatType()==EMMessage.ChatType.Chat?message.getFrom():message.getTo()).isSound();
    }

    @Override
    public boolean isMsgNotifyAllowed(EMMessage message) {

        // A null message asks only about the global vibrate-and-tone setting.
        if(message == null){
            return helper.chatManager.isVibrateAndPlayToneOn();
        }

        if (!UserSession.isMessageNotifyOn() || !helper.chatManager.isVibrateAndPlayToneOn()) {
            return false;
        }

        String conversationId = null;

        EMMessage.ChatType type = message.getChatType();

        List<String> notNotifyIds = null;

        if (type == EMMessage.ChatType.Chat) {
            // 获取消息发送方
            conversationId = message.getFrom();
            notNotifyIds = helper.chatManager.getDisabledIds();
        } else {
            // 获取群聊消息会话id
            conversationId = message.getTo();
            notNotifyIds = helper.chatManager.getDisabledGroups();
        }
        // A null list blocks nothing; a group message sent to an id listed in getDisabledGroups
        // returns false.
        return notNotifyIds == null || !notNotifyIds.contains(conversationId);
    }
}
