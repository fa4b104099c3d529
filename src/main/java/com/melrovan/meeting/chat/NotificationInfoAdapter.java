package com.melrovan.meeting.chat;

import android.content.Intent;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessage.ChatType;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.melrovan.meeting.chat.activities.ChatActivity;

class NotificationInfoAdapter implements EaseNotifier.EaseNotificationInfoProvider {


    private final ChatHelper helper;

    NotificationInfoAdapter(ChatHelper helper){
        this.helper=helper;
    }

    @Override
    public String getTitle(EMMessage message) {
        // you can update title here
        return null;
    }

    @Override
    public int getSmallIcon(EMMessage message) {
        // you can update icon here
        return 0;
    }

    @Override
    public String getDisplayedText(EMMessage message) {
        // be used on notification bar, different text according the message type.
        String ticker = EaseCommonUtils.getMessageDigest(message, helper.context);
        // Only text messages are rewritten: a bracketed token of 2 or 3 characters, such as
        // "[ab]", becomes a fixed label, while "[abcd]" is left as it is.
        if(message.getType() == EMMessage.Type.TXT){
            ticker = ticker.replaceAll("\\[.{2,3}\\]", "[\u8868\u60c5]");
        }

        // Falls back to the raw sender id when no user is found, for example "u1: hello".
        return helper.findEaseUser(message.getFrom()) != null ?
            helper.findEaseUser(message.getFrom()).getNick() + ": " + ticker:
            message.getFrom() + ": " + ticker;
    }

    @Override
    public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {
        // here you can customize the text.
        return null;
    }

    @Override
    public Intent getLaunchIntent(EMMessage message) {
        // you can set what activity you want display when user click the notification
        // ChatActivity needs the conversation, which is left out while notifications are muted or
        // hidden; then no intent is given and the notification opens the app.
        Intent intent = null;
        if(!helper.notifyMuted&&!helper.notifyHidden){
            intent = new Intent(helper.context, ChatActivity.class);
            ChatType chatType = message.getChatType();
            // chatType 1 is single chat, 2 is group chat, and 3 is any other type. For 2 and 3 the
            // userId holds the recipient id.
            if (chatType == ChatType.Chat) { // single chat message
                intent.putExtra("userId", message.getFrom());
                intent.putExtra("chatType", 1);
            } else { // group chat message
                // message.getTo() is the group id
                intent.putExtra("userId", message.getTo());
                if(chatType == ChatType.GroupChat){
                    intent.putExtra("chatType", 2);
                }else{
                    intent.putExtra("chatType", 3);
                }
            }
        }

        return intent;
    }
}
