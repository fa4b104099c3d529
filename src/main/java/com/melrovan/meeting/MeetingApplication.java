package com.melrovan.meeting;

import android.app.Application;

import com.melrovan.meeting.chat.ChatHelper;
import com.melrovan.meeting.utils.AppContextHolder;
import com.raizlabs.android.dbflow.config.FlowManager;

import cn.sharesdk.framework.ShareSDK;
import cn.timeface.common.utils.ContextProvider;

/**
 * Sets up at start what the code expects to be ready: the app context for UserSession and the file
 * helpers, the city table's database, the chat client and the share SDK.
 */
public class MeetingApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.setContext(this);
        ContextProvider.init(this);
        FlowManager.init(this);
        ShareSDK.initSDK(this);
        ChatHelper.getInstance().init(this);
    }
}
