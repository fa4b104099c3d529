/*
 * Stand-in for the Hyphenate chat SDK (not the real library): the chat client. It logs in to the chat
 * service of the backend replacement (server.ChatRoutes) and, while logged in, fetches group changes and
 * new messages every few seconds, telling the registered listeners on the main thread. Asynchronous calls
 * run on one worker thread and answer through their callbacks there.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class EMClient {

    private static final long POLL_MILLIS = 2000;
    private static final EMClient instance = new EMClient();

    final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "chat-client");
        thread.setDaemon(true);
        return thread;
    });

    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMCallManager callManager = new EMCallManager(this);
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    Context context;
    private volatile String currentUser;
    volatile String token;
    private ScheduledFuture<?> poll;

    public static EMClient getInstance() {
        return instance;
    }

    /** Called by EaseUI.init when the app starts; no session is kept from before. */
    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        endSession();
    }

    /** The SDK always logs through android.util.Log. */
    public void setDebugMode(boolean debugMode) {
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMCallManager callManager() {
        return callManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public boolean isLoggedInBefore() {
        return token != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    /**
     * Logs in with the chat user name (the app's user id) and password, loads the user's groups and their
     * messages (another user's session ends first), then fetches changes every few seconds; onConnected
     * follows on the main thread.
     */
    public void login(String username, String password, EMCallBack callback) {
        worker.execute(() -> {
            try {
                String newToken = ChatServer.call("chat/login", null, "username", username, "password", password)
                        .get("token").getAsString();
                boolean again = username.equals(currentUser);
                if (!again) {
                    endSession();
                }
                synchronized (this) {
                    currentUser = username;
                    token = newToken;
                }
                groupManager.fetchGroups(again);
                chatManager.fetchMessages(again);
                synchronized (this) {
                    if (poll == null) {
                        poll = worker.scheduleWithFixedDelay(this::poll, POLL_MILLIS, POLL_MILLIS, TimeUnit.MILLISECONDS);
                    }
                }
                callback.onSuccess();
                onMain(() -> {
                    for (EMConnectionListener listener : connectionListeners) {
                        listener.onConnected();
                    }
                });
            } catch (HyphenateException e) {
                callback.onError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /** Ends the session at once (groups and conversations are dropped), then tells the chat service. */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        String oldToken = token;
        endSession();
        worker.execute(() -> {
            try {
                ChatServer.call("chat/logout", oldToken);
                callback.onSuccess();
            } catch (HyphenateException e) {
                callback.onError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private synchronized void endSession() {
        if (poll != null) {
            poll.cancel(false);
            poll = null;
        }
        token = null;
        currentUser = null;
        groupManager.clear();
        chatManager.clear();
    }

    /** A call to the chat service in the current session. */
    JsonObject call(String path, String... params) throws HyphenateException {
        return ChatServer.call(path, token, params);
    }

    void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Fetches group changes and new messages now, on the worker thread. */
    void pollNow() {
        worker.execute(this::poll);
    }

    private void poll() {
        String session = token;
        if (session == null) {
            return;
        }
        try {
            groupManager.fetchGroups(true);
            chatManager.fetchMessages(true);
        } catch (HyphenateException e) {
            int code = e.getErrorCode();
            if ((code == EMError.USER_LOGIN_ANOTHER_DEVICE || code == EMError.USER_NOT_LOGIN) && session.equals(token)) {
                endSession();
                onMain(() -> {
                    for (EMConnectionListener listener : connectionListeners) {
                        listener.onDisconnected(code);
                    }
                });
            }
        }
    }
}
