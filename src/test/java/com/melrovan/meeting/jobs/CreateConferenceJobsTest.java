/*
 * Robolectric tests drive conference creation end to end and check what the server's Store then
 * holds. Each test signs an organiser in and opens the create form from the home screen. It fills
 * rows either through their sub-screens or by posting CityBundle events on the default EventBus,
 * then publishes through the toolbar item. The helpers find views by their shown text and turn
 * picker wheels by reflection. They idle the main looper after confirming a dialog so the work it
 * posted runs. The static fields home and success are set by openCreateForm, openCreated and
 * publish, so those must run before the fields are read.
 */
package com.melrovan.meeting.jobs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.melrovan.meeting.AppTestCase;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.ChooseMeetingTypeActivity;
import com.melrovan.meeting.activities.ConferenceDetailActivity;
import com.melrovan.meeting.activities.ConferenceManageCreatedActivity;
import com.melrovan.meeting.activities.CreateMeetingActivity;
import com.melrovan.meeting.activities.DefineOrderInfoActivity;
import com.melrovan.meeting.activities.CreateMeetingSuccessActivity;
import com.melrovan.meeting.activities.CreateWorkSheetActivity;
import com.melrovan.meeting.activities.FillMeetingThemeActivity;
import com.melrovan.meeting.activities.PhotoAlbumActivity;
import com.melrovan.meeting.activities.RichEditorActivity;
import com.melrovan.meeting.activities.SetConferencePriceActivity;
import com.melrovan.meeting.activities.SetMeetingPlaceActivity;
import com.melrovan.meeting.activities.TabMainActivity;
import com.melrovan.meeting.api.models.MeetingTypeObj;
import com.melrovan.meeting.api.models.objs.CityObj;
import com.melrovan.meeting.api.models.objs.CityObj_Table;
import com.melrovan.meeting.api.models.objs.ImgObj;
import com.melrovan.meeting.constants.MeetingUrls;
import com.melrovan.meeting.events.CityBundle;
import com.melrovan.meeting.utils.ColumnIndexUtil;
import com.raizlabs.android.dbflow.sql.language.Select;

import cn.sharesdk.onekeyshare.OnekeyShare;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 26-32: creating and publishing a conference, its sub-steps, and what follows the creation. */
public class CreateConferenceJobsTest extends AppTestCase {

    /**
     * Times are picked in the calendar year after the run's year, so they are always later than
     * now and pass the form's start-time check.
     */
    private static final int NEXT_YEAR = Calendar.getInstance().get(Calendar.YEAR) + 1;
    /** The photos this test put in the host's media store, which outlives a test. */
    private static final List<Uri> PHOTOS = new ArrayList<>();

    /**
     * Runs after each test. It deletes every URI that photo() inserted, then clears the list so a
     * later test does not delete them again.
     */
    @After
    public void removePhotos() {
        for (Uri uri : PHOTOS) {
            RuntimeEnvironment.getApplication().getContentResolver().delete(uri, null, null);
        }
        PHOTOS.clear();
    }

    @Test
    public void job26_createAndPublishAConference() throws IOException {
        Store.User organiser = account("13900260001", "secret26", 1);
        CreateMeetingActivity create = openCreateForm(organiser);

        // Tapping the title row opens the theme screen. Its toolbar item sends the typed text back
        // to the form, as the assertion below checks.
        row(create, R.id.tv_meeting_title);
        FillMeetingThemeActivity theme = next(FillMeetingThemeActivity.class);
        ((EditText) theme.findViewById(R.id.et_m_theme)).setText("智能制造峰会");
        menu(theme);
        assertEquals("智能制造峰会", text(create, R.id.tv_meeting_title));

        // Tapping the cover opens a choice dialog, and the album option starts PhotoAlbumActivity.
        // The test then answers that intent itself with one photo under the "select_photos" extra.
        create.findViewById(R.id.img_conference_cover).performClick();
        click(latestDialog(), "从相册选择");
        Intent album = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhotoAlbumActivity.class.getName(), album.getComponent().getClassName());
        ImgObj cover = photo("cover26.jpg");
        shadowOf(create).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(
                "select_photos", new ArrayList<>(Arrays.asList(cover))));

        // With month 3, day 10 and hour 9 the start reads NEXT_YEAR-03-10 09:00. The minute wheel
        // is always 0, and the deadline of 03-01 12:00 falls before the start.
        pickTime(create, R.id.tv_time_start, 3, 10, 9);
        pickTime(create, R.id.tv_time_end, 3, 12, 18);
        pickTime(create, R.id.tv_time_deadline, 3, 1, 12);
        assertEquals(NEXT_YEAR + "-03-10 09:00", text(create, R.id.tv_time_start));

        // The intro and guest rows open the rich editor. Its result comes back as CityBundle code
        // 1 (intro) and code 2 (guests), which the test posts directly instead of typing in the
        // editor.
        click(create.getWindow().getDecorView(), "会议简介");
        next(RichEditorActivity.class);
        EventBus.getDefault().post(new CityBundle(1, "<p>工业互联网与智能工厂</p>"));
        click(create.getWindow().getDecorView(), "嘉宾介绍");
        next(RichEditorActivity.class);
        EventBus.getDefault().post(new CityBundle(2, "<p>张教授</p>"));

        // Code 4 carries the price as text. The published cost must then be 99.5.
        EventBus.getDefault().post(new CityBundle(4, "99.5"));
        // publish re-picks all three times, so the March values above are replaced by its May
        // values before the form is sent.
        Store.Meeting m = publish(create);
        assertEquals("智能制造峰会", m.theme);
        assertEquals(organiser.id, m.organiser);
        assertEquals(99.5f, m.cost, 0);
        // The byte length of the local cover file must equal the Content-Length served at the
        // meeting's bgImg URL. This shows the picked image was uploaded whole.
        assertEquals(new File(cover.getUrl()).length(), new URL(m.bgImg).openConnection().getContentLength());
        assertTrue(m.discription.contains("工业互联网与智能工厂"));
        // The server must hold four chat groups keyed by the new meeting's id.
        assertEquals(4, server.chat.findGroups(String.valueOf(m.id), null).size());
        home.findViewById(R.id.manager).performClick();
        // The Manager tab is polled until the new theme appears on screen.
        waitFor("the new conference on the Manager tab", () -> shown(home.getWindow().getDecorView()).contains("智能制造峰会"));
    }

    @Test
    public void job26_timeOrderChecks() {
        CreateMeetingActivity create = openCreateForm(account("13900260002", "secret26", 1));
        // Each rejected pick shows its toast and keeps the field's earlier value. A start two
        // years back leaves the start empty. Trace: start 05-20 09:00, end 05-19 rejected, end
        // 05-21 accepted. Then a deadline of 05-25, after the end, is rejected. A start of 05-22,
        // after the end, is rejected and 05-20 stays. An end of 05-10, before the start, is
        // rejected and 05-21 stays.
        pickTime(create, R.id.tv_time_start, NEXT_YEAR - 2, 5, 20, 9);
        assertEquals("会议开始时间不能小于当前的时间", toast());
        assertEquals("", text(create, R.id.tv_time_start));
        pickTime(create, R.id.tv_time_start, NEXT_YEAR, 5, 20, 9);
        pickTime(create, R.id.tv_time_end, NEXT_YEAR, 5, 19, 18);
        assertEquals("会议结束时间必须大于会议开始时间", toast());
        assertEquals("", text(create, R.id.tv_time_end));
        pickTime(create, R.id.tv_time_end, NEXT_YEAR, 5, 21, 18);
        pickTime(create, R.id.tv_time_deadline, NEXT_YEAR, 5, 25, 12);
        assertEquals("会议报名截止时间不能大于会议结束时间", toast());
        assertEquals("", text(create, R.id.tv_time_deadline));
        pickTime(create, R.id.tv_time_start, NEXT_YEAR, 5, 22, 9);
        assertEquals("会议开始时间不能大于会议结束时间", toast());
        pickTime(create, R.id.tv_time_end, NEXT_YEAR, 5, 10, 18);
        assertEquals("会议结束时间必须大于会议开始时间", toast());
        assertEquals(NEXT_YEAR + "-05-20 09:00", text(create, R.id.tv_time_start));
        assertEquals(NEXT_YEAR + "-05-21 18:00", text(create, R.id.tv_time_end));
    }

    @Test
    public void job26_publishChecks() {
        CreateMeetingActivity create = openCreateForm(account("13900260003", "secret26", 1));
        // The publish item checks fields in a fixed order: theme, start, end, deadline, intro,
        // guests, type, province. Each attempt toasts the first one missing and adds no meeting to
        // the store.
        int before = store.meetings.size();
        menu(create);
        assertEquals("会议主题不能为空", toast());
        EventBus.getDefault().post(new CityBundle(0, "检查会"));
        menu(create);
        assertEquals("会议开始时间不能为空", toast());
        pickTime(create, R.id.tv_time_start, NEXT_YEAR, 6, 2, 9);
        menu(create);
        assertEquals("会议结束时间不能为空", toast());
        pickTime(create, R.id.tv_time_end, NEXT_YEAR, 6, 3, 9);
        menu(create);
        assertEquals("报名截止时间不能为空", toast());
        // A deadline of 06-01 before the start of 06-02 is accepted here; only a deadline later
        // than the end is refused.
        pickTime(create, R.id.tv_time_deadline, NEXT_YEAR, 6, 1, 9);
        menu(create);
        assertEquals("会议简介不能为空", toast());
        EventBus.getDefault().post(new CityBundle(1, "<p>简介</p>"));
        menu(create);
        assertEquals("嘉宾简介不能为空", toast());
        EventBus.getDefault().post(new CityBundle(2, "<p>嘉宾</p>"));
        menu(create);
        assertEquals("会议类型不能为空", toast());
        // Code 3 carries the chosen type as a MeetingTypeObj. Gson's lenient parsing accepts the
        // unquoted keys and single quotes.
        EventBus.getDefault().post(new CityBundle(3, new Gson().fromJson("{id: 1, typeName: '峰会'}", MeetingTypeObj.class)));
        menu(create);
        assertEquals("会议省份不能为空", toast());
        assertEquals(before, store.meetings.size());
    }

    @Test
    public void job27_chooseTheConferenceType() {
        CreateMeetingActivity create = openCreateForm(account("13900270001", "secret27", 1));
        row(create, R.id.tv_choose_type);
        ChooseMeetingTypeActivity chooser = next(ChooseMeetingTypeActivity.class);
        View screen = chooser.getWindow().getDecorView();
        waitFor("the types", () -> find(screen, "年会") != null);
        // The shown text must list the hot group and its types in this order, with the regex
        // spanning line breaks thanks to (?s).
        assertTrue(shown(screen).matches("(?s).*热门.*峰会.*论坛.*其他.*年会.*沙龙.*"));
        // Of two taps, the later one must win: the form shows 年会 and the published meetingType is
        // 5.
        click(screen, "峰会");
        click(screen, "年会");
        menu(chooser);
        assertTrue(chooser.isFinishing());
        assertEquals("年会", text(create, R.id.tv_choose_type));
        assertEquals(5, publish(create).meetingType);
    }

    @Test
    public void job28_setThePriceOrMakeItFree() {
        CreateMeetingActivity create = openCreateForm(account("13900280001", "secret28", 1));
        // The form starts from a price of 30. Choosing the free mode and confirming must override
        // it.
        EventBus.getDefault().post(new CityBundle(4, "30"));
        menu(openPrice(create, "免费"));
        assertEquals("免费", text(create, R.id.tv_price_content));
        EditText input = openPrice(create, "收费");
        // Input is cut to two decimals, not rounded: 128.456 becomes 128.45, and the cost stored
        // is 128.45.
        input.setText("128.456");
        assertEquals("128.45", input.getText().toString());
        menu(input);
        assertEquals("128.45", text(create, R.id.tv_price_content));
        assertEquals(128.45f, publish(create).cost, 0.001);
    }

    @Test
    public void job28_priceInputRules() {
        CreateMeetingActivity create = openCreateForm(account("13900280002", "secret28", 1));
        // A preset price of 20 opens as "20.00". A lone "." becomes "0.", a leading zero drops the
        // following digit ("05" becomes "0"), and a zero price confirms as free.
        EventBus.getDefault().post(new CityBundle(4, "20"));
        EditText input = openPrice(create, "收费");
        assertEquals("20.00", input.getText().toString());
        input.setText(".");
        assertEquals("0.", input.getText().toString());
        input.setText("05");
        assertEquals("0", input.getText().toString());
        menu(input);
        assertEquals("免费", text(create, R.id.tv_price_content));
    }

    @Test
    public void job29_setThePlace() {
        CreateMeetingActivity create = openCreateForm(account("13900290001", "secret29", 1));
        row(create, R.id.tv_meeting_place);
        SetMeetingPlaceActivity place = next(SetMeetingPlaceActivity.class);
        // The picker's three wheels set the shown region, and the detail text is appended to it on
        // the form. The published ids are those the city table holds for the picked names.
        pickPlace(place, "广东省", "深圳市", "南山区");
        assertEquals("广东省深圳市南山区", text(place, R.id.tv_place_content));
        ((EditText) place.findViewById(R.id.edit_detail_place_content)).setText("科技园路1号");
        menu(place);
        assertEquals("广东省深圳市南山区科技园路1号", text(create, R.id.tv_meeting_place));
        Store.Meeting m = publish(create);
        assertEquals(440000, m.provId);
        assertEquals(440300, m.cityId);
        assertEquals(440305, m.areaId);
        assertEquals("科技园路1号", m.street);
    }

    @Test
    public void job29_placeChecks() {
        CreateMeetingActivity create = openCreateForm(account("13900290002", "secret29", 1));
        row(create, R.id.tv_meeting_place);
        SetMeetingPlaceActivity place = next(SetMeetingPlaceActivity.class);
        ((EditText) place.findViewById(R.id.edit_detail_place_content)).setText("人民路1号");
        // With no region picked, publishing toasts that the address is missing. A province and
        // city without a district gets the same toast.
        menu(place);
        assertEquals("会议地址不能为空", toast());
        pickPlace(place, "广东省", "东莞市", null);
        menu(place);
        assertEquals("会议地址不能为空", toast());
        pickPlace(place, "浙江省", "杭州市", "西湖区");
        ((EditText) place.findViewById(R.id.edit_detail_place_content)).setText("");
        menu(place);
        assertEquals("详细位置不能为空", toast());
        // Every rejected confirm leaves the form's place row empty.
        assertEquals("", text(create, R.id.tv_meeting_place));
    }

    @Test
    public void job30_defineTheSignUpFields() {
        CreateMeetingActivity create = openCreateForm(account("13900300001", "secret30", 1));
        row(create, R.id.tv_order_num);
        DefineOrderInfoActivity fields = next(DefineOrderInfoActivity.class);
        View screen = fields.getWindow().getDecorView();
        waitFor("the field models", () -> find(screen, "公司") != null);
        // The form starts with two fields, shown as "2项". Tapping 姓名 must keep it, 公司 is added,
        // and 职位 tapped twice ends unselected. The custom dialog adds 饮食偏好, giving four fields in
        // this order.
        click(screen, "姓名");
        click(screen, "公司");
        click(screen, "职位");
        click(screen, "职位");
        click(screen, "自定义");
        View dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.add_define_type_content)).setText("饮食偏好");
        dialog.findViewById(R.id.btn_guest_confirm).performClick();
        assertTrue(shown(screen).contains("饮食偏好"));
        menu(fields);
        assertEquals("4项", text(create, R.id.tv_order_num));
        assertEquals("[姓名, 手机号, 公司, 饮食偏好]", names(publish(create).registInfo));
    }

    @Test
    public void job31_shareOpenOrPlanAfterCreating() {
        CreateMeetingActivity create = openCreateForm(account("13900310001", "secret31", 1));
        EventBus.getDefault().post(new CityBundle(0, "分享测试会"));
        Store.Meeting m = publish(create);
        View screen = success.getWindow().getDecorView();
        String link = MeetingUrls.buildMeetingUrl(m.id);
        // Only entries recorded after this index are checked, so shares from earlier tests in the
        // same run are ignored.
        int shared = OnekeyShare.SHOWN.size();
        click(screen, "朋友圈");
        click(screen, "微信");
        click(screen, "QQ");
        List<Map<String, Object>> shares = OnekeyShare.SHOWN.subList(shared, OnekeyShare.SHOWN.size());
        assertEquals(Arrays.asList("WechatMoments", "Wechat", "QQ"),
                Arrays.asList(shares.get(0).get("platform"), shares.get(1).get("platform"), shares.get(2).get("platform")));
        // The first share must carry the theme as its title. The other two must carry the meeting
        // link built from the new id.
        assertEquals(Arrays.asList("分享测试会", link, link),
                Arrays.asList(shares.get(0).get("title"), shares.get(1).get("url"), shares.get(2).get("titleUrl")));
        // Copying the link must show a toast and put exactly that link on the clipboard.
        click(screen, "复制链接");
        assertEquals("复制成功，可以发给朋友们了。", toast());
        ClipboardManager clipboard = (ClipboardManager) success.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Both buttons must start their screens with the new meeting's id under the "meeting_id"
        // extra.
        click(screen, "查看会议");
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConferenceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(m.id, detail.getIntExtra("meeting_id", 0));
        click(screen, "创建工作表");
        Intent sheet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CreateWorkSheetActivity.class.getName(), sheet.getComponent().getClassName());
        assertEquals(m.id, sheet.getIntExtra("meeting_id", 0));
    }

    @Test
    public void job32_republishFromAnExistingConference() {
        Store.User organiser = account("13900320001", "secret32", 1);
        // The old meeting's HTML holds an image URL with a query string, a percent sign and an
        // ampersand. The republished copy must keep them character for character.
        Store.Meeting old = meeting(organiser, "复盘大会", 50f);
        old.meetingType = 2;
        old.bgImg = server.baseUrl() + "ufile/digitalconference/old32.jpg";
        old.discription = "<p>C++ 模板回顾<img src=\"" + server.baseUrl() + "ufile/digitalconference/a.jpg?iopcmd=thumbnail&type=4&width=720\" style=\"max-width:100%\"></p>";
        old.guestDisc = "<p>98% 的嘉宾 & 讲者</p>";
        old.registInfo = "[{\"name\":\"姓名\",\"type\":1},{\"name\":\"手机号\",\"type\":1},{\"name\":\"籍贯\",\"type\":0}]";
        ConferenceManageCreatedActivity manage = openCreated(organiser, "复盘大会");
        manage.findViewById(R.id.tv_conference_up).performClick();
        CreateMeetingActivity create = next(CreateMeetingActivity.class);
        // The form is ready once the three stored sign-up fields are merged in, shown as "3项".
        waitFor("the merged sign-up fields", () -> "3项".equals(text(create, R.id.tv_order_num)));
        assertEquals("复盘大会", text(create, R.id.tv_meeting_title));
        assertEquals("50.00", text(create, R.id.tv_price_content));
        assertEquals("北京市北京市朝阳区建国路1号", text(create, R.id.tv_meeting_place));
        assertEquals("论坛", text(create, R.id.tv_choose_type));

        Store.Meeting again = publish(create);
        // Republishing creates a new meeting rather than updating the old one.
        assertTrue(again.id != old.id);
        assertEquals(Arrays.asList(old.theme, old.bgImg, old.discription, old.guestDisc, old.street),
                Arrays.asList(again.theme, again.bgImg, again.discription, again.guestDisc, again.street));
        assertEquals(Arrays.asList(50f, 2L, 110105L), Arrays.asList(again.cost, (long) again.meetingType, again.areaId));
        assertEquals("[姓名, 手机号, 籍贯]", names(again.registInfo));

        Store.Meeting noDistrict = meeting(organiser, "无区县会议", 0f);
        // An areaId of 0 means no district, so the place text must read province, city, then
        // street with nothing between.
        noDistrict.areaId = 0;
        openCreated(organiser, noDistrict.theme).findViewById(R.id.tv_conference_up).performClick();
        CreateMeetingActivity form = next(CreateMeetingActivity.class);
        waitFor("the place", () -> "北京市北京市建国路1号".equals(text(form, R.id.tv_meeting_place)));
    }

    // ---- helpers ----

    /** The app's main screen, as the last test started it. */
    static TabMainActivity home;
    /** The screen shown after the last publish. */
    static CreateMeetingSuccessActivity success;

    /** The organiser, logged in, taps the create button on the home tab once the city table is there. */
    static CreateMeetingActivity openCreateForm(Store.User organiser) {
        // Waits until the local city table has rows before tapping create. It then waits for the
        // form to show its two default sign-up fields.
        signIn(organiser);
        home = start(TabMainActivity.class);
        waitFor("the city table", () -> new Select().from(CityObj.class).queryList().size() > 0);
        home.findViewById(R.id.iv_create_meeting).performClick();
        CreateMeetingActivity create = next(CreateMeetingActivity.class);
        waitFor("the default sign-up fields", () -> "2项".equals(text(create, R.id.tv_order_num)));
        return create;
    }

    /**
     * Picks the times, fills what the form still lacks (theme, descriptions, type and place as their screens give
     * them) and publishes; answers the conference the server then holds.
     */
    static Store.Meeting publish(CreateMeetingActivity create) {
        if (text(create, R.id.tv_meeting_title).isEmpty()) {
            // The form's hash code makes a filler theme that differs between forms.
            EventBus.getDefault().post(new CityBundle(0, "会议" + create.hashCode()));
        }
        // The times are always overwritten, with start 05-20, end 05-21 and deadline 05-10, so the
        // order checks pass whatever was picked before.
        pickTime(create, R.id.tv_time_start, 5, 20, 9);
        pickTime(create, R.id.tv_time_end, 5, 21, 18);
        pickTime(create, R.id.tv_time_deadline, 5, 10, 12);
        // Reads the form's private field summary and fills both descriptions only when it is still
        // null.
        if (ReflectionHelpers.getField(create, "summary") == null) {
            EventBus.getDefault().post(new CityBundle(1, "<p>简介</p>"));
            EventBus.getDefault().post(new CityBundle(2, "<p>嘉宾</p>"));
        }
        // A meetingType of -1 on the form counts as unset, and only then is type 3 posted.
        if ((int) ReflectionHelpers.getField(create, "meetingType") == -1) {
            EventBus.getDefault().post(new CityBundle(3, new Gson().fromJson("{id: 3, typeName: '研讨会'}", MeetingTypeObj.class)));
        }
        if (text(create, R.id.tv_meeting_place).isEmpty()) {
            // Code 5 carries the street and three CityObj rows taken from the local table by id.
            // If a row is missing, city() returns null for it.
            CityBundle place = new CityBundle(5, "张江路88号");
            place.setFirstCity(city(310000));
            place.setSecondCity(city(310100));
            place.setThirdCity(city(310115));
            EventBus.getDefault().post(place);
        }
        // The new meeting is taken at the old size as its index. This holds when the store appends
        // meetings and the publish adds just one.
        int before = store.meetings.size();
        menu(create);
        success = waitForScreen(CreateMeetingSuccessActivity.class);
        Store.Meeting m = store.meetings.get(before);
        assertTrue(shown(success.getWindow().getDecorView()).contains(m.theme));
        return m;
    }

    /** Opens the city picker, turns its wheels to the province, city and district (null: none) and confirms. */
    static void pickPlace(SetMeetingPlaceActivity place, String province, String city, String district) {
        // Polls the place screen's private flag until its city lists have loaded.
        waitFor("the city lists", () -> ReflectionHelpers.<Boolean>getField(place, "citiesLoaded"));
        click(place.getWindow().getDecorView(), "城市");
        List<NumberPicker> wheels = wheels();
        String[] names = {province, city, district};
        // The loop stops at the first null name, so a null district leaves the third wheel where
        // it was.
        for (int i = 0; i < names.length && names[i] != null; i++) {
            turn(wheels.get(i), Arrays.asList(wheels.get(i).getDisplayedValues()).indexOf(names[i]));
        }
        confirm();
    }

    /**
     * Parses a sign-up field JSON array and lists each entry's name. List.toString gives the "[a,
     * b]" form the tests compare.
     */
    static String names(String registInfo) {
        List<String> names = new ArrayList<>();
        for (JsonElement field : new JsonParser().parse(registInfo).getAsJsonArray()) {
            names.add(field.getAsJsonObject().get("name").getAsString());
        }
        return names.toString();
    }

    /** The organiser opens the Manager tab's created list and taps the conference. */
    static ConferenceManageCreatedActivity openCreated(Store.User organiser, String theme) {
        signIn(organiser);
        home = start(TabMainActivity.class);
        // Waits for the city table, as openCreateForm does, before opening the Manager tab.
        waitFor("the city table", () -> new Select().from(CityObj.class).queryList().size() > 0);
        home.findViewById(R.id.manager).performClick();
        waitFor("my conference", () -> find(home.getWindow().getDecorView(), theme) != null);
        click(home.getWindow().getDecorView(), theme);
        ConferenceManageCreatedActivity manage = next(ConferenceManageCreatedActivity.class);
        // The manage screen is ready once its theme view shows the same theme.
        waitFor("its info", () -> theme.equals(text(manage, R.id.tv_theme)));
        return manage;
    }

    static CityObj city(long id) {
        // querySingle gives the row with that id, or null when none exists.
        return new Select().from(CityObj.class).where(CityObj_Table.id.eq(id)).querySingle();
    }

    static View latestDialog() {
        // Idling the main looper first lets a dialog that a click posted be shown before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the form row that holds the view. */
    static void row(Activity activity, int id) {
        ((View) activity.findViewById(id).getParent()).performClick();
    }

    /** Opens the price screen and taps its mode (收费 or 免费); answers the price input. */
    static EditText openPrice(CreateMeetingActivity create, String mode) {
        row(create, R.id.tv_price_content);
        SetConferencePriceActivity price = next(SetConferencePriceActivity.class);
        click(price.getWindow().getDecorView(), mode);
        return price.findViewById(R.id.edit_price_content);
    }

    /** Taps the toolbar item of the screen that shows the view: the screens act on the toolbar's own listener. */
    static void menu(View view) {
        // The view's context must be its Activity for the cast to hold.
        menu((Activity) view.getContext());
    }

    /** Taps the screen's toolbar item: the screens act on the toolbar's own listener. */
    static void menu(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Fires the first menu item's action directly, without any menu view being drawn.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
    }

    /** Taps the view that shows the text, or the row that holds it. */
    static void click(View root, String text) {
        View view = find(root, text);
        assertTrue("no view shows " + text, view != null);
        // Climbs to the nearest clickable ancestor. If none is clickable the walk ends at the
        // root, which is tapped anyway.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The first shown view whose text or description is the text. */
    static View find(View view, String text) {
        // An invisible or gone view hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // String.valueOf turns a missing description into "null", so a search for that exact text
        // would match any view without one.
        if (text.equals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Depth-first in child order, so the earliest match in the tree wins over later ones.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the row's DateTimePicker, turns its wheels to the date (of next year unless given) and confirms. */
    static void pickTime(Activity activity, int id, int month, int day, int hour) {
        pickTime(activity, id, NEXT_YEAR, month, day, hour);
    }

    static void pickTime(Activity activity, int id, int year, int month, int day, int hour) {
        row(activity, id);
        List<NumberPicker> wheels = wheels();
        // The picker has five wheels in the order year, month, day, hour and minute, and the
        // minute is always set to 0.
        int[] values = {year, month, day, hour, 0};
        for (int i = 0; i < values.length; i++) {
            turn(wheels.get(i), values[i]);
        }
        confirm();
    }

    /** The wheels of the picker dialog on screen. */
    static List<NumberPicker> wheels() {
        List<NumberPicker> wheels = new ArrayList<>();
        // Collects every NumberPicker under the latest AlertDialog, in tree order.
        wheels(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), wheels);
        return wheels;
    }

    private static void wheels(View view, List<NumberPicker> into) {
        if (view instanceof NumberPicker) {
            into.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** Turns the wheel to the value as a fling does, telling its listener. */
    static void turn(NumberPicker wheel, int value) {
        // NumberPicker's public setValue does not notify its OnValueChangeListener. The hidden
        // setValueInternal with true does, so the dialog sees the change as after a fling.
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, value),
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
    }

    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles after the positive button so the result the dialog posts reaches the form before
        // the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picked album photo: an image that the host's media store holds. */
    static ImgObj photo(String name) throws IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Inserts a media row and keeps its URI, so removePhotos can delete it after the test.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        PHOTOS.add(uri);
        File file = new File(ColumnIndexUtil.getPath(resolver, uri));
        // The path given by the media store may not exist yet, so its folders are created before
        // writing.
        file.getParentFile().mkdirs();
        // Writes a 640×360 RGB JPEG, giving the upload a real file of known length.
        ImageIO.write(new BufferedImage(640, 360, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return new ImgObj(uri, file.getPath());
    }

    static <T extends Activity> T waitForScreen(Class<T> screen) {
        waitFor(screen.getSimpleName(), () -> {
            // peek leaves the intent in the started queue, so next() can still take the same
            // screen afterwards.
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && i.getComponent().getClassName().equals(screen.getName());
        });
        return next(screen);
    }
}
