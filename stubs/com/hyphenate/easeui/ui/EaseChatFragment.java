/*
 * Stand-in for the EaseUI kit of the Hyphenate chat SDK (not the real library): the chat screen's content.
 * It shows the conversation of the group (argument "userId" = the group id, as ChatActivity passes its
 * extras) as "<sender>: <text>" rows, the user's own on the right, and sends the text typed into it as a
 * message with the user's "nickname" and "avatar" (from EaseUI's user profile provider). While it is shown
 * it marks the messages read and shows new ones as they come. A long press on a row calls
 * onMessageBubbleLongClick, for a subclass to offer its menu.
 */
package com.hyphenate.easeui.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

public class EaseChatFragment extends Fragment {

    protected String toChatUsername;
    protected EMConversation conversation;
    protected ListView messageList;
    protected EditText inputText;
    private ArrayAdapter<EMMessage> adapter;

    private final EMMessageListener messageListener = this::onMessagesReceived;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        toChatUsername = getArguments().getString("userId");
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                EMConversation.EMConversationType.GroupChat, true);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        messageList = new ListView(getActivity());
        messageList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        adapter = new ArrayAdapter<EMMessage>(getActivity(), android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                EMMessage message = getItem(position);
                row.setText(senderName(message) + ": " + EaseCommonUtils.getMessageDigest(message, getContext()));
                row.setGravity(message.getFrom().equals(EMClient.getInstance().getCurrentUser())
                        ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.START | Gravity.CENTER_VERTICAL);
                return row;
            }
        };
        messageList.setAdapter(adapter);
        messageList.setOnItemLongClickListener((parent, view, position, id) -> {
            onMessageBubbleLongClick(adapter.getItem(position));
            return true;
        });
        root.addView(messageList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputBar = new LinearLayout(getActivity());
        inputBar.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        inputText = new EditText(getActivity());
        inputBar.addView(inputText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getActivity());
        send.setText("发送");
        send.setOnClickListener(view -> sendText(inputText.getText().toString()));
        inputBar.addView(send);
        root.addView(inputBar);
        return root;
    }

    private static String senderName(EMMessage message) {
        try {
            return message.getStringAttribute("nickname");
        } catch (HyphenateException e) {
            return message.getFrom();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        EMClient.getInstance().chatManager().fetchNewMessages();
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    private void onMessagesReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (message.getTo().equals(toChatUsername)) {
                refresh();
                return;
            }
        }
    }

    /** Shows the conversation's messages and marks them read. */
    protected void refresh() {
        adapter.clear();
        adapter.addAll(conversation.getAllMessages());
        conversation.markAllMessagesAsRead();
    }

    /** Sends the text to the group; empty text is not sent. */
    protected void sendText(String text) {
        if (text.trim().isEmpty()) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(text, toChatUsername);
        message.setChatType(EMMessage.ChatType.GroupChat);
        EaseUI.EaseUserProfileProvider profiles = EaseUI.getInstance().getUserProfileProvider();
        EaseUser me = profiles == null ? null : profiles.getUser(EMClient.getInstance().getCurrentUser());
        if (me != null) {
            message.setAttribute("nickname", me.getNick());
            message.setAttribute("avatar", me.getAvatar() == null ? "" : me.getAvatar());
        }
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                inputText.post(EaseChatFragment.this::refresh);
            }

            @Override
            public void onError(int code, String error) {
                inputText.post(() -> Toast.makeText(inputText.getContext(), "发送失败：" + error, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        inputText.setText("");
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /** A long press on a message; a subclass offers its menu. */
    protected void onMessageBubbleLongClick(EMMessage message) {
    }
}
