package com.melrovan.meeting;

import android.view.View;

import com.melrovan.meeting.activities.LoginActivity;
import com.melrovan.meeting.activities.SplashActivity;
import com.melrovan.meeting.activities.TabMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.Store;

/**
 * The start command (README: mvn test -Dtest=Launcher): the backend replacement, then SplashActivity under
 * Robolectric, followed to the login screen (a fresh install has no session), where the seeded organiser signs in,
 * then to TabMainActivity; prints the login screen and what each of the four tabs shows. It asserts nothing.
 */
public class Launcher extends AppTestCase {

    @Test
    public void start() throws InterruptedException {
        Store.User organiser = account("13900000000", "start", 1);
        meeting(organiser, "会议示例", 0f);
        start(SplashActivity.class);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        LoginActivity login = next(LoginActivity.class);
        System.out.println("==== login");
        System.out.print(screenText(login));
        typeInto(login, R.id.login_username, "13900000000");
        typeInto(login, R.id.login_pwd, "start");
        tapText(login, "登录");
        TabMainActivity main = next(TabMainActivity.class);
        int[] tabs = {R.id.conference, R.id.msg, R.id.manager, R.id.mine};
        for (int tab : tabs) {
            main.findViewById(tab).performClick();
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            View screen = main.getWindow().getDecorView();
            System.out.println("==== " + main.getResources().getResourceEntryName(tab));
            System.out.print(shown(screen));
        }
    }
}
