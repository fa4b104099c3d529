package com.melrovan.meeting.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ContentResolver;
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
import com.melrovan.meeting.AppTestCase;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.CreateMeetingActivity;
import com.melrovan.meeting.activities.CreateMeetingSuccessActivity;
import com.melrovan.meeting.activities.FillMeetingThemeActivity;
import com.melrovan.meeting.activities.PhotoAlbumActivity;
import com.melrovan.meeting.activities.RichEditorActivity;
import com.melrovan.meeting.activities.TabMainActivity;
import com.melrovan.meeting.api.models.MeetingTypeObj;
import com.melrovan.meeting.api.models.objs.CityObj;
import com.melrovan.meeting.api.models.objs.CityObj_Table;
import com.melrovan.meeting.api.models.objs.ImgObj;
import com.melrovan.meeting.events.CityBundle;
import com.melrovan.meeting.utils.ColumnIndexUtil;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 26-32: creating and publishing a conference, its sub-steps, and what follows the creation. */
public class CreateConferenceJobsTest extends AppTestCase {

    private static final int NEXT_YEAR = Calendar.getInstance().get(Calendar.YEAR) + 1;

    @Test
    public void job26_createAndPublishAConference() throws IOException {
        Store.User organiser = account("13900260001", "secret26", 1);
        CreateMeetingActivity create = openCreateForm(organiser);

        row(create, R.id.tv_meeting_title);
        FillMeetingThemeActivity theme = next(FillMeetingThemeActivity.class);
        ((EditText) theme.findViewById(R.id.et_m_theme)).setText("智能制造峰会");
        menu(theme);
        assertEquals("智能制造峰会", text(create, R.id.tv_meeting_title));

        create.findViewById(R.id.img_conference_cover).performClick();
        click(latestDialog(), "从相册选择");
        Intent album = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhotoAlbumActivity.class.getName(), album.getComponent().getClassName());
        ImgObj cover = photo("cover26.jpg");
        shadowOf(create).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(
                "select_photos", new ArrayList<>(Arrays.asList(cover))));

        pickTime(create, R.id.tv_time_start, 3, 10, 9);
        pickTime(create, R.id.tv_time_end, 3, 12, 18);
        pickTime(create, R.id.tv_time_deadline, 3, 1, 12);
        assertEquals(NEXT_YEAR + "-03-10 09:00", text(create, R.id.tv_time_start));

        click(create.getWindow().getDecorView(), "会议简介");
        next(RichEditorActivity.class);
        EventBus.getDefault().post(new CityBundle(1, "<p>工业互联网与智能工厂</p>"));
        click(create.getWindow().getDecorView(), "嘉宾介绍");
        next(RichEditorActivity.class);
        EventBus.getDefault().post(new CityBundle(2, "<p>张教授</p>"));

        fillTypePricePlace(create);
        menu(create);
        CreateMeetingSuccessActivity success = waitForScreen(CreateMeetingSuccessActivity.class);
        assertTrue(shown(success.getWindow().getDecorView()).contains("智能制造峰会"));

        Store.Meeting m = store.meetings.get(store.meetings.size() - 1);
        assertEquals("智能制造峰会", m.theme);
        assertEquals(organiser.id, m.organiser);
        assertEquals(new File(cover.getUrl()).length(), new URL(m.bgImg).openConnection().getContentLength());
        assertTrue(m.discription.contains("工业互联网与智能工厂"));
        assertEquals(4, server.chat.findGroups(String.valueOf(m.id), null).size());
    }

    // ---- helpers ----

    /** The organiser, logged in, taps the create button on the home tab once the city table is there. */
    static CreateMeetingActivity openCreateForm(Store.User organiser) {
        signIn(organiser);
        TabMainActivity main = start(TabMainActivity.class);
        waitFor("the city table", () -> new Select().from(CityObj.class).queryList().size() > 0);
        main.findViewById(R.id.iv_create_meeting).performClick();
        CreateMeetingActivity create = next(CreateMeetingActivity.class);
        waitFor("the default sign-up fields", () -> "2项".equals(text(create, R.id.tv_order_num)));
        return create;
    }

    /** Type, price and place as their screens post them (each has its own test). */
    static void fillTypePricePlace(CreateMeetingActivity create) {
        EventBus.getDefault().post(new CityBundle(3, new Gson().fromJson("{id: 3, typeName: '研讨会'}", MeetingTypeObj.class)));
        EventBus.getDefault().post(new CityBundle(4, "99.5"));
        CityBundle place = new CityBundle(5, "张江路88号");
        place.setFirstCity(city(310000));
        place.setSecondCity(city(310100));
        place.setThirdCity(city(310115));
        EventBus.getDefault().post(place);
    }

    static CityObj city(long id) {
        return new Select().from(CityObj.class).where(CityObj_Table.id.eq(id)).querySingle();
    }

    static View latestDialog() {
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

    /** Taps the screen's toolbar item: the screens act on the toolbar's own listener. */
    static void menu(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
    }

    /** Taps the view that shows the text, or the row that holds it. */
    static void click(View root, String text) {
        View view = find(root, text);
        assertTrue("no view shows " + text, view != null);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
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

    /** Opens the row's DateTimePicker, turns its wheels to the date of next year and confirms. */
    static void pickTime(Activity activity, int id, int month, int day, int hour) {
        row(activity, id);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(dialog.getWindow().getDecorView(), wheels);
        int[] values = {NEXT_YEAR, month, day, hour, 0};
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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

    /** A picked album photo: an image that the host's media store holds. */
    static ImgObj photo(String name) throws IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        File file = new File(ColumnIndexUtil.getPath(resolver, uri));
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(640, 360, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return new ImgObj(uri, file.getPath());
    }

    static <T extends Activity> T waitForScreen(Class<T> screen) {
        waitFor(screen.getSimpleName(), () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && i.getComponent().getClassName().equals(screen.getName());
        });
        return next(screen);
    }
}
