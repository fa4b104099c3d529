/*
 * Robolectric tests for the Manager tab and the screens for managing a conference someone created
 * or joined, run against the in-process server `Store`. Each test builds accounts, meetings,
 * sign-ups and ticket checks directly in the store or through `apiService`. It then starts
 * activities, taps views, and waits on toasts, screen text or changed store fields. `signIn` sets
 * whose account the API calls act for, so helpers that sign in leave that user signed in, and
 * tests sign in again before opening the UI. `managerTab` stores the activity it opens in the
 * static `CreateConferenceJobsTest.home`, and `job36` reads that field later.
 */
package com.melrovan.meeting.jobs;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melrovan.meeting.AppTestCase;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.ConferenceDetailActivity;
import com.melrovan.meeting.activities.ConferenceManageCreatedActivity;
import com.melrovan.meeting.activities.ConferenceManageJoinedActivity;
import com.melrovan.meeting.activities.MassMessageActivity;
import com.melrovan.meeting.activities.TabMainActivity;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.ConferenceObj;
import com.melrovan.meeting.chat.activities.ChatActivity;
import com.melrovan.meeting.chat.group.GroupRequests;
import com.melrovan.meeting.fragments.ManagerFragment;
import com.melrovan.meeting.utils.FileUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Store;

import static com.melrovan.meeting.jobs.CreateConferenceJobsTest.click;
import static com.melrovan.meeting.jobs.CreateConferenceJobsTest.find;
import static com.melrovan.meeting.jobs.CreateConferenceJobsTest.openCreated;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 33-39: my conferences on the Manager tab, managing a created one, and a joined one's view. */
public class ManageConferenceJobsTest extends AppTestCase {

    /**
     * Registration form with two fields, both type 1. `job37` installs it so the export has
     * exactly these two columns after the sign-up time column.
     */
    private static final String FIELDS = "[{\"name\":\"姓名\",\"type\":1},{\"name\":\"手机号\",\"type\":1}]";

    @Test
    public void job33_listMyConferencesOnTheManagerTab() {
        // As these tests use it, the last argument of `account` is 1 for organisers and 0 for
        // attendees.
        Store.User organiser = account("13900330001", "secret33", 1);
        meeting(organiser, "管理列表一", 0f);
        meeting(organiser, "管理列表二", 20f);
        // The organiser also signs up for another organiser's meeting, so the joined page has an
        // entry. `attend` leaves the organiser signed in, which suits `managerTab` on the next
        // line.
        attend(meeting(account("13900330002", "secret33", 1), "参加的会", 0f), organiser, "组织者");
        TabMainActivity main = managerTab(organiser);
        // Page 0 holds created conferences and page 1 joined ones. Both load asynchronously, so
        // the test waits until each has content before asserting.
        waitFor("both lists", () -> pages(main).get(1).contains("参加的会") && pages(main).get(0).contains("管理列表一"));
        // `(?s)` lets `.*` cross lines. The meeting made second, priced 20f, must come first with
        // its price printed as ￥20.0, and the free one follows with the free label.
        assertTrue(pages(main).get(0).matches("(?s)管理列表二.*￥20.0.*管理列表一.*免 费.*"));
        assertFalse(pages(main).get(0).contains("参加的会"));
        assertFalse(pages(main).get(1).contains("管理列表"));

        click(main.getWindow().getDecorView(), "管理列表一");
        assertEquals(ConferenceManageCreatedActivity.class.getName(), nextIntent().getComponent().getClassName());
        // Switches to the second tab so the joined entry is on screen before `click` searches the
        // view tree for its text.
        main.findViewById(R.id.rb_tab1).performClick();
        click(main.getWindow().getDecorView(), "参加的会");
        assertEquals(ConferenceManageJoinedActivity.class.getName(), nextIntent().getComponent().getClassName());

        // A fresh Manager tab checks that the created list loads and opens again after the app has
        // left it.
        TabMainActivity again = managerTab(organiser);
        waitFor("the created list again", () -> pages(again).get(0).contains("管理列表一"));
        click(again.getWindow().getDecorView(), "管理列表一");
        assertEquals(ConferenceManageCreatedActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void job33_attendeesSeeOnlyTheirJoinedConferences() {
        Store.User attendee = account("13900330003", "secret33", 0);
        TabMainActivity main = managerTab(attendee);
        // An attendee with no conferences gets the empty-list toast, only one page and a hidden
        // tab group.
        waitFor("the empty list's message", () -> ShadowToast.showedToast("暂无会议"));
        assertEquals(1, pages(main).size());
        assertEquals(View.GONE, main.findViewById(R.id.rg_tab).getVisibility());

        Store.User organiser = account("13900330004", "secret33", 1);
        attend(meeting(organiser, "只参加的会", 0f), attendee, "参会者");
        signIn(attendee);
        main = managerTab(attendee);
        // Effectively final copy of `main` for the lambda, since `main` was reassigned above.
        TabMainActivity shown = main;
        waitFor("the joined list", () -> pages(shown).get(0).contains("只参加的会"));
        click(main.getWindow().getDecorView(), "只参加的会");
        assertEquals(ConferenceManageJoinedActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void job34_viewACreatedConferenceAndItsStaffChatGroups() {
        Store.User organiser = account("13900340001", "secret34", 1);
        Store.Meeting m = meeting(organiser, "信息大会", 88f);
        // Type 6 and a three-field form drive the type label and the selected-fields count checked
        // below.
        m.meetingType = 6;
        m.registInfo = "[{\"name\":\"姓名\"},{\"name\":\"手机号\"},{\"name\":\"公司\"}]";
        ConferenceManageCreatedActivity manage = openCreated(organiser, "信息大会");
        // Expands the collapsed part of the info panel so its text is included in `screenText`.
        manage.findViewById(R.id.ll_show_more).performClick();
        String info = screenText(manage);
        // The price 88f shows with one decimal, as 88.0 followed by the currency character.
        for (String shown : new String[]{"发布会", "88.0元", "北京市北京市朝阳区建国路1号", "已选3项"}) {
            assertTrue(shown, info.contains(shown));
        }

        // Waits until the meeting's work group can be found by meeting id before tapping any
        // chat-group button.
        waitFor("the chat groups", () -> !GroupRequests.findGroupId(String.valueOf(m.id), "工作群").isEmpty());
        int[] buttons = {R.id.tv_conference_chat_group, R.id.tv_conference_teacher_chat_group, R.id.tv_conference_work_chat_group};
        List<String> chats = new ArrayList<>();
        for (int button : buttons) {
            manage.findViewById(button).performClick();
            // Runs the main looper's pending work so each tap's chat activity intent is queued
            // before `nextIntent` reads it.
            shadowOf(Looper.getMainLooper()).idle();
            chats.add(nextIntent().getStringExtra("groupName"));
        }
        // Each group name is the theme plus a suffix, in the order of the three buttons.
        assertEquals(Arrays.asList("信息大会参会群", "信息大会讲师群", "信息大会工作群"), chats);
        manage.findViewById(R.id.tv_view_detail).performClick();
        // The detail screen gets the meeting id as the `meeting_id` extra. The default of 0 would
        // fail this comparison.
        assertEquals(m.id, nextIntent().getIntExtra("meeting_id", 0));

        // For this second meeting the chat button gives the not-found toast, checked right after
        // the click, instead of starting a chat.
        Store.Meeting later = meeting(organiser, "后建的会", 0f);
        ConferenceManageCreatedActivity.start(manage, later.id);
        ConferenceManageCreatedActivity other = next(ConferenceManageCreatedActivity.class);
        waitFor("its info", () -> screenText(other).contains("后建的会"));
        other.findViewById(R.id.tv_conference_chat_group).performClick();
        assertTrue(ShadowToast.showedToast("没有查询到该群组"));
    }

    @Test
    public void job35_closeSignUp() {
        Store.User organiser = account("13900350001", "secret35", 1);
        Store.Meeting m = meeting(organiser, "关闭报名会", 0f);
        ConferenceManageCreatedActivity manage = openCreated(organiser, "关闭报名会");
        // `answer` returns the dialog's question text. Cancelling must leave `joinClosed` false.
        assertEquals("关闭报名后，用户将无法报名参加此会议。确认关闭报名吗？", answer(manage, R.id.tv_conference_close, "取消"));
        assertFalse(m.joinClosed);
        answer(manage, R.id.tv_conference_close, "确定");
        waitFor("the answer", () -> ShadowToast.showedToast("报名已关闭"));
        assertTrue(m.joinClosed);
        // The close button ends up INVISIBLE, not GONE, so the wait compares with that exact
        // value.
        waitFor("the close button hidden", () -> manage.findViewById(R.id.tv_conference_close).getVisibility() == View.INVISIBLE);
        // The late sign-up goes through `attendByApi` rather than `attend`, because `attend` would
        // assert success. Here the refusal message is expected instead.
        assertEquals("报名已截止", attendByApi(m, account("13900350002", "secret35", 0), "迟到者").info);
    }

    @Test
    public void job36_takeAConferenceDown() {
        Store.User organiser = account("13900360001", "secret36", 1);
        Store.Meeting m = meeting(organiser, "下架大会", 0f);
        ConferenceManageCreatedActivity manage = openCreated(organiser, "下架大会");
        // Only the ending of the take-down question is checked.
        assertTrue(answer(manage, R.id.tv_conference_down, "确定").endsWith("确认下架吗？"));
        waitFor("the answer", () -> ShadowToast.showedToast("会议已下架"));
        // Taking the meeting down sets `state` to 2. The refusal test expects 1 when no change is
        // made.
        assertEquals(2, m.state);
        waitFor("the finished panel", () -> manage.findViewById(R.id.fl_conference_finish).getVisibility() == View.VISIBLE);
        // Reads page 1 of the public list with a page size of 1000 and checks that the taken-down
        // theme is absent.
        for (ConferenceObj listed : BaseAppCompatActivity.apiService.getConferenceList(null, null, 1, 1000)
                .toBlocking().first().getDataList()) {
            assertFalse(listed.theme.equals("下架大会"));
        }
        // Reads the Manager tab kept in `CreateConferenceJobsTest.home` and expects the theme on
        // its own line followed by the finished label.
        waitFor("the created list's state", () -> pages(CreateConferenceJobsTest.home).get(0).matches("(?s)下架大会\n.*已结束.*"));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void job37_manageTheSignUps() throws IOException {
        Store.User organiser = account("13900370001", "secret37", 1);
        Store.Meeting m = meeting(organiser, "报名管理会", 0f);
        m.registInfo = FIELDS;
        attend(m, account("13900370002", "secret37", 0), "张三");
        Store.User li = account("13900370003", "secret37", 0);
        // One check of type 1 on Li's ticket, so his row reports one main-venue check-in.
        check(organiser, m, attend(m, li, "李四"), 1);
        ConferenceManageCreatedActivity manage = openCreated(organiser, "报名管理会");
        click(manage.getWindow().getDecorView(), "报名管理");
        waitFor("the sign-ups", () -> find(manage.getWindow().getDecorView(), "李四") != null);
        // Sign-ups are listed in sign-up order, each name followed on the next line by the phone
        // number sent in the form.
        assertTrue(screenText(manage).matches("(?s).*张三\n\\s*13900370002\n.*李四\n\\s*13900370003\n.*"));
        // Climbs three parents from the name's `TextView` to the row view that holds the dial and
        // message buttons.
        View row = (View) find(manage.getWindow().getDecorView(), "李四").getParent().getParent().getParent();
        assertTrue(shown(row).contains("主会场：签到1次"));
        row.findViewById(R.id.iv_dial).performClick();
        Intent dial = nextIntent();
        // Action and data are joined into one string so a single assertion covers both. Dial uses
        // a `tel:` URI with the sign-up's phone.
        assertEquals(Intent.ACTION_DIAL + " tel:13900370003", dial.getAction() + " " + dial.getData());
        row.findViewById(R.id.iv_send_message).performClick();
        Intent sms = nextIntent();
        assertEquals(Intent.ACTION_SENDTO + " smsto:13900370003", sms.getAction() + " " + sms.getData());

        // Export saves `signups_<meetingId>.csv` in the download directory and toasts that
        // directory's path.
        manage.findViewById(R.id.btnExport).performClick();
        waitFor("the saved file", () -> ShadowToast.showedToast("已保存至" + FileUtils.getDownloadDir().getAbsolutePath()));
        File saved = new File(FileUtils.getDownloadDir(), "signups_" + m.id + ".csv");
        String sheet = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8);
        // The file starts with a UTF-8 byte order mark and uses CRLF line ends. Its header is the
        // sign-up time column, then the quoted field names, and each row is a time, then the
        // quoted values.
        assertTrue(sheet, sheet.matches("(?s)\uFEFF报名时间,\"姓名\",\"手机号\"\r\n.*,\"张三\",\"13900370002\"\r\n.*,\"李四\",\"13900370003\""));
    }

    @Test
    public void job38_sendAMassMessage() {
        Store.User organiser = account("13900380001", "secret38", 1);
        Store.Meeting m = meeting(organiser, "群发会", 0f);
        Store.User a = account("13900380002", "secret38", 0);
        Store.User b = account("13900380003", "secret38", 0);
        attend(m, a, "甲");
        attend(m, b, "乙");
        ConferenceManageCreatedActivity manage = openCreated(organiser, "群发会");
        manage.findViewById(R.id.btnMassMessage).performClick();
        MassMessageActivity message = next(MassMessageActivity.class);
        ((EditText) message.findViewById(R.id.et_content)).setText("明天8点签到");
        // The message is 6 characters long, so the counter reads 6 out of the 200 limit.
        assertEquals("6/200", ((TextView) message.findViewById(R.id.tv_count)).getText().toString());
        assertTrue(message.findViewById(R.id.tv_send).isEnabled());
        message.findViewById(R.id.tv_send).performClick();
        waitFor("the answer", () -> ShadowToast.showedToast("发送成功"));
        // A successful send closes the message screen.
        assertTrue(message.isFinishing());
        // One notice per attendee, in sign-up order, with the meeting theme as title and the text
        // as content.
        assertEquals(Arrays.asList(a.id + " 群发会 明天8点签到", b.id + " 群发会 明天8点签到"), notices(m));
    }

    @Test
    public void job38_emptyMessagesAndNoAttendeesRefused() {
        Store.User organiser = account("13900380004", "secret38", 1);
        Store.Meeting m = meeting(organiser, "无人会", 0f);
        ConferenceManageCreatedActivity manage = openCreated(organiser, "无人会");
        manage.findViewById(R.id.btnMassMessage).performClick();
        MassMessageActivity message = next(MassMessageActivity.class);
        ((EditText) message.findViewById(R.id.et_content)).setText("");
        // Empty text disables the send button. `performClick` still runs the listener, which
        // produces the prompt toast checked next.
        assertFalse(message.findViewById(R.id.tv_send).isEnabled());
        message.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入群发内容", toast());
        ((EditText) message.findViewById(R.id.et_content)).setText("  ");
        message.findViewById(R.id.tv_send).performClick();
        waitFor("the answer", () -> ShadowToast.showedToast("暂无报名用户"));
        // After a refusal the screen stays open and no notice is stored.
        assertFalse(message.isFinishing());
        assertTrue(notices(m).isEmpty());
    }

    @Test
    public void serverRefusesManagingAnotherOrganisersConference() {
        Store.Meeting m = meeting(account("13900390001", "secret39", 1), "别人的会", 0f);
        // A different organiser signs in, so every management call below is made by someone who is
        // not the meeting's creator.
        signIn(account("13900390002", "secret39", 1));
        List<String> answers = new ArrayList<>();
        answers.add(BaseAppCompatActivity.apiService.requestSignupClose(m.id).toBlocking().first().info);
        answers.add(BaseAppCompatActivity.apiService.requestConferenceDown(m.id).toBlocking().first().info);
        answers.add(BaseAppCompatActivity.apiService.getSignUpList(m.id).toBlocking().first().info);
        answers.add(BaseAppCompatActivity.apiService.exportSignUpList(m.id).toBlocking().first().info);
        answers.add(BaseAppCompatActivity.apiService.sendMassMessage(m.id, "hi").toBlocking().first().info);
        answers.add(BaseAppCompatActivity.apiService.getMyConference(m.id).toBlocking().first().info);
        // The five management calls give the creator-only refusal, while fetching the meeting as
        // one's own gives not-found.
        assertEquals(Arrays.asList("只有会议发起人可以管理会议", "只有会议发起人可以管理会议", "只有会议发起人可以管理会议",
                "只有会议发起人可以管理会议", "只有会议发起人可以管理会议", "没有查询到该会议"), answers);
        // Neither the close nor the take-down changed the meeting.
        assertEquals(Arrays.asList(false, 1), Arrays.asList(m.joinClosed, m.state));
    }

    @Test
    public void job39_viewAJoinedConferenceAndSaveMyTicket() {
        Store.User organiser = account("13900390003", "secret39", 1);
        Store.Meeting m = meeting(organiser, "参会视图会", 0f);
        Store.User attendee = account("13900390004", "secret39", 0);
        Store.SignUp mine = attend(m, attendee, "王五");
        // Checks of type 1 and type 5, so the view shows one main-venue check-in, none at the
        // sub-venue and one for dining.
        check(organiser, m, mine, 1);
        check(organiser, m, mine, 5);
        ConferenceManageJoinedActivity joined = openJoined(attendee, "参会视图会");
        String view = screenText(joined);
        for (String shown : new String[]{"票价：0.0元", "北京市北京市朝阳区建国路1号", "13900390003", "13900390004",
                "主会场：签到1次", "分会场：签到0次", "用餐：签到1次"}) {
            assertTrue(shown, view.contains(shown));
        }
        // A plain attendee does not see the guest panel.
        assertEquals(View.GONE, joined.findViewById(R.id.ll_conference_guest).getVisibility());
        waitFor("the chat groups", () -> !GroupRequests.findGroupId(String.valueOf(m.id), "参会群").isEmpty());
        click(joined.getWindow().getDecorView(), "参会群");
        assertEquals("参会视图会参会群", nextIntent().getStringExtra("groupName"));
        click(joined.getWindow().getDecorView(), "保存门票");
        waitFor("the saved ticket", () -> ShadowToast.showedToast("已保存至" + FileUtils.getDownloadDir().getAbsolutePath()));
        // The saved ticket is a PNG named after the ticket code and must not be empty.
        assertTrue(new File(FileUtils.getDownloadDir(), mine.ticketCode + ".png").length() > 0);
    }

    @Test
    public void job39_guestAndFinishedViews() {
        Store.User organiser = account("13900390005", "secret39", 1);
        Store.Meeting m = meeting(organiser, "嘉宾视图会", 0f);
        Store.User guest = account("13900390006", "secret39", 0);
        // The guest is added straight to the meeting's guest chat group without signing up. That
        // membership is what the joined view uses to show the guest panel instead of the normal
        // one.
        server.chat.joinGroup(server.chat.findGroups(String.valueOf(m.id), "嘉宾群").get(0).groupId, String.valueOf(guest.id));
        ConferenceManageJoinedActivity joined = openJoined(guest, "嘉宾视图会");
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), Arrays.asList(
                joined.findViewById(R.id.ll_conference_guest).getVisibility(), joined.findViewById(R.id.ll_conference).getVisibility()));
        waitFor("the chat groups", () -> !GroupRequests.findGroupId(String.valueOf(m.id), "嘉宾群").isEmpty());
        click(joined.getWindow().getDecorView(), "嘉宾群");
        assertEquals("嘉宾视图会嘉宾群", nextIntent().getStringExtra("groupName"));

        // Sets the finished state directly in the store, then reopens the view to see the finished
        // panel replace the guest one.
        m.state = 2;
        ConferenceManageJoinedActivity.start(joined, m.id);
        ConferenceManageJoinedActivity finished = next(ConferenceManageJoinedActivity.class);
        waitFor("the finished panel", () -> finished.findViewById(R.id.fl_conference_finish).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, finished.findViewById(R.id.ll_conference_guest).getVisibility());
    }

    // ---- helpers ----

    /** The user signs up for the conference through the app's API, as the sign-up form sends it. */
    static BaseResponse attendByApi(Store.Meeting m, Store.User user, String name) {
        // Signs in first so the sign-up is made as this user.
        signIn(user);
        try {
            // Sends the form as URL-encoded JSON in UTF-8, with the name and `user.name` as the
            // phone value.
            return BaseAppCompatActivity.apiService.postSignInfo(m.id, URLEncoder.encode("[{\"name\":\"姓名\",\"value\":\""
                    + name + "\"},{\"name\":\"手机号\",\"value\":\"" + user.name + "\"}]", "UTF-8")).toBlocking().first();
        } catch (IOException e) {
            // `URLEncoder.encode` with a charset name declares an encoding exception, which is
            // rethrown unchecked so callers need no `throws`.
            throw new IllegalStateException(e);
        }
    }

    /** A confirmed (free) sign-up of the user. */
    static Store.SignUp attend(Store.Meeting m, Store.User user, String name) {
        // Fails the test unless the server accepts the sign-up.
        assertEquals("报名成功", attendByApi(m, user, name).info);
        // The new sign-up is the last one appended to the meeting's list.
        return m.signUps.get(m.signUps.size() - 1);
    }

    /** The organiser checks the attendee's ticket for one part of the conference (1 main venue .. 5 dinner). */
    static void check(Store.User organiser, Store.Meeting m, Store.SignUp ticket, int type) {
        // Ticket checks are made as the organiser, who stays signed in afterwards.
        signIn(organiser);
        assertEquals("验票成功", BaseAppCompatActivity.apiService.checkTicket(m.id, type, ticket.ticketCode).toBlocking().first().info);
    }

    /** The app signed in as the user, on the Manager tab. */
    static TabMainActivity managerTab(Store.User user) {
        signIn(user);
        // Kept in the shared static so other tests' helpers and later assertions reach the same
        // Manager tab activity.
        CreateConferenceJobsTest.home = start(TabMainActivity.class);
        CreateConferenceJobsTest.home.findViewById(R.id.manager).performClick();
        return CreateConferenceJobsTest.home;
    }

    /** What each page of the Manager tab lists. */
    static List<String> pages(TabMainActivity main) {
        List<String> pages = new ArrayList<>();
        // The Manager fragment is found by tag "2". Its child fragments are the created and joined
        // pages, in order.
        ManagerFragment manager = (ManagerFragment) main.getSupportFragmentManager().findFragmentByTag("2");
        for (android.support.v4.app.Fragment page : manager.getChildFragmentManager().getFragments()) {
            // Strips leading whitespace from every line, using `(?m)`, so the regexes can match
            // text at the start of lines.
            pages.add(shown(page.getView()).replaceAll("(?m)^\\s+", ""));
        }
        return pages;
    }

    /** The attendee opens the joined conference from the Manager tab. */
    static ConferenceManageJoinedActivity openJoined(Store.User user, String theme) {
        TabMainActivity main = managerTab(user);
        // Waits for the list to load the theme, then taps it and waits until the joined view shows
        // the same theme.
        waitFor("the joined conference", () -> find(main.getWindow().getDecorView(), theme) != null);
        click(main.getWindow().getDecorView(), theme);
        ConferenceManageJoinedActivity joined = next(ConferenceManageJoinedActivity.class);
        waitFor("its view", () -> screenText(joined).contains(theme));
        return joined;
    }

    /** Taps the button and answers its confirm dialog with the button of that text; gives the dialog's question. */
    static String answer(ConferenceManageCreatedActivity manage, int button, String choice) {
        manage.findViewById(button).performClick();
        // Takes the most recently shown dialog, reads its message, then taps the button whose text
        // matches `choice`.
        View dialog = CreateConferenceJobsTest.latestDialog();
        String question = ((TextView) dialog.findViewById(R.id.tv_tf_dialog_message)).getText().toString();
        click(dialog, choice);
        return question;
    }

    /**
     * Pops the next queued activity intent, or returns null when none was started, which would
     * make callers' `getComponent` or extra reads fail.
     */
    static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The system notices the conference's mass messages left: "userId title content". */
    static List<String> notices(Store.Meeting m) {
        List<String> list = new ArrayList<>();
        // Holds the store's monitor while iterating its notices, so other code that locks the same
        // object cannot change the list during the read.
        synchronized (store) {
            for (Store.Notice n : store.notices) {
                if (n.meetingId == m.id) {
                    list.add(n.userId + " " + n.title + " " + n.content);
                }
            }
        }
        return list;
    }
}
