/*
 * Process-wide singleton that sets up the chat SDK and EaseUI, registers the profile, settings and
 * notification adapters, and registers the connection, group, contact and message listeners plus
 * an incoming-call receiver. It also keeps the sync state for each login session. Group sync runs
 * on LoginThread, and contacts and the black list sync on their own threads; these write the
 * package-visible flags back and call the notify methods. ConnectionListener reads those flags on
 * reconnect to decide what to sync again. init must run first because it creates chatManager,
 * context, easeUi and the callback lists that later calls use. LogoutCallBack reaches
 * clearSession, which resets the session for the next login.
 */
package com.melrovan.meeting.chat;

import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.exceptions.HyphenateException;
import com.melrovan.meeting.chat.api.ChatManager;
import com.melrovan.meeting.chat.api.models.db.DemoDBManager;
import com.melrovan.meeting.chat.api.models.db.InviteMessgeDao;
import com.melrovan.meeting.chat.api.models.db.UserDao;
import com.melrovan.meeting.chat.api.models.domain.InviteMessage;
import com.melrovan.meeting.chat.login.ChatPreferences;
import com.melrovan.meeting.chat.receiver.CallReceiver;
import com.melrovan.meeting.chat.session.ChatSession;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/** EMClient SDK帮助类,调用sdk的方法进行一些操作 */
public class ChatHelper {

    /**
     * Created lazily; getInstance is synchronized, so concurrent first calls still build just one.
     */
    private static ChatHelper instance = null;

    protected EMMessageListener messageListener=null;

    /**
     * Contact map keyed by user id; null means not loaded, and getContacts fills it from
     * ChatManager on demand once logged in.
     */
    private Map<String, EaseUser> userCache;

    /**
     * Holds stored chat settings and the persisted synced flags; set first in init because
     * buildOptions and registerListeners read from it.
     */
    ChatManager chatManager=null;

    /**
     * Re-entry guards: each is set before its worker thread starts, so a second request while one
     * runs is dropped; clearSession resets all three, and LoginThread also clears loginInProgress.
     */
    boolean loginInProgress =false;
    boolean contactSyncing =false;
    boolean blackListSyncing =false;

    /**
     * Public toggles, both false after construction; nothing in this class changes them.
     */
    public boolean notifyHidden;
    public boolean notifyMuted;

    EaseUI easeUi;

    Context context;

    /** 连接状态监听 */
    private EMConnectionListener connectionListener;

    /**
     * Whether groups, contacts and the black list finished syncing this session;
     * ConnectionListener checks them on reconnect to choose what to resync.
     */
    boolean groupsLoaded;
    boolean contactsLoaded;
    boolean blackListLoaded;

    private ChatSession session;

    LocalBroadcastManager broadcastManager;
    InviteMessgeDao inviteMessageDao;
    UserDao userDao;

    /**
     * Listeners told the result of each kind of sync; the notify methods iterate these lists,
     * which exist only after registerListeners has run.
     */
    private List<StatusCallback> groupSyncCallbacks;
    private List<StatusCallback> contactSyncCallbacks;
    private List<StatusCallback> blackListSyncCallbacks;

    // 是否注册了群组和好友变化和添加删除的监听
    private boolean contactListenerRegistered;

    // 是否初始化完毕
    private boolean syncDone = false;

    private String currentUserId;

    /**
     * Created once and reused; registerListeners registers it for the SDK's incoming-call
     * broadcast action.
     */
    private CallReceiver callReceiver;

    /**
     * The loaded flags start false, and blackListLoaded keeps the boolean default, until
     * registerListeners restores all three from ChatManager.
     */
    private ChatHelper(){
        groupsLoaded=false;
        contactsLoaded=false;
        notifyHidden=false;
        notifyMuted=false;
    }

    public static synchronized ChatHelper getInstance() {
        if (instance == null)
            instance = new ChatHelper();
        return instance;
    }

    // 第一次加载.
    public void init(Context context) {
        // ChatManager is created before anything else because buildOptions reads three group and
        // chatroom settings from it.
        chatManager=new ChatManager(context);
        EMOptions options = buildOptions();
        // The rest of setup runs only when EaseUI reports a successful init; on false, context,
        // listeners, broadcast manager and DAOs stay unset.
        if (EaseUI.getInstance().init(context, options)) {
            // Context must be set before registerListeners, which registers the call receiver on
            // it, and before initDao.
            this.context=context;
            EMClient.getInstance().setDebugMode(false);
            easeUi = EaseUI.getInstance();
            registerProviders();
            ChatPreferences.init(context);
            getProfileManager().initialize(context);
            registerListeners();
            broadcastManager = LocalBroadcastManager.getInstance(this.context);
            initDao();
        }
    }

    /**
     * Mixes fixed choices with three flags read from ChatManager, so chatManager must already
     * exist when this runs.
     */
    private EMOptions buildOptions(){
        Log.d("EMChatHelper", "init HuanXin Options");
        EMOptions options = new EMOptions();
        // 是否自动接受好友邀请
        options.setAcceptInvitationAlways(false);
        // 设置是否需要已读回执
        options.setRequireAck(true);
        // 设置是否需要已送达回执
        options.setRequireDeliveryAck(false);
        // Google Cloud Messaging的senderID
        options.setGCMNumber("YOUR_GCM_SENDER_ID");
        // 小米推送配置
        options.setMipushConfig("YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        // 设置是否自动登录
        options.setAutoLogin(true);
        // 设置是否允许聊天室的Owner 离开并删除聊天室的会话
        options.allowChatroomOwnerLeave(getConfig().isChatroomOwnerLeaveAllowed());
        // 退出群组时是否删除消息记录
        options.setDeleteMessagesAsExitGroup(getConfig().isDeleteMessagesOnExitGroup());
        // 接收到群组加入邀请时是否自动入群
        options.setAutoAcceptGroupInvitation(getConfig().isAutoAcceptGroupInvitation());
        return options;
    }

    /**
     * Each adapter keeps this helper so it can read chatManager, context and contacts when EaseUI
     * asks for them.
     */
    protected void registerProviders(){
        // set user profile provider
        easeUi.setUserProfileProvider(new UserProfileAdapter(this));
        // set provider of app settings
        easeUi.setSettingsProvider(new SettingsAdapter(this));
        // set notify behavior
        easeUi.getNotifier().setNotificationInfoProvider(new NotificationInfoAdapter(this));
    }

    /**
     * The callback lists are created here, before any sync thread can report into them.
     */
    protected void registerListeners(){

        groupSyncCallbacks =new ArrayList<>();
        contactSyncCallbacks =new ArrayList<>();
        blackListSyncCallbacks =new ArrayList<>();

        // Restores the loaded flags from values ChatManager stored. LoginThread sets the groups-synced
        // value true once groups load, and clearSession sets all three false.
        groupsLoaded= chatManager.isGroupsSynced();
        contactsLoaded= chatManager.isContactsSynced();
        blackListLoaded= chatManager.isBlackListSynced();

        connectionListener =new ConnectionListener(this);

        IntentFilter callFilter = new IntentFilter(EMClient.getInstance().callManager().getIncomingCallBroadcastAction());
        if (callReceiver == null) {
            callReceiver = new CallReceiver();
        }

        context.registerReceiver(callReceiver, callFilter);
        EMClient.getInstance().addConnectionListener(connectionListener);
        registerGroupAndContactListeners();
        registerMessageListener();
    }

    private void initDao(){
        inviteMessageDao = new InviteMessgeDao(context);
        userDao = new UserDao(context);
    }

    /** 群组和好友监听 */
    public void registerGroupAndContactListeners() {
        // The flag stops a second call from adding another group change listener; clearSession
        // resets it, so the next call registers again.
        if (!contactListenerRegistered) {
            EMClient.getInstance().groupManager().addGroupChangeListener(new ChatGroupChangeListener(this));
            EMClient.getInstance().contactManager().setContactListener(new ContactListener(this));
            contactListenerRegistered = true;
        }
    }

    /** 保存邀请等msg */
    void saveInviteMessage(InviteMessage msg) {
        // Creates the DAO on demand when initDao has not run.
        if (inviteMessageDao == null) {
            inviteMessageDao = new InviteMessgeDao(context);
        }
        inviteMessageDao.saveMessage(msg);
        // 保存未读数，这里没有精确计算
        inviteMessageDao.saveUnreadMessageCount(1);
        // 提示有新消息
        getNotifier().viberateAndPlayTone(null);
    }

    /**
     * Called by ConnectionListener when the account is removed or logged in on another device;
     * both bodies are empty, so those causes lead to no action here.
     */
    protected void onKicked() {
    }

    protected void onForceLogout() {
    }

    protected void registerMessageListener() {
        messageListener = new MessageListener(this);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    /**
     * Asks the SDK whether a login was made before; LoginThread and getContacts base their choices
     * on it.
     */
    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    /**
     * Ends any call first, then logs out; LogoutCallBack clears this session on success and on
     * error before it passes the result on.
     */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        endCallQuietly();
        Log.d("EMChatHelper", "logout: " + unbindDeviceToken);
        EMClient.getInstance().logout(unbindDeviceToken, new LogoutCallBack(this,callback));
    }

    public EaseNotifier getNotifier() {
        return easeUi.getNotifier();
    }

    public ChatManager getConfig() {
        return chatManager;
    }

    /**
     * Null empties the current map in place and does not drop it, so code holding the returned map
     * sees it empty; a non-null map replaces the reference.
     */
    public void setContactCache(Map<String, EaseUser> userlist) {
        if (userlist == null) {
            if (userCache != null) {
                userCache.clear();
            }
            return;
        }
        userCache = userlist;
    }

    /**
     * Never returns null: before login, or with no cache, a new empty Hashtable is returned and is
     * not stored.
     */
    public Map<String, EaseUser> getContacts() {
        if (isLoggedIn() && userCache == null) {
            userCache = chatManager.getContacts();
        }
        return userCache != null ? userCache : new Hashtable<String, EaseUser>();
    }

    public String getCurrentUser() {
        // Caches the first value read; later calls do not ask ChatManager again until clearSession.
        if (currentUserId == null)
            currentUserId = chatManager.getCurrentUser();
        return currentUserId;
    }

    /**
     * If reading either attribute throws, the exception is printed and that value stays null, so
     * the cache update below changes nothing.
     */
    public static void updateUserInfo(EMMessage message) {
        String userNick = null;
        String userAvatar = null;
        try {
            userNick = message.getStringAttribute("nickname");
            userAvatar = message.getStringAttribute("avatar");
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        updateCachedUserInfo(message.getFrom(), userNick, userAvatar);
    }

    /**
     * Rewrites nickname and avatar on every stored message from userId in all conversations; an
     * empty userId or a null nickname or avatar leaves everything unchanged.
     */
    public static void updateCachedUserInfo(String userId, String userNick, String userAvatar) {
        if (!TextUtils.isEmpty(userId) && userNick != null && userAvatar != null) {
            Map<String, EMConversation> conversationMap = EMClient.getInstance().chatManager().getAllConversations();
            // Synchronizes on the map the SDK returns while walking its entries.
            synchronized (conversationMap) {
                for (Map.Entry<String, EMConversation> entry : conversationMap.entrySet()) {
                    if (entry.getValue().getAllMessages().size() > 0) {
                        for (EMMessage msg : entry.getValue().getAllMessages()) {
                            // 如果userId相同，修改默认的昵称和头像
                            if (TextUtils.equals(msg.getFrom(), userId)) {
                                msg.setAttribute("nickname", userNick);
                                msg.setAttribute("avatar", userAvatar);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Created on first use; init calls initialize on it with the context.
     */
    public ChatSession getProfileManager() {
        if (session == null) {
            session = new ChatSession();
        }
        return session;
    }

    /**
     * Any exception from ending the call is printed and swallowed, so logout goes on.
     */
    void endCallQuietly(){
        try {
            EMClient.getInstance().callManager().endCall();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 从服务器同步已加入的群组 */
    public synchronized void loginAndSync(EMCallBack callBack) {

        // A request made while a group sync runs returns at once and never calls its callback.
        if (loginInProgress)
            return;
        loginInProgress = true;

        new LoginThread(this,callBack).start();
    }

    /**
     * Runs on the worker thread that finished the sync, not on the caller's thread.
     */
    void notifyGroupSyncListeners(boolean success) {
        for (StatusCallback callback : groupSyncCallbacks) {
            callback.onResult(success);
        }
    }

    /**
     * Like loginAndSync, a call made while a contact sync runs is ignored and its callback is
     * never called.
     */
    public void syncContacts(EMValueCallBack<List<String>> callBack) {

        if (contactSyncing)
            return;

        contactSyncing = true;
        new ContactSyncThread(this,callBack).start();
    }

    void notifyContactSyncListeners(boolean success) {
        for (StatusCallback callback : contactSyncCallbacks) {
            callback.onResult(success);
        }
    }

    public void syncBlackList(EMValueCallBack<List<String>> callBack) {
        if (blackListSyncing)
            return;

        blackListSyncing = true;
        new BlackListSyncThread(this,callBack).start();
    }

    void notifyBlackListSyncListeners(boolean success) {
        for (StatusCallback callback : blackListSyncCallbacks) {
            callback.onResult(success);
        }
    }

    public boolean isGroupsLoaded() {
        return groupsLoaded;
    }

    public boolean isContactsLoaded() {
        return contactsLoaded;
    }

    /**
     * Reached from LoginThread when contacts were already loaded, and from ReloginThread after a
     * reconnect.
     */
    public synchronized void markSyncDone() {
        if (!syncDone) {
            syncDone = true;
        }
    }

    /**
     * Resets the session for the next login: the guards, the loaded flags in memory and in
     * ChatManager, the listener flag, the user id and the contact cache, then closes the database.
     */
    synchronized void  clearSession(){
        loginInProgress =false;
        contactSyncing =false;
        blackListSyncing =false;
        chatManager.setGroupsSynced(false);
        chatManager.setContactsSynced(false);
        chatManager.setBlackListSynced(false);
        groupsLoaded=false;
        contactsLoaded=false;
        blackListLoaded=false;
        syncDone=false;
        contactListenerRegistered=false;
        currentUserId=null;
        setContactCache(null);
        DemoDBManager.getInstance().closeDB();
    }

    /**
     * Your own id maps to the profile manager's user and any other id to the contacts map, which
     * gives null for an unknown id; a null opponentId throws.
     */
    EaseUser findEaseUser(String opponentId) {
        String currentUser = EMClient.getInstance().getCurrentUser();
        if (opponentId.equals(currentUser))
            return getProfileManager().getUser();
        return getContacts().get(opponentId);
    }
}
