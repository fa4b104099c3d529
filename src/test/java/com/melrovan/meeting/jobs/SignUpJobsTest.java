/*
 * Walks through signing up for a conference, paying for it, the confirmation and saved ticket
 * image, the user's ticket lists and the organiser's ticket check, all driven through the app's
 * activities against the test server's Store. Meetings get the fixed sign-up form FORM. openDetail
 * and openForm bring the user to a loaded form, and fill submits it. signUpByApi posts the same
 * sign-up straight through the app's API service, so later tests can start from an existing
 * ticket. Store lookups (signUpOf, inAttendeeGroup) check what the server recorded. withText and
 * frame find views by their text and build camera frames that carry a QR code.
 */
package com.melrovan.meeting.jobs;

import android.Manifest;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.melrovan.meeting.AppTestCase;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.CheckTicketInputActivity;
import com.melrovan.meeting.activities.CheckTicketResultActivity;
import com.melrovan.meeting.activities.CheckTicketSelectTypeActivity;
import com.melrovan.meeting.activities.ConferenceDetailActivity;
import com.melrovan.meeting.activities.ConferenceFillInfoActivity;
import com.melrovan.meeting.activities.ConferenceManageCreatedActivity;
import com.melrovan.meeting.activities.OrderSuccessActivity;
import com.melrovan.meeting.activities.PayForMeetingActivity;
import com.melrovan.meeting.activities.TabMainActivity;
import com.melrovan.meeting.activities.TicketCertificateDetailActivity;
import com.melrovan.meeting.activities.TicketCertificateListActivity;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.PostSignInfoResponse;
import com.melrovan.meeting.views.barcodescanner.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 21-25: sign up, pay, the e-ticket, my tickets, the organiser's ticket check. */
public class SignUpJobsTest extends AppTestCase {

    /**
     * The sign-up form the server hands out: four named fields, where select marks the ones the
     * form shows, so it gets three rows (name, phone, company) and the unselected position field
     * stays hidden.
     */
    private static final String FORM = "[{\"name\":\"姓名\",\"type\":1,\"select\":true},"
            + "{\"name\":\"手机号\",\"type\":1,\"select\":true},{\"name\":\"公司\",\"type\":2,\"select\":true},"
            + "{\"name\":\"职位\",\"type\":2,\"select\":false}]";

    private static Store.Meeting meetingWithForm(Store.User organiser, String theme, float cost) {
        Store.Meeting m = meeting(organiser, theme, cost);
        // Set after creation, so the server returns FORM for this meeting's sign-up fields.
        m.registInfo = FORM;
        return m;
    }

    /** The conference's detail page, opened from the home screen, once it shows the conference. */
    private static ConferenceDetailActivity openDetail(Store.Meeting m) {
        ConferenceDetailActivity.start(start(TabMainActivity.class), m.id);
        ConferenceDetailActivity detail = next(ConferenceDetailActivity.class);
        // The sign-up count text appears only once the detail has loaded, so the tap in openForm
        // hits a populated page.
        waitFor("the detail", () -> screenText(detail).contains("人已报名"));
        return detail;
    }

    /** The sign-up form as the detail page opens it, once its fields have come. */
    private static ConferenceFillInfoActivity openForm(ConferenceDetailActivity detail) {
        tapText(detail, detail.getString(R.string.next_signup));
        ConferenceFillInfoActivity form = next(ConferenceFillInfoActivity.class);
        LinearLayout rows = form.findViewById(R.id.lv_order_container);
        // Three rows match the three selected fields in FORM; fill relies on this count.
        waitFor("the form's fields", () -> rows.getChildCount() == 3);
        return form;
    }

    private static void fill(ConferenceFillInfoActivity form, String name, String phone, String company, boolean rules) {
        // Values match rows by position: row 0 name, row 1 phone, row 2 company; a form with more
        // than three rows would run past this array.
        String[] values = {name, phone, company};
        LinearLayout rows = form.findViewById(R.id.lv_order_container);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((EditText) rows.getChildAt(i).findViewById(R.id.et_input_message)).setText(values[i]);
        }
        ((CheckBox) form.findViewById(R.id.checkBox_select_rule)).setChecked(rules);
        // Runs the main looper's queued tasks, so work posted by setText and setChecked completes
        // before the submit click.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_post_order_info).performClick();
    }

    private static Store.SignUp signUpOf(Store.Meeting m, Store.User user) {
        // Scans the meeting's sign-ups while holding the lock on store, and returns null when the
        // user has none, as after a refused submission.
        synchronized (store) {
            for (Store.SignUp s : m.signUps) {
                if (s.userId == user.id) {
                    return s;
                }
            }
        }
        return null;
    }

    private static Store.User signedIn(String mobile) {
        Store.User user = account(mobile, "pw", 0);
        signIn(user);
        return user;
    }

    private static boolean inAttendeeGroup(Store.Meeting m, Store.User user) {
        // Membership is tested by the user's id as a string in the meeting's first attendee group.
        return server.chat.findGroups(String.valueOf(m.id), "参会群").get(0).members.contains(String.valueOf(user.id));
    }

    /** The signed-in user's sign-up through the app's API, as the form sends it. */
    private static PostSignInfoResponse signUpByApi(Store.Meeting m) {
        // Sends the three shown fields URL-encoded, as the form does, and blocks for the first
        // response emitted.
        return BaseAppCompatActivity.apiService.postSignInfo(m.id, URLEncoder.encode(
                "[{\"name\":\"姓名\",\"value\":\"张三\"},{\"name\":\"手机号\",\"value\":\"13800138000\"},"
                        + "{\"name\":\"公司\",\"value\":\"某公司\"}]")).toBlocking().first();
    }

    /** The view under root that shows this text. */
    private static View withText(View root, String text) {
        // Depth-first search that returns the first TextView whose whole text equals text, or null
        // when there is none.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void job21_signUpForAConference() {
        Store.User organiser = account("13821000001", "pw", 1);
        Store.Meeting m = meetingWithForm(organiser, "报名测试大会", 0f);
        Store.User user = signedIn("13821000002");

        ConferenceDetailActivity detail = openDetail(m);
        ConferenceFillInfoActivity form = openForm(detail);
        // Only the selected fields are rendered: name and company show, position does not.
        assertTrue(screenText(form).contains("姓名") && screenText(form).contains("公司") && !screenText(form).contains("职位"));
        fill(form, "张三", "13800138000", "某公司", true);

        waitFor("the confirmation", () -> "报名成功".equals(toast()));
        OrderSuccessActivity success = next(OrderSuccessActivity.class);
        waitFor("the ticket", () -> screenText(success).contains("报名测试大会"));
        // After success the form finishes and the detail page switches to its signed-up state with
        // a count of one.
        assertTrue(form.isFinishing());
        waitFor("the detail's signed-up state", () -> screenText(detail).contains("1人已报名")
                && screenText(detail).contains(detail.getString(R.string.enroll_to_chat)));
        Store.SignUp s = signUpOf(m, user);
        // A free meeting counts the sign-up as paid at once and adds the user to the attendee
        // group.
        assertTrue(s.paid);
        assertTrue(s.signInfo.contains("某公司") && s.signInfo.contains("13800138000"));
        assertTrue(inAttendeeGroup(m, user));
    }

    @Test
    public void job21_theFormsChecksAndTheServersRefusals() {
        Store.User organiser = account("13821100001", "pw", 1);
        Store.Meeting m = meetingWithForm(organiser, "表单校验大会", 0f);
        Store.User user = signedIn("13821100002");
        ConferenceFillInfoActivity form = openForm(openDetail(m));

        // Each invalid entry is refused with its own toast: an empty or short phone number, a
        // whitespace-only company, and unchecked rules.
        fill(form, "张三", "", "某公司", true);
        assertEquals("手机号格式不正确", toast());
        fill(form, "张三", "12345", "某公司", true);
        assertEquals("手机号格式不正确", toast());
        fill(form, "张三", "13800138000", "   ", true);
        assertEquals("请输入公司", toast());
        fill(form, "张三", "13800138000", "某公司", false);
        assertEquals("请先阅读并同意报名须知", toast());
        // A 14-character name is cut to the field's limit of 12 characters, as the assertion below
        // reads back.
        fill(form, "一二三四五六七八九十一二三四", "13800138000", "某公司", false);
        assertEquals("一二三四五六七八九十一二", ((EditText) ((LinearLayout) form.findViewById(R.id.lv_order_container))
                .getChildAt(0).findViewById(R.id.et_input_message)).getText().toString());
        // None of the refused submissions created a sign-up on the server.
        assertNull(signUpOf(m, user));

        // The first API sign-up succeeds with status 1; repeating it for the same user is refused
        // as already signed up.
        assertEquals(1, signUpByApi(m).getStatus());
        assertEquals("您已报名该会议", signUpByApi(m).info);
        Store.Meeting closed = meetingWithForm(organiser, "截止大会", 0f);
        // A deadline one second in the past closes sign-up.
        closed.deadlineTime = System.currentTimeMillis() - 1000;
        assertEquals("报名已截止", signUpByApi(closed).info);
        // A submission without the phone field is refused with a phone-required message.
        assertEquals("请输入手机号", BaseAppCompatActivity.apiService.postSignInfo(meetingWithForm(organiser, "漏填大会", 0f).id,
                URLEncoder.encode("[{\"name\":\"姓名\",\"value\":\"张三\"}]")).toBlocking().first().info);
    }

    @Test
    public void job22_payTheConferenceFee() {
        Store.User organiser = account("13822000001", "pw", 1);
        Store.Meeting m = meetingWithForm(organiser, "收费大会", 88f);
        Store.User user = signedIn("13822000002");
        ConferenceDetailActivity detail = openDetail(m);
        ConferenceFillInfoActivity form = openForm(detail);
        fill(form, "李四", "13800138001", "某公司", true);
        // A paid meeting goes to the payment page with its own toast, and the sign-up exists but
        // is unpaid.
        waitFor("the order", () -> "报名成功，请支付".equals(toast()));
        PayForMeetingActivity pay = next(PayForMeetingActivity.class);
        assertTrue(screenText(pay).contains("收费大会") && screenText(pay).contains("￥88.0"));
        assertFalse(signUpOf(m, user).paid);

        pay.findViewById(R.id.tv_order_pay).performClick();
        waitFor("the pay-way dialog", () -> pay.getSupportFragmentManager().findFragmentByTag("order_pay") != null);
        View ways = ((DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("order_pay")).getView();
        withText(ways, "支付宝支付").performClick();
        // PayTask's test answer is unpaid by default, so choosing Alipay leaves the sign-up unpaid
        // and a payment-failure toast shows; the other way shows that same toast at once.
        waitFor("Alipay's unpaid answer", () -> "微信支付失败".equals(toast()));
        assertFalse(signUpOf(m, user).paid);
        withText(ways, "微信支付").performClick();
        assertEquals("微信支付失败", toast());

        // Switches the test answer to paid; the finally block restores unpaid even if the wait
        // fails, so other tests keep the default.
        PayTask.answerPaidForTest(true);
        try {
            withText(ways, "支付宝支付").performClick();
            waitFor("the paid answer", () -> "支付成功".equals(toast()));
        } finally {
            PayTask.answerPaidForTest(false);
        }
        // The confirmation opens asynchronously after the paid answer, so this waits until it has
        // been started before fetching it.
        waitFor("the confirmation", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OrderSuccessActivity success = next(OrderSuccessActivity.class);
        waitFor("the ticket", () -> screenText(success).contains("¥88.0"));
        // Payment finishes both the form and the payment page, marks the sign-up paid and assigns
        // a ticket code.
        assertTrue(form.isFinishing() && pay.isFinishing());
        waitFor("the detail's signed-up state", () -> screenText(detail).contains("1人已报名")
                && screenText(detail).contains(detail.getString(R.string.enroll_to_chat)));
        assertTrue(signUpOf(m, user).paid);
        assertNotNull(signUpOf(m, user).ticketCode);
        assertTrue(inAttendeeGroup(m, user));
    }

    @Test
    public void job23_seeTheConfirmationAndSaveTheTicketImage() throws Exception {
        Store.User organiser = account("13823000001", "pw", 1);
        // Both nicknames, the organiser id and the address text must appear on the ticket.
        organiser.profile.put("nickName", "会务组");
        Store.Meeting m = meetingWithForm(organiser, "门票大会", 0f);
        Store.User user = account("13823000002", "pw", 0);
        user.profile.put("nickName", "王五");
        signIn(user);
        fill(openForm(openDetail(m)), "王五", "13800138002", "某公司", true);
        waitFor("the confirmation", () -> "报名成功".equals(toast()));
        OrderSuccessActivity success = next(OrderSuccessActivity.class);
        waitFor("the ticket", () -> screenText(success).contains("门票大会"));
        String ticket = screenText(success);
        assertTrue(ticket.contains("会务组") && ticket.contains(String.valueOf(organiser.id)) && ticket.contains("王五")
                && ticket.contains("北京市"));

        success.findViewById(R.id.tv_ticket_save).performClick();
        waitFor("the saved ticket", () -> toast().startsWith("已保存至"));
        // The toast text after its prefix is the folder; the image is named after the ticket code
        // with a .png extension.
        File saved = new File(toast().substring("已保存至".length()), signUpOf(m, user).ticketCode + ".png");
        BufferedImage image = ImageIO.read(saved);
        // Reads every pixel of the saved PNG and decodes it with ZXing; the decoded text must
        // equal the stored ticket code.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        assertEquals(signUpOf(m, user).ticketCode, new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText());
    }

    @Test
    public void job24_browseMyTicketsAndViewOne() {
        Store.User organiser = account("13824000001", "pw", 1);
        Store.Meeting upcoming = meetingWithForm(organiser, "未开始的大会", 0f);
        Store.Meeting running = meetingWithForm(organiser, "进行中的大会", 0f);
        Store.Meeting notMine = meetingWithForm(organiser, "别人的大会", 0f);
        Store.User user = signedIn("13824000002");
        signUpByApi(upcoming);
        signUpByApi(running);
        // Moving the start time into the past after signing up makes this meeting a running one;
        // the first page lists both tickets, while the second lists only the one not yet started.
        running.startTime = System.currentTimeMillis() - 1000;

        TabMainActivity main = start(TabMainActivity.class);
        main.findViewById(R.id.mine).performClick();
        waitFor("the mine tab", () -> main.findViewById(R.id.rl_entranceTicket) != null);
        main.findViewById(R.id.rl_entranceTicket).performClick();
        TicketCertificateListActivity list = next(TicketCertificateListActivity.class);
        List<String> pages = new ArrayList<>();
        // Rebuilds the page texts on each poll, with null for a list that has no adapter yet,
        // until there are two fragments and each has one.
        waitFor("both lists", () -> {
            pages.clear();
            for (Fragment page : list.getSupportFragmentManager().getFragments()) {
                RecyclerView rows = page.getView().findViewById(R.id.rvContent);
                pages.add(rows.getAdapter() == null ? null : shown(rows));
            }
            return pages.size() == 2 && !pages.contains(null);
        });
        assertTrue(pages.get(0).contains("未开始的大会") && pages.get(0).contains("进行中的大会"));
        assertTrue(pages.get(1).contains("未开始的大会") && !pages.get(1).contains("进行中的大会"));
        assertFalse(pages.get(0).contains(notMine.theme));
        // The organiser id follows its label on the same line, so the label never appears alone
        // before a line break.
        assertTrue(pages.get(0).contains("主办方ID: " + organiser.id) && !pages.get(0).contains("主办方ID\n"));

        View row = withText(list.getWindow().getDecorView(), "进行中的大会");
        // Climbs from the matching text view to its enclosing row, whose id is rl_root, and clicks
        // the row.
        while (row.getId() != R.id.rl_root) {
            row = (View) row.getParent();
        }
        row.performClick();
        TicketCertificateDetailActivity detail = next(TicketCertificateDetailActivity.class);
        waitFor("the ticket", () -> screenText(detail).contains("进行中的大会"));
        assertTrue(screenText(detail).contains("13824000002"));
    }

    @Test
    public void job25_checkTicketsByScanningAndTyping() throws Exception {
        Store.User organiser = account("13825000001", "pw", 1);
        Store.Meeting m = meetingWithForm(organiser, "验票大会", 0f);
        Store.User attendee = signedIn("13825000002");
        signUpByApi(m);
        String code = signUpOf(m, attendee).ticketCode;
        signIn(organiser);
        // Camera permission is granted before the capture screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        ConferenceManageCreatedActivity.start(start(TabMainActivity.class), m.id);
        ConferenceManageCreatedActivity manage = next(ConferenceManageCreatedActivity.class);
        CreateConferenceJobsTest.click(manage.getWindow().getDecorView(), "报名管理");
        // The management screen shows the main venue with zero check-ins before any scan.
        waitFor("the sign-ups", () -> screenText(manage).contains("主会场：签到0次"));
        shadowOf(manage).clickMenuItem(R.id.menu_item_create_ticket);
        CheckTicketSelectTypeActivity types = next(CheckTicketSelectTypeActivity.class);
        withText(types.getWindow().getDecorView(), "主会场").performClick();
        CaptureActivity capture = next(CaptureActivity.class);
        // Reads the capture screen's private camera to learn the preview size that frames must
        // have.
        Camera camera = ReflectionHelpers.getField(capture, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // A blank frame holds no code, so the capture screen stays open.
        shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        assertFalse(capture.isFinishing());
        // A frame showing the ticket code as a QR code leads to the result page.
        shadowOf(camera).invokePreviewCallback(frame(code, size.width, size.height));
        CheckTicketResultActivity result = next(CheckTicketResultActivity.class);
        waitFor("the verdict", () -> screenText(result).contains("验票成功"));
        assertTrue(screenText(result).contains("验票大会") && screenText(result).contains("13825000002"));
        assertNotNull(signUpOf(m, attendee).checkTimes.get(1));
        // The check raises the main venue's check-in count on the management screen to one.
        waitFor("the sign-ups' check-in count", () -> screenText(manage).contains("主会场：签到1次"));

        withText(types.getWindow().getDecorView(), "主会场").performClick();
        shadowOf(next(CaptureActivity.class)).clickMenuItem(R.id.action_input_code);
        CheckTicketInputActivity input = next(CheckTicketInputActivity.class);
        ((EditText) input.findViewById(R.id.et_code)).setText(" " + code + " ");
        withText(input.getWindow().getDecorView(), "验票").performClick();
        CheckTicketResultActivity again = next(CheckTicketResultActivity.class);
        waitFor("the verdict", () -> screenText(again).contains("验票失败"));
        assertTrue(screenText(again).contains("该凭证已验过") && screenText(again).contains("签到时间："));
    }

    /** A camera preview frame (NV21: luminance, then chroma) showing the code as a QR code. */
    private static byte[] frame(String code, int width, int height) throws Exception {
        // The QR matrix has the frame's own dimensions, so each luminance byte maps to one module.
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, width, height);
        // NV21 size is width × height luminance bytes plus half as many chroma bytes; for a 4×2
        // frame that is 8 + 4 = 12.
        byte[] frame = new byte[width * height * 3 / 2];
        for (int i = 0; i < frame.length; i++) {
            // Byte i covers column i % width and row i / width; with width 4, byte 5 is column 1,
            // row 1. Dark modules become 0, all other luminance bytes and every chroma byte 0xFF.
            frame[i] = (byte) (i >= width * height || !matrix.get(i % width, i / width) ? 0xFF : 0);
        }
        return frame;
    }

    @Test
    public void job25_theCheckRefusesEmptyUnknownExpiredAndOthersTickets() {
        Store.User organiser = account("13825100001", "pw", 1);
        Store.Meeting m = meetingWithForm(organiser, "过期大会", 0f);
        Store.User attendee = signedIn("13825100002");
        signUpByApi(m);
        String code = signUpOf(m, attendee).ticketCode;
        // While the attendee is still signed in, the check is refused because only the organiser
        // may check tickets.
        assertTrue(verdict(m, code, "验票失败").contains("只有会议组织者可以验票"));
        signIn(organiser);
        CheckTicketInputActivity.start(start(TabMainActivity.class), m.id, 2);
        CheckTicketInputActivity input = next(CheckTicketInputActivity.class);
        ((EditText) input.findViewById(R.id.et_code)).setText("   ");
        // A whitespace-only code is refused with a toast, and the input page stays open.
        withText(input.getWindow().getDecorView(), "验票").performClick();
        assertEquals("请输入用户出示的唯一凭证编码", toast());
        assertFalse(input.isFinishing());

        // A code that matches no ticket is reported as invalid.
        assertTrue(verdict(m, "000000", "验票失败").contains("无效的凭证编码"));
        // An end time in the past makes the ticket expired, and the verdict shows when it expired.
        m.endTime = System.currentTimeMillis() - 1000;
        String expired = verdict(m, code, "验票失败");
        assertTrue(expired.contains("凭证已失效") && expired.contains("失效时间："));
    }

    private static String verdict(Store.Meeting m, String code, String expected) {
        // Opens the result page straight for this code and waits until its text contains expected,
        // then returns the whole screen text for further checks.
        CheckTicketResultActivity.start(start(TabMainActivity.class), m.id, 2, code);
        CheckTicketResultActivity result = next(CheckTicketResultActivity.class);
        waitFor("the verdict", () -> screenText(result).contains(expected));
        return screenText(result);
    }
}
