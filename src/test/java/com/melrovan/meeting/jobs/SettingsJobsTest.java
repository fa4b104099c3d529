/*
 * Tests the settings screen and the pages reached from it under Robolectric, against the test
 * server's Store and chat service. Each test creates accounts and meetings, opens SettingActivity
 * for a user and taps entries by their string resources. It then checks checkbox state, toasts,
 * notifications, files on disk or Store fields. Results that arrive asynchronously are polled with
 * waitFor rather than read straight after a tap. The private helpers count a chat conversation's
 * messages, write fixed-size files, and check the title and loaded URL of the web page activity a
 * tap opened.
 */
package com.melrovan.meeting.jobs;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.melrovan.meeting.AppTestCase;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.AboutActivity;
import com.melrovan.meeting.activities.ConferenceFillInfoActivity;
import com.melrovan.meeting.activities.FeedbackActivity;
import com.melrovan.meeting.activities.OrderSuccessActivity;
import com.melrovan.meeting.activities.SettingActivity;
import com.melrovan.meeting.activities.WebViewActivity;
import com.melrovan.meeting.api.models.PostSignInfoResponse;
import com.melrovan.meeting.utils.UserSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 62-65: the settings, entered from the Mine tab's settings. */
public class SettingsJobsTest extends AppTestCase {

    @Test
    public void job62_turnMessageRemindersOnOrOff() throws Exception {
        // Two accounts: the user whose reminder setting is toggled, and the organiser whose
        // meeting owns the attendee group that sends the messages.
        Store.User user = account("13822220062", "pass62", 0);
        Store.User organiser = account("13822221062", "pass1062", 1);
        Store.Meeting meeting = meeting(organiser, "提醒测试会", 0f);
        // Takes the first group found by the meeting's id and the attendee-group name; joining it
        // makes the user a recipient of the organiser's sends below.
        String groupId = server.chat.findGroups(String.valueOf(meeting.id), "参会群").get(0).groupId;
        server.chat.joinGroup(groupId, String.valueOf(user.id));
        SettingActivity setting = openSettings(user);
        CheckBox notice = setting.findViewById(R.id.cb_notice);
        // Reminders start enabled, so the first tap below turns them off.
        assertTrue(notice.isChecked());
        NotificationManager notifications = setting.getSystemService(NotificationManager.class);

        // One tap on the label must flip both the checkbox and the flag kept in UserSession.
        tapText(setting, setting.getString(R.string.label_receive_notice));
        assertFalse(notice.isChecked());
        assertFalse(UserSession.isNoticeEnabled());
        server.chat.send(String.valueOf(organiser.id), groupId, "TXT", "会场改到二楼", null);
        // Waiting until the conversation holds one message proves the message arrived, so the
        // zero-notification check that follows shows it was muted rather than not yet delivered.
        waitFor("the first message", () -> received(groupId) == 1);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        // Turning reminders back on: the next group message must raise exactly one notification,
        // since the earlier one raised none.
        tapText(setting, setting.getString(R.string.label_receive_notice));
        assertTrue(notice.isChecked());
        assertTrue(UserSession.isNoticeEnabled());
        server.chat.send(String.valueOf(organiser.id), groupId, "TXT", "九点开始签到", null);
        waitFor("the notification", () -> shadowOf(notifications).getAllNotifications().size() == 1);
    }

    @Test
    public void job63_seeAndClearTheCache() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Three 1024-byte files go in the cache dir, the internal files dir and the external
        // Pictures dir, and the shown size counts all three: 3 × 1024 = 3072 bytes, displayed as
        // "3.0KB".
        File cached = write(new File(app.getCacheDir(), "page.html"), 1024);
        File exported = write(new File(app.getFilesDir(), "export/list.xls"), 1024);
        File photo = write(new File(app.getExternalFilesDir("Pictures"), "camera.jpg"), 1024);
        SettingActivity setting = openSettings(account("13822220063", "pass63", 0));
        TextView size = setting.findViewById(R.id.tv_cache_size);
        waitFor("the cache size", () -> "3.0KB".contentEquals(size.getText()));

        tapText(setting, setting.getString(R.string.dialog_clear_cache));
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shown(dialog).contains("确认清楚缓存"));
        // Cancelling the dialog must leave the files in place.
        dialog.findViewById(R.id.btn_dialog_clear_cache_cancel).performClick();
        assertTrue(cached.exists());

        tapText(setting, setting.getString(R.string.dialog_clear_cache));
        // getLatestDialog keeps returning the cancelled dialog until a new one appears, so this
        // waits for a different decor view before clicking confirm.
        waitFor("the dialog again", () -> ShadowDialog.getLatestDialog().getWindow().getDecorView() != dialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_clear_cache_confirm).performClick();
        assertEquals("清空缓存数据", toast());
        // After a confirmed clear, the size label is hidden rather than reset, and all three files
        // are deleted.
        waitFor("the size hidden", () -> size.getVisibility() == View.GONE);
        assertFalse(cached.exists());
        assertFalse(exported.exists());
        assertFalse(photo.exists());
    }

    @Test
    public void job64_sendFeedback() {
        Store.User user = account("13822220064", "pass64", 0);
        SettingActivity setting = openSettings(user);
        tapText(setting, setting.getString(R.string.label_feedback));
        FeedbackActivity feedback = next(FeedbackActivity.class);
        // The prefix is 16 characters, and 134 more make 150; the counter shows what remains, 400
        // − 150 = 250, hence "250/400".
        String text = "签到页面加载有点慢，希望能优化。" + String.join("", Collections.nCopies(134, "快"));
        typeInto(feedback, R.id.et_feedback, text);
        assertTrue(screenText(feedback).contains("250/400"));
        tapText(feedback, feedback.getString(R.string.label_submit));
        waitFor("the feedback sent", feedback::isFinishing);
        assertEquals("感谢您的反馈", toast());
        // The server keeps the full text exactly once under the user's feedback.
        assertEquals(Collections.singletonList(text), user.feedback);
    }

    @Test
    public void feedbackChecks() {
        // Built directly with no one signed in, so a valid submission ends in a sign-in refusal.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Submitting empty text shows the field's hint as a toast.
        tapText(feedback, feedback.getString(R.string.label_submit));
        assertEquals(feedback.getString(R.string.hint_feedback), toast());
        // Exactly 400 characters leave 0 remaining and keep submit enabled; one more character,
        // 401, disables it.
        typeInto(feedback, R.id.et_feedback, String.join("", Collections.nCopies(400, "长")));
        assertTrue(screenText(feedback).contains("0/400"));
        assertTrue(feedback.findViewById(R.id.tv_commit).isEnabled());
        typeInto(feedback, R.id.et_feedback, String.join("", Collections.nCopies(401, "长")));
        assertFalse(feedback.findViewById(R.id.tv_commit).isEnabled());
        typeInto(feedback, R.id.et_feedback, "没有登录时的反馈");
        tapText(feedback, feedback.getString(R.string.label_submit));
        // The refusal keeps the feedback page open.
        waitFor("the refusal", () -> "请先登录".equals(toast()));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void job65_openTheHelpAboutTipsAndTermsPages() {
        Store.User user = account("13822220065", "pass65", 0);
        SettingActivity setting = openSettings(user);
        tapText(setting, setting.getString(R.string.label_help));
        // Each help entry opens a WebViewActivity; the URL and window title identify the page.
        assertPage("http://meeting.example/numberMeet/help.html", "帮助中心");
        tapText(setting, setting.getString(R.string.label_about));
        assertTrue(screenText(next(AboutActivity.class)).contains("版本 1.0"));

        // The service terms are linked from the sign-up form and the meeting tips from the sign-up
        // confirmation, so both activities are built straight from intents for a fresh meeting.
        Store.Meeting meeting = meeting(account("13822221065", "pass1065", 1), "条款测试会", 0f);
        ConferenceFillInfoActivity fill = Robolectric.buildActivity(ConferenceFillInfoActivity.class,
                new Intent(setting, ConferenceFillInfoActivity.class).putExtra("meeting_id", meeting.id)).setup().get();
        tapText(fill, fill.getString(R.string.title_apply_service_rule));
        assertPage("http://meeting.example/numberMeet/service.html", fill.getString(R.string.title_apply_service_rule));
        // Gson's fromJson(String) parses leniently, so the unquoted keys are accepted; only the
        // meeting id is set in the response handed to the confirmation page.
        PostSignInfoResponse signUp = new Gson().fromJson("{meetingObj:{meetingId:" + meeting.id + "}}",
                PostSignInfoResponse.class);
        OrderSuccessActivity done = Robolectric.buildActivity(OrderSuccessActivity.class,
                new Intent(setting, OrderSuccessActivity.class).putExtra("response", signUp)).setup().get();
        tapText(done, done.getString(R.string.label_meeting_remind));
        assertPage("http://conference.example/numberMeet/help.html", "会议小贴士");
    }

    /**
     * Checks that the web page activity opened by the last tap has this title and that its WebView
     * last loaded this URL.
     */
    private static void assertPage(String url, String title) {
        WebViewActivity page = next(WebViewActivity.class);
        assertEquals(title, page.getTitle().toString());
        WebView web = page.findViewById(R.id.web_view_content);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    private static int received(String groupId) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupId);
        // Returns 0 while the group has no conversation yet, which is the case until the first
        // message reaches it.
        return conversation == null ? 0 : conversation.getAllMessages().size();
    }

    private static File write(File file, int size) throws Exception {
        // Creates the parent folders first, since Files.write does not create them; the file is
        // then filled with size zero bytes.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }
}
