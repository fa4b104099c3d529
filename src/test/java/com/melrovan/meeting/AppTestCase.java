package com.melrovan.meeting;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melrovan.meeting.activities.SettingActivity;
import com.melrovan.meeting.activities.TabMainActivity;
import com.melrovan.meeting.api.models.objs.UserObj;
import com.melrovan.meeting.utils.UserSession;
import com.melrovan.meeting.utils.crypto.PasswordEncryptor;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import server.MeetingServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend replacement runs in-process on a free port, and the app is pointed at it
 * (meeting.server.url) before any of its classes load.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static final MeetingServer server;
    protected static final Store store;

    static {
        try {
            server = new MeetingServer(0);
            server.start();
            store = server.store;
            System.setProperty("meeting.server.url", server.baseUrl());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds, while the app's background calls go on. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** An account on the server, with its password as the app sends it. */
    protected static Store.User account(String mobile, String password, int role) {
        Store.User user = store.addUser(mobile, new PasswordEncryptor().encrypt(password.getBytes()));
        user.role = role;
        user.profile.put("nickName", mobile);
        user.profile.put("phone", mobile);
        return user;
    }

    /** The app as after a login of this account: the token stored in UserSession. */
    protected static void signIn(Store.User user) {
        JsonObject obj = new JsonObject();
        obj.addProperty("userId", String.valueOf(user.id));
        obj.addProperty("nickName", user.profile.get("nickName"));
        obj.addProperty("token", store.login(user));
        obj.addProperty("role", user.role);
        obj.addProperty("userType", user.userType);
        UserSession.saveUser(new Gson().fromJson(obj, UserObj.class));
    }

    /** A conference on the server, open for sign-up until tomorrow, in Beijing's Chaoyang district. */
    protected static Store.Meeting meeting(Store.User organiser, String theme, float cost) {
        Store.Meeting m = new Store.Meeting();
        m.id = store.nextId();
        m.organiser = organiser.id;
        m.theme = theme;
        m.cost = cost;
        m.provId = 110000;
        m.cityId = 110100;
        m.areaId = 110105;
        m.street = "建国路1号";
        long now = System.currentTimeMillis();
        m.createTime = now;
        m.deadlineTime = now + 86400000L;
        m.startTime = now + 2 * 86400000L;
        m.endTime = now + 3 * 86400000L;
        m.discription = "<p>" + theme + "</p>";
        m.guestDisc = "<p>嘉宾</p>";
        m.registInfo = "[]";
        synchronized (store) {
            store.meetings.add(m);
        }
        server.chat.createConferenceGroups(m.id, theme, String.valueOf(organiser.id), "参会群", "讲师群", "工作群", "嘉宾群");
        return m;
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    /** Opens the screen that the app last started, checking that it is the expected one. */
    protected static <T extends Activity> T next(Class<T> activity) {
        waitForNextScreen();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The texts the view tree shows, one per line, for checks and for the start command. */
    public static String shown(View view) {
        StringBuilder out = new StringBuilder();
        shown(view, 0, out);
        return out.toString();
    }

    private static void shown(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                shown(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    /** The first shown TextView under root whose text contains the given text (a button, a row's title). */
    protected static View viewWithText(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView
                && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text: clicks the view that takes the tap (the text itself or its clickable container). */
    protected static void tapText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("nothing to tap shows " + text, view);
        view.performClick();
    }

    protected static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a direct child of a RecyclerView) that shows the text. */
    protected static View rowOf(View root, String text) {
        View view = viewWithText(root, text);
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Types into the screen's text field (or sets the text view) of that id. */
    protected static void typeInto(Activity activity, int id, CharSequence text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The texts the activity's screen shows. */
    protected static String screenText(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    /** Waits until the app has started a screen (after a server call), to open it with next(). */
    protected static void waitForNextScreen() {
        waitFor("the next screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /** The app signed in as the user, on the Mine tab once it shows the user's name. */
    protected static ActivityController<TabMainActivity> openMineTab(Store.User user) {
        signIn(user);
        ActivityController<TabMainActivity> controller = Robolectric.buildActivity(TabMainActivity.class).setup();
        TabMainActivity main = controller.get();
        main.findViewById(R.id.mine).performClick();
        waitFor("the Mine tab", () -> screenText(main).contains(user.profile.get("nickName")));
        return controller;
    }

    /** The settings screen, opened from the Mine tab as the user. */
    protected static SettingActivity openSettings(Store.User user) {
        openMineTab(user).get().findViewById(R.id.imv_setting).performClick();
        return next(SettingActivity.class);
    }

    /**
     * Each test starts as a new run of the app would. ButterKnife takes one click a frame: a click turns its clicks
     * off until a message on the main looper turns them on again, and Robolectric drops that message when a test
     * ends.
     */
    @org.junit.Before
    public void freshProcess() {
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class,
                "enabled", true);
    }

    /**
     * Each test ends as the app's process would: its screens are destroyed, which drops the server calls they
     * still wait for and takes them off the event bus, and its windows are closed. Otherwise an answer that comes late could lay out an old screen
     * while Robolectric sets up the next test, before that test's application exists.
     */
    @org.junit.After
    public void endProcess() {
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        for (Stage stage : Stage.values()) {
            if (stage != Stage.DESTROYED) {
                for (Activity screen : new ArrayList<>(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage))) {
                    instrumentation.callActivityOnDestroy(screen);
                }
            }
        }
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (View window : windows.getWindowViews()) {
            windows.removeView(window, true);
        }
    }

    /** A sign-up of the user for the conference, as the server keeps it; a paid one counts as a sale. */
    protected static Store.SignUp signUp(Store.Meeting m, Store.User user, boolean paid) {
        Store.SignUp s = new Store.SignUp();
        s.id = store.nextId();
        s.meetingId = m.id;
        s.userId = user.id;
        s.cost = m.cost;
        s.time = System.currentTimeMillis() + m.signUps.size();
        synchronized (store) {
            m.signUps.add(s);
        }
        if (paid) {
            store.markPaid(s);
        }
        return s;
    }
}
