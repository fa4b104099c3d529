/*
 * Tests the chat groups made for each conference, along with their settings, announcements, member
 * lists and system notices. A conference made through meeting comes with groups of several kinds,
 * which group looks up in the chat store and joins members to. Most tests reach a group the way a
 * user does: sign in, wait for the chat client's login, open the Messages tab and tap the group's
 * row. The view-tree helpers find rows and labels by their visible text. newRun starts the chat
 * client again to check what a fresh session rebuilds from the server. The tall screen qualifier
 * lets lists show more of their rows without scrolling; the member-list test overrides it with a
 * short screen.
 */
package com.melrovan.meeting.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.melrovan.meeting.AppTestCase;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.ConferenceDetailActivity;
import com.melrovan.meeting.activities.GuestListActivity;
import com.melrovan.meeting.activities.PhotoAlbumActivity;
import com.melrovan.meeting.activities.TabMainActivity;
import com.melrovan.meeting.activities.UserListActivity;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.objs.ImgObj;
import com.melrovan.meeting.chat.activities.ChatActivity;
import com.melrovan.meeting.chat.activities.ContextMenuActivity;
import com.melrovan.meeting.chat.activities.GroupMemberActivity;
import com.melrovan.meeting.chat.activities.GroupNoticeActivity;
import com.melrovan.meeting.chat.activities.GroupNoticeDetailActivity;
import com.melrovan.meeting.chat.activities.GroupNoticeEditActivity;
import com.melrovan.meeting.chat.activities.GroupSettingActivity;
import com.melrovan.meeting.utils.UserSession;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import server.ChatStore;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 56-61: chat groups, group chat, group settings, announcements, members, system notices. */
@Config(qualifiers = "h2000dp")
public class ChatJobsTest extends AppTestCase {

    /** An account with a Latin nickname (the member lists sort by it). */
    private static Store.User user(String mobile, String nickName) {
        // Every account made here shares one password. Only the nickname varies, since it is what
        // the lists show and sort.
        Store.User user = account(mobile, "secret1", 1);
        user.profile.put("nickName", nickName);
        return user;
    }

    private static String id(Store.User user) {
        return String.valueOf(user.id);
    }

    /** The owner's new conference's group of that kind, with the members joined. */
    private static ChatStore.Group group(Store.User owner, String theme, String kind, Store.User... members) {
        Store.Meeting meeting = meeting(owner, theme, 0f);
        // The groups come from creating the conference, and the first one of the requested kind is
        // taken.
        ChatStore.Group group = server.chat.findGroups(String.valueOf(meeting.id), kind).get(0);
        for (Store.User member : members) {
            // Members join straight through the chat store, without any app screen.
            server.chat.joinGroup(group.groupId, id(member));
        }
        return group;
    }

    /** The app started as the signed-in user, logged in to chat, on the Messages tab. */
    private static View messagesTab(Store.User user) {
        signIn(user);
        TabMainActivity main = start(TabMainActivity.class);
        // The wait ends when the chat client's current user is this user's id, because chat login
        // finishes after the main screen starts.
        waitFor("the chat login", () -> id(user).equals(EMClient.getInstance().getCurrentUser()));
        main.findViewById(R.id.msg).performClick();
        return screen(main);
    }

    /** The user opens the chat of the group of that conference and kind from the Messages tab. */
    private static ChatActivity openChat(Store.User user, String theme, String kind) {
        return openChat(messagesTab(user), theme, kind);
    }

    /** Opens the chat of the group of that conference and kind from the shown Messages tab. */
    private static ChatActivity openChat(View tab, String theme, String kind) {
        // A row must hold both the conference theme and the group kind, since one conference has
        // several groups.
        waitFor("the group " + theme + kind, () -> row(tab, R.id.rl_root, theme, kind) != null);
        row(tab, R.id.rl_root, theme, kind).performClick();
        return next(ChatActivity.class);
    }

    /** The Messages tab in a new run of the app: the chat client starts with no session and fetches the group at login. */
    private static View newRun(Store.User user, String groupId) {
        // Starting the chat client again clears its session, so the login that follows has to
        // fetch the group's messages from the server.
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), null);
        View tab = messagesTab(user);
        waitFor("the messages fetched at login", () -> EMClient.getInstance().chatManager().getConversation(groupId) != null);
        return tab;
    }

    /** The first view of the tree, depth first, that matches. */
    private static View find(View root, Predicate<View> match) {
        // The search is depth first in child order, and the root itself counts as a match.
        if (match.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view with this id whose texts hold all the texts. */
    private static View row(View root, int id, String... texts) {
        // shown(v) is the text of the whole subtree, so this matches a row whose texts together
        // hold every given piece.
        return find(root, v -> v.getId() == id && Arrays.stream(texts).allMatch(shown(v)::contains));
    }

    /** The shown view with exactly this text. */
    private static TextView text(View root, String text) {
        // Views that are not shown are skipped. A null result therefore means no visible label has
        // exactly this text.
        return (TextView) find(root, v -> v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString()));
    }

    /** The view with this id in the row (the nearest ancestor holding one) of the text. */
    private static View inRow(View root, String text, int id) {
        // The climb starts at the label and moves up its parents until one has a view with the id.
        // If the label is not found, the loop never runs and the result is null.
        for (View v = text(root, text); v != null; v = (View) v.getParent()) {
            if (v.findViewById(id) != null) {
                return v.findViewById(id);
            }
        }
        return null;
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static String startedScreen() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // This takes the next started activity off the application's queue, so each call sees the
        // next one.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static int noticeDot(ChatActivity chat) {
        // The dot is the end drawable of the announcement label, and the helper returns its fill
        // colour.
        return ((GradientDrawable) text(screen(chat), "公告").getCompoundDrawables()[2])
                .getColor().getDefaultColor();
    }

    private static void send(ChatActivity chat, String message) {
        View screen = screen(chat);
        ((EditText) find(screen, v -> v instanceof EditText)).setText(message);
        tapText(screen, "发送");
    }

    /** A system notice to the user, as the jobs that send one keep it. */
    private static void notice(Store.User user, String title, String content) {
        // The notice is written straight into the store, stamped with the current time, which
        // decides its place in the newest-first list.
        Store.Notice notice = new Store.Notice();
        notice.userId = user.id;
        notice.title = title;
        notice.content = content;
        notice.time = System.currentTimeMillis();
        synchronized (store) {
            store.notices.add(notice);
        }
    }

    private static void publish(GroupNoticeActivity notices, String title, String content) {
        // The same menu id opens the editor from the list and saves from the editor.
        shadowOf(notices).clickMenuItem(R.id.action_edit);
        GroupNoticeEditActivity edit = next(GroupNoticeEditActivity.class);
        ((EditText) edit.findViewById(R.id.et_title)).setText(title);
        ((EditText) edit.findViewById(R.id.et_content)).setText(content);
        shadowOf(edit).clickMenuItem(R.id.action_edit);
        waitFor("the notice saved", edit::isFinishing);
    }

    @Test
    public void job56_seeMyChatGroupsAndOpenOne() throws Exception {
        Store.User me = user("13905600001", "Mia");
        Store.User other = user("13905600002", "Olaf");
        meeting(me, "我办的年会", 0f);
        // The user joins another user's conference group, while the user's own conference provides
        // groups they created.
        String joined = group(other, "别人的论坛", "参会群", me).groupId;
        server.chat.send(id(other), joined, "TXT", "欢迎参加", Collections.singletonMap("nickname", "Olaf"));

        signIn(me);
        TabMainActivity main = start(TabMainActivity.class);
        waitFor("the messages fetched at login", () -> EMClient.getInstance().chatManager().getConversation(joined) != null);
        main.findViewById(R.id.msg).performClick();
        View tab = screen(main);
        waitFor("the groups", () -> shown(tab).contains("别人的论坛"));
        String list = shown(tab);
        // In the Messages list, groups the user created come before groups they joined, and within
        // the created section the work group is listed before the joined heading.
        assertTrue(list, list.indexOf("我创建的群") < list.indexOf("我办的年会"));
        assertTrue(list, list.indexOf("工作群") < list.indexOf("我加入的群"));
        assertTrue(list, list.indexOf("我加入的群") < list.indexOf("别人的论坛"));
        // The group's row previews the last message without a space after the colon, while the
        // chat screen below shows it with one.
        assertTrue(list, shown(row(tab, R.id.rl_root, "别人的论坛")).contains("Olaf:欢迎参加"));
        server.chat.send(id(other), joined, "TXT", "会场在三楼", Collections.singletonMap("nickname", "Olaf"));
        // A message sent on the server while the tab is open must update the row without reopening
        // it.
        waitFor("the new message on the group's row", () -> row(tab, R.id.rl_root, "别人的论坛", "Olaf:会场在三楼") != null);

        row(tab, R.id.rl_root, "别人的论坛").performClick();
        ChatActivity chat = next(ChatActivity.class);
        View screen = screen(chat);
        waitFor("the message", () -> shown(screen).contains("Olaf: 欢迎参加"));
        assertTrue(shown(screen).contains("别人的论坛参会群"));
    }

    @Test
    public void job57_chatInAGroup() {
        Store.User me = user("13905700001", "Mia");
        Store.User other = user("13905700002", "Olaf");
        String work = group(me, "聊天会", "工作群", other).groupId;

        // The owner opens the work group, which the other user has joined.
        ChatActivity chat = openChat(me, "聊天会", "工作群");
        View screen = screen(chat);
        assertTrue(shown(screen).contains("聊天会工作群"));
        send(chat, "大家好");
        send(chat, "九点开始");
        waitFor("the messages sent", () -> shown(screen).contains("Mia: 九点开始"));
        assertTrue(shown(screen).contains("Mia: 大家好"));
        // A long press opens the context menu activity, whose result is handed back to the chat by
        // hand.
        text(screen, "Mia: 大家好").performLongClick();
        ContextMenuActivity menu = next(ContextMenuActivity.class);
        tapText(menu, menu.getString(R.string.delete_message));
        shadowOf(chat).receiveResult(menu.getIntent(), shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        waitFor("the message deleted", () -> !shown(screen).contains("大家好"));
        // After a fresh session, the deleted message stays hidden for the sender.
        View again = screen(openChat(newRun(me, work), "聊天会", "工作群"));
        assertTrue(shown(again).contains("Mia: 九点开始"));
        assertFalse(shown(again).contains("大家好"));
        ChatStore.ChatUser olaf = new ChatStore.ChatUser();
        olaf.name = id(other);
        // On the server the other member still has both messages, and the second is unread for
        // them.
        List<ChatStore.Message> seen = server.chat.messages(olaf, 0, work);
        assertEquals(2, seen.size());
        assertEquals("大家好", seen.get(0).text);
        assertTrue(server.chat.isUnread(olaf, seen.get(1)));

        // A work group's title bar offers the worksheet entry but no guest entry.
        assertNotNull(text(screen, "工作表"));
        assertNull(text(screen, "嘉宾"));
        text(screen, "公告").performClick();
        assertEquals(GroupNoticeActivity.class.getName(), startedScreen());
        text(screen, "设置").performClick();
        assertEquals(GroupSettingActivity.class.getName(), startedScreen());
    }

    @Test
    public void job58_groupSettings() throws Exception {
        Store.User me = user("13905800001", "Mia");
        Store.User bob = user("13905800002", "Bob58");
        Store.User cid = user("13905800003", "Cid58");
        ChatStore.Group guests = group(me, "设置会", "嘉宾群", bob);
        ChatActivity chat = openChat(me, "设置会", "嘉宾群");
        send(chat, "旧消息");
        waitFor("the message sent", () -> screenText(chat).contains("旧消息"));

        tapText(chat, "设置");
        GroupSettingActivity settings = next(GroupSettingActivity.class);
        View screen = screen(settings);
        // The member count includes the owner: the owner plus one member makes two.
        waitFor("the members", () -> shown(screen).contains("群成员 (2)"));
        RecyclerView strip = settings.findViewById(R.id.rv_users);
        // For the owner the strip has one more item than the members, and its first child opens
        // the user picker.
        assertEquals(3, strip.getAdapter().getItemCount());

        strip.getChildAt(0).performClick();
        UserListActivity picker = next(UserListActivity.class);
        waitFor("the users", () -> text(screen(picker), "Cid58") != null);
        inRow(screen(picker), "Cid58", R.id.rb_select).performClick();
        // The already-member account is ticked too, but the count only reaches 3, so it is not
        // added twice.
        inRow(screen(picker), "Bob58", R.id.rb_select).performClick();
        shadowOf(picker).clickMenuItem(R.id.action_ok);
        shadowOf(settings).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        waitFor("the members added", () -> shown(screen).contains("群成员 (3)"));
        assertEquals("添加成功", toast());
        assertTrue(guests.members.contains(id(cid)));

        settings.findViewById(R.id.iv_logo).performClick();
        String fromAlbum = settings.getString(R.string.photo_from_album);
        waitFor("the photo source", () -> ShadowDialog.getLatestDialog() != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), fromAlbum) != null);
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), fromAlbum).performClick();
        // Choosing the album option in the source dialog starts the photo album activity, and its
        // intent is answered below with the chosen file.
        Intent album = shadowOf(settings).getNextStartedActivity();
        assertEquals(PhotoAlbumActivity.class.getName(), album.getComponent().getClassName());
        File photo = new File(settings.getCacheDir(), "logo58.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 58});
        }
        ArrayList<ImgObj> picked = new ArrayList<>(Collections.singletonList(new ImgObj(Uri.fromFile(photo), photo.getPath())));
        shadowOf(settings).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("select_photos", picked));
        waitFor("the avatar saved", () -> "群头像修改成功".equals(toast()));
        // The group's stored avatar ends with the uploaded file's name.
        assertTrue(guests.avatar, guests.avatar.endsWith("logo58.jpg"));

        ((View) settings.findViewById(R.id.cb_top).getParent()).performClick();
        ((View) settings.findViewById(R.id.cb_msg_sound).getParent()).performClick();
        assertTrue(((CheckBox) settings.findViewById(R.id.cb_top)).isChecked());
        // Pinning stores this group as the session's top group, and the sound setting is saved per
        // group.
        assertEquals(guests.groupId, UserSession.getTopChatGroupId());
        assertTrue(UserSession.getSettings(guests.groupId).isSound());

        text(screen, settings.getString(R.string.Empty_the_chat_record)).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(settings.getString(R.string.em_chat_remove_all_msg), toast());
        // Clearing empties the local conversation.
        assertTrue(EMClient.getInstance().chatManager().getConversation(guests.groupId).getAllMessages().isEmpty());

        // A message sent after the clear should be the only one fetched in the new run.
        server.chat.send(id(bob), guests.groupId, "TXT", "清空后", Collections.singletonMap("nickname", "Bob58"));
        View tab = newRun(me, guests.groupId);
        waitFor("the groups", () -> shown(tab).contains("设置会"));
        String list = shown(tab);
        // The pinned guest group is listed before the attendee group of the same conference.
        assertTrue(list, list.indexOf("嘉宾群") < list.indexOf("参会群"));
        ChatActivity again = openChat(tab, "设置会", "嘉宾群");
        assertTrue(shown(screen(again)).contains("Bob58: 清空后"));
        assertFalse(shown(screen(again)).contains("旧消息"));

        tapText(again, "设置");
        GroupSettingActivity reopened = next(GroupSettingActivity.class);
        ((View) reopened.findViewById(R.id.cb_top).getParent()).performClick();
        ((View) reopened.findViewById(R.id.cb_msg_sound).getParent()).performClick();
        assertFalse(((CheckBox) reopened.findViewById(R.id.cb_msg_sound)).isChecked());
        assertEquals("", UserSession.getTopChatGroupId());
        assertFalse(UserSession.getSettings(guests.groupId).isSound());
    }

    @Test
    public void job59_groupAnnouncements() {
        Store.User me = user("13905900001", "Mia");
        Store.User bob = user("13905900002", "Bob59");
        String groupId = group(me, "公告会", "参会群", bob).groupId;

        ChatActivity chat = openChat(me, "公告会", "参会群");
        tapText(chat, "公告");
        GroupNoticeActivity notices = next(GroupNoticeActivity.class);
        View list = screen(notices);
        // Two notices are published in turn from the owner's chat.
        publish(notices, "会前须知", "请提前十分钟入场");
        publish(notices, "午餐安排", "十二点 三楼");
        waitFor("both notices", () -> shown(list).contains("会前须知") && shown(list).contains("午餐安排"));
        // The later notice is listed first.
        assertTrue(shown(list).indexOf("午餐安排") < shown(list).indexOf("会前须知"));

        row(list, R.id.ll_root, "会前须知").performClick();
        GroupNoticeDetailActivity detail = next(GroupNoticeDetailActivity.class);
        waitFor("the notice", () -> screenText(detail).contains("请提前十分钟入场"));
        // The detail shows the author's nickname followed by a space.
        assertTrue(screenText(detail).contains("Mia "));
        shadowOf(detail).clickMenuItem(R.id.action_edit);
        GroupNoticeEditActivity edit = next(GroupNoticeEditActivity.class);
        // An existing notice opens the editor titled for changing a notice, with its title filled
        // in.
        assertEquals("修改公告", edit.getSupportActionBar().getTitle());
        EditText title = edit.findViewById(R.id.et_title);
        assertEquals("会前须知", title.getText().toString());
        title.setText("入场须知");
        shadowOf(edit).clickMenuItem(R.id.action_edit);
        // The changed title appears in the list that is still open underneath.
        waitFor("the changed notice listed", () -> shown(list).contains("入场须知"));
        shadowOf(detail).clickMenuItem(R.id.action_delete);
        // Deleting from the detail screen closes it and removes the notice from the list.
        waitFor("the notice deleted", () -> "删除成功".equals(toast()) && detail.isFinishing());
        waitFor("the list without it", () -> !shown(list).contains("入场须知"));

        ChatActivity bobsChat = openChat(bob, "公告会", "参会群");
        // For the member, the announcement label's dot shows the unread colour the test expects
        // while a notice is unread.
        waitFor("the unread dot", () -> noticeDot(bobsChat) == Color.rgb(0xF4, 0x43, 0x36));
        tapText(bobsChat, "公告");
        GroupNoticeActivity bobsNotices = next(GroupNoticeActivity.class);
        waitFor("the notice", () -> row(screen(bobsNotices), R.id.ll_root, "午餐安排") != null);
        row(screen(bobsNotices), R.id.ll_root, "午餐安排").performClick();
        GroupNoticeDetailActivity read = next(GroupNoticeDetailActivity.class);
        // Once the member has opened the remaining notice, getGroupNotices returns an empty list
        // for the group.
        waitFor("the notice read", () -> screenText(read).contains("十二点 三楼")
                && BaseAppCompatActivity.apiService.getGroupNotices(groupId).toBlocking().first().getDataList().isEmpty());
    }

    @Test
    @Config(qualifiers = "h360dp")
    public void job60_browseGroupMembersAndMuteOne() {
        Store.User me = user("13906000001", "Mia");
        ChatStore.Group teachers = group(me, "成员会", "讲师群");
        for (String name : new String[]{"Zed60", "Bob60", "张三", "Amy60", "Kim60", "Lee60"}) {
            // The mobile number grows with the member count: the owner alone gives 1001, so the
            // sixth account joined gets 1006, which is looked up below.
            server.chat.joinGroup(teachers.groupId, id(user("1390600" + (teachers.members.size() + 1000), name)));
        }
        Store.User lee = store.userByName("13906001006");

        ChatActivity chat = openChat(me, "成员会", "讲师群");
        tapText(chat, "设置");
        GroupSettingActivity settings = next(GroupSettingActivity.class);
        // Six joined members plus the owner make seven.
        waitFor("the members", () -> screenText(settings).contains("群成员 (7)"));
        ((View) settings.findViewById(R.id.tv_user_count).getParent()).performClick();
        GroupMemberActivity members = next(GroupMemberActivity.class);
        View screen = screen(members);
        waitFor("the members", () -> shown(screen).contains("Amy60"));
        String list = shown(screen);
        // The list has letter headings, with A before Amy60 and Amy60 before Bob60. On this short
        // screen the last name, Zed60, has not been laid out yet.
        assertTrue(list, list.indexOf("A\n") < list.indexOf("Amy60") && list.indexOf("Amy60") < list.indexOf("Bob60"));
        assertFalse(list, list.contains("Zed60"));

        View sideBar = members.findViewById(R.id.sidebar);
        // The touch lands 25.5/27 of the way down the sidebar, in the middle of the 26th of 27
        // equal slots. The wait expects this to jump the list to its end.
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, sideBar.getHeight() * 25.5f / 27, 0));
        waitFor("the list at Z", () -> !shown(screen).contains("Amy60") && shown(screen).contains("Lee60"));

        inRow(screen, "Lee60", R.id.tv_status).performClick();
        waitFor("the mute", () -> "禁言成功".equals(toast()));
        // Only the muted member ends up in the group's blocked set.
        assertEquals(Collections.singleton(id(lee)), teachers.blocked);
    }

    @Test
    public void job61_readSystemNotices() {
        Store.User me = user("13906100001", "Mia");
        Store.User other = user("13906100002", "Olaf");
        notice(me, "报名成功", "您已报名年会");
        notice(other, "别人的通知", "与你无关");
        notice(me, "会议变更", "年会改到下午");

        View tab = messagesTab(me);
        waitFor("the notices tab", () -> tab.findViewById(R.id.rb_all) != null);
        // System notices are on a separate tab of the Messages screen, reached through the rb_all
        // button.
        tab.findViewById(R.id.rb_all).performClick();
        waitFor("the notices", () -> shown(tab).contains("会议变更"));
        String list = shown(tab);
        // Notices are listed newest first, and only those addressed to this user appear.
        assertTrue(list, list.indexOf("会议变更") < list.indexOf("报名成功"));
        assertTrue(list, list.contains("年会改到下午"));
        assertFalse(list, list.contains("别人的通知"));
    }

    @Test
    public void titleBarEntriesFollowTheGroupKindAndTheOwner() {
        Store.User me = user("13905710001", "Mia");
        Store.User bob = user("13905710002", "Bob");
        group(me, "嘉宾会", "嘉宾群", bob);

        View owners = screen(openChat(me, "嘉宾会", "嘉宾群"));
        // In a guest group the owner gets the guest entry, which opens the guest list, but no
        // worksheet entry.
        assertNull(text(owners, "工作表"));
        text(owners, "嘉宾").performClick();
        assertEquals(GuestListActivity.class.getName(), startedScreen());

        View members = screen(openChat(bob, "嘉宾会", "嘉宾群"));
        // A member of the same guest group gets neither entry.
        assertNull(text(members, "嘉宾"));
        assertNull(text(members, "工作表"));
    }

    @Test
    public void theOrganiserOwnsTheChatHeOpensFromHisConferencesDetail() {
        Store.User me = user("13905720001", "Mia");
        Store.Meeting mine = meeting(me, "自己的会", 0f);
        // A paid sign-up is added straight to the conference, so its detail screen offers the way
        // into the chat.
        Store.SignUp signUp = new Store.SignUp();
        signUp.meetingId = mine.id;
        signUp.userId = me.id;
        signUp.paid = true;
        mine.signUps.add(signUp);
        String groupId = server.chat.findGroups(String.valueOf(mine.id), "参会群").get(0).groupId;
        signIn(me);
        TabMainActivity main = start(TabMainActivity.class);
        waitFor("the chat login", () -> EMClient.getInstance().groupManager().getGroup(groupId) != null);
        waitFor("the conference", () -> text(screen(main), "自己的会") != null);
        tapText(main, "自己的会");
        ConferenceDetailActivity detail = next(ConferenceDetailActivity.class);
        waitFor("the detail", () -> screenText(detail).contains(detail.getString(R.string.enroll_to_chat)));
        tapText(detail, detail.getString(R.string.enroll_to_chat));
        tapText(next(ChatActivity.class), "公告");
        // The owner who enters through the detail screen can still edit announcements.
        assertTrue(shadowOf(next(GroupNoticeActivity.class)).getOptionsMenu().findItem(R.id.action_edit).isVisible());
    }

    @Test
    public void noticeEditRefusesAnEmptyTitleOrContentAndOnlyTheOwnerChangesNotices() {
        Store.User me = user("13905910001", "Mia");
        Store.User bob = user("13905910002", "Bob");
        Store.User outsider = user("13905910003", "Out");
        String groupId = group(me, "规则会", "参会群", bob).groupId;
        tapText(openChat(me, "规则会", "参会群"), "公告");
        shadowOf(next(GroupNoticeActivity.class)).clickMenuItem(R.id.action_edit);
        GroupNoticeEditActivity edit = next(GroupNoticeEditActivity.class);
        EditText title = edit.findViewById(R.id.et_title);
        EditText content = edit.findViewById(R.id.et_content);
        // An empty title is refused first. A title of one space passes, so the check is for
        // emptiness only.
        shadowOf(edit).clickMenuItem(R.id.action_edit);
        assertEquals("请输入标题", toast());
        title.setText(" ");
        shadowOf(edit).clickMenuItem(R.id.action_edit);
        assertEquals("请输入正文", toast());
        content.setText(" ");
        shadowOf(edit).clickMenuItem(R.id.action_edit);
        // A notice whose title and content are both single spaces is saved.
        waitFor("the notice of spaces saved", edit::isFinishing);
        String noticeId = String.valueOf(BaseAppCompatActivity.apiService.getNotices(groupId).toBlocking().first()
                .getDataList().get(0).getNoticeId());

        tapText(openChat(bob, "规则会", "参会群"), "公告");
        GroupNoticeActivity membersList = next(GroupNoticeActivity.class);
        // A member sees no edit item, and the API refuses edits and deletes from a member.
        assertFalse(shadowOf(membersList).getOptionsMenu().findItem(R.id.action_edit).isVisible());
        assertEquals("只有群主可以操作", BaseAppCompatActivity.apiService.editNotice("", groupId, "x", "y").toBlocking().first().info);
        assertEquals("只有群主可以操作", BaseAppCompatActivity.apiService.deleteNotice(noticeId).toBlocking().first().info);
        signIn(outsider);
        // An account outside the group cannot read the list of notices or a single notice.
        assertEquals("不是群成员", BaseAppCompatActivity.apiService.getNotices(groupId).toBlocking().first().info);
        assertEquals("不是群成员", BaseAppCompatActivity.apiService.getNotice(noticeId).toBlocking().first().info);
    }

    @Test
    public void onlyTheOwnerAddsMembersOrChangesTheAvatarAndOnlyMembersSeeThem() {
        Store.User me = user("13905810001", "Mia");
        Store.User bob = user("13905810002", "Bob");
        Store.User outsider = user("13905810003", "Out");
        String groupId = group(me, "权限会", "工作群", bob).groupId;

        tapText(openChat(bob, "权限会", "工作群"), "设置");
        GroupSettingActivity settings = next(GroupSettingActivity.class);
        waitFor("the members", () -> screenText(settings).contains("群成员 (2)"));
        RecyclerView strip = settings.findViewById(R.id.rv_users);
        // For a member the strip holds exactly the members, with no add item, and its first child
        // opens the member list.
        assertEquals(2, strip.getAdapter().getItemCount());
        assertFalse(settings.findViewById(R.id.iv_logo).isClickable());
        strip.getChildAt(0).performClick();
        assertEquals(GroupMemberActivity.class.getName(), startedScreen());

        // The member list is sent as a JSON array of userid objects.
        String outsiderJson = "[{\"userid\":\"" + outsider.id + "\"}]";
        assertEquals("只有群主可以操作", BaseAppCompatActivity.apiService.addGroupMembers(groupId, outsiderJson).toBlocking().first().info);
        assertEquals("只有群主可以操作", BaseAppCompatActivity.apiService.updateGroupAvatar("http://a/b.jpg", groupId).toBlocking().first().info);
        signIn(me);
        // Even the owner is refused when the listed id belongs to no account.
        assertEquals("用户不存在", BaseAppCompatActivity.apiService.addGroupMembers(groupId, "[{\"userid\":\"1\"}]").toBlocking().first().info);
        signIn(outsider);
        assertEquals("不是群成员", BaseAppCompatActivity.apiService.getGroupMembers(groupId).toBlocking().first().info);
        // None of the refused calls added the outsider to the group.
        assertFalse(server.chat.group(groupId).members.contains(id(outsider)));
    }

    @Test
    public void onlyTheOwnerMutesAndAMutedMemberCannotSend() throws Exception {
        Store.User me = user("13906010001", "Mia");
        Store.User bob = user("13906010002", "Bob");
        Store.User cid = user("13906010003", "Cid");
        ChatStore.Group group = group(me, "禁言会", "参会群", bob, cid);

        ChatActivity chat = openChat(bob, "禁言会", "参会群");
        tapText(chat, "设置");
        GroupSettingActivity settings = next(GroupSettingActivity.class);
        waitFor("the members", () -> screenText(settings).contains("群成员 (3)"));
        ((View) settings.findViewById(R.id.tv_user_count).getParent()).performClick();
        GroupMemberActivity members = next(GroupMemberActivity.class);
        waitFor("the members", () -> text(screen(members), "Cid") != null);
        inRow(screen(members), "Cid", R.id.tv_status).performClick();
        // A member's attempt to mute is refused, and the blocked set stays empty.
        waitFor("the refusal", () -> "禁言失败".equals(toast()));
        assertTrue(group.blocked.isEmpty());

        // The owner mutes the member directly on the chat server, so the member's next send is
        // refused.
        server.chat.block(id(me), group.groupId, id(bob));
        send(chat, "还能说话吗");
        waitFor("the refusal", () -> "发送失败：你已被禁言".equals(toast()));
    }

    @Test
    public void systemNoticesNeedASignedInUser() {
        // No one is signed in here, so opening the Messages tab gives the sign-in-first toast.
        start(TabMainActivity.class).findViewById(R.id.msg).performClick();
        waitFor("the refusal", () -> ShadowToast.showedToast("请先登录"));
    }
}
