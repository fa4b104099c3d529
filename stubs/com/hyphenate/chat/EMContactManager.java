/*
 * Stand-in for the Hyphenate chat SDK (not the real library): contacts (friends) and their blacklist.
 * This chat service keeps neither (the app adds no contact), so a logged-in user has none.
 */
package com.hyphenate.chat;

import com.hyphenate.EMContactListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

public class EMContactManager {

    private final EMClient client;

    EMContactManager(EMClient client) {
        this.client = client;
    }

    public List<String> getAllContactsFromServer() throws HyphenateException {
        return noneIfLoggedIn();
    }

    public List<String> getBlackListFromServer() throws HyphenateException {
        return noneIfLoggedIn();
    }

    private List<String> noneIfLoggedIn() throws HyphenateException {
        if (!client.isLoggedInBefore()) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "未登录");
        }
        return new ArrayList<>();
    }

    public void setContactListener(EMContactListener listener) {
    }
}
