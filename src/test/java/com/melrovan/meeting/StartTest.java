package com.melrovan.meeting;

import com.melrovan.meeting.activities.LoginActivity;
import com.melrovan.meeting.activities.SplashActivity;
import com.melrovan.meeting.activities.TabMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.Store;

import static org.junit.Assert.assertTrue;

/**
 * The start with a stored session: SplashActivity leads through LoginActivity, which forwards a signed-in user, to
 * TabMainActivity, whose conference tab shows what the server holds.
 */
public class StartTest extends AppTestCase {

    @Test
    public void splashLeadsASignedInUserToTheConferenceTabWithTheServersConferences() {
        Store.User organiser = account("13800000001", "secret1", 1);
        meeting(organiser, "年度产品发布会", 0f);
        signIn(organiser);

        start(SplashActivity.class);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(next(LoginActivity.class).isFinishing());
        TabMainActivity main = next(TabMainActivity.class);

        waitFor("the conference on the home tab",
                () -> shown(main.getWindow().getDecorView()).contains("年度产品发布会"));
    }
}
