/*
 * Supplies EaseUI with user profiles by passing each lookup to ChatHelper.findEaseUser, which
 * gives null for unknown ids.
 */
package com.melrovan.meeting.chat;

import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

class UserProfileAdapter implements EaseUI.EaseUserProfileProvider {

    private final ChatHelper helper;

    UserProfileAdapter(ChatHelper helper){
        this.helper=helper;
    }

    @Override
    public EaseUser getUser(String username) {
        return helper.findEaseUser(username);
    }
}
