/*
 * Drives the account screens end to end under Robolectric, with the in-process store standing in
 * for the backend. Each test seeds users through the shared test case and then types into fields,
 * taps labels or menu items and waits for toasts or finishing screens. It then checks both what
 * the app shows and what the store or UserSession now holds. Robolectric does not pass activity
 * results back on its own, so tests that cross screens hand each result to the caller with
 * receiveResult. The helpers at the end cover dialogs, dates and tables of rejected inputs.
 */
package com.melrovan.meeting.jobs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.melrovan.meeting.AppTestCase;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.AchievementActivity;
import com.melrovan.meeting.activities.AchievementDetailActivity;
import com.melrovan.meeting.activities.AuthenticateCompanyActivity;
import com.melrovan.meeting.activities.AuthenticateCompanyResultActivity;
import com.melrovan.meeting.activities.ChangePwdActivity;
import com.melrovan.meeting.activities.CompleteDataActivity;
import com.melrovan.meeting.activities.EditUserInfoActivity;
import com.melrovan.meeting.activities.ForgetPwdActivity;
import com.melrovan.meeting.activities.LoginActivity;
import com.melrovan.meeting.activities.RegisterActivity;
import com.melrovan.meeting.activities.ResetPwdActivity;
import com.melrovan.meeting.activities.SettingActivity;
import com.melrovan.meeting.activities.SplashActivity;
import com.melrovan.meeting.activities.SummaryEditActivity;
import com.melrovan.meeting.activities.TabMainActivity;
import com.melrovan.meeting.api.models.objs.ImgObj;
import com.melrovan.meeting.utils.UserSession;
import com.melrovan.meeting.utils.crypto.PasswordEncryptor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-11: the account, entered from the login screen or the Mine tab. */
public class AccountJobsTest extends AppTestCase {

    @Test
    public void job1_logInWithUsernameAndPassword() {
        // The profile is edited on the store object before the app starts, so the nickname checked
        // on the Mine tab can only come from the server.
        Store.User user = account("13811110001", "pass1", 0);
        user.profile.put("nickName", "登录用户");
        start(SplashActivity.class);
        // Advancing the main looper lets the splash screen's delayed step run and hand over to the
        // login screen.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        LoginActivity login = next(LoginActivity.class);
        // The spaces around the number must not stop the login from matching the account.
        typeInto(login, R.id.login_username, " 13811110001 ");
        typeInto(login, R.id.login_pwd, "pass1");
        tapText(login, "登录");
        waitFor("the login", () -> "登录成功".equals(toast()));
        // The session token must be exactly the one the store issued to this user.
        assertEquals(user.token, UserSession.getToken());
        TabMainActivity main = next(TabMainActivity.class);
        main.findViewById(R.id.mine).performClick();
        waitFor("the user on the Mine tab", () -> screenText(main).contains("登录用户"));
    }

    @Test
    public void job1_skippingTheSplashOpensTheLoginScreenOnce() {
        SplashActivity splash = start(SplashActivity.class);
        splash.findViewById(R.id.textView_skip).performClick();
        // Three seconds is enough for any splash timer still pending to fire after the skip tap,
        // so a second start would show up in the queue.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        next(LoginActivity.class);
        // With the login screen already taken off the queue by next, a null here means the skip
        // and the timer together started it only once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void job2_logInWithWechatOrQQ() {
        LoginActivity login = start(LoginActivity.class);
        String notInstalled = login.getString(R.string.code_no_install);
        login.findViewById(R.id.iv_login_wechat).performClick();
        // The two social buttons are expected to answer with the same not-installed message in
        // this environment.
        waitFor("WeChat's answer", () -> notInstalled.equals(toast()));
        // The toast record is cleared so the second wait cannot pass on the first button's toast.
        ShadowToast.reset();
        login.findViewById(R.id.iv_login_qq).performClick();
        waitFor("QQ's answer", () -> notInstalled.equals(toast()));
        // An empty token and a login screen still open show that neither button signed anyone in.
        assertEquals("", UserSession.getToken());
        assertFalse(login.isFinishing());
    }

    @Test
    public void job3_registerWithAnSmsCode() {
        LoginActivity login = start(LoginActivity.class);
        tapText(login, "注册");
        RegisterActivity register = next(RegisterActivity.class);
        typeInto(register, R.id.et_mobile, "13811110003");
        tapText(register, "获取验证码");
        // The wait needs both the code stored on the server and the submit button enabled, so
        // typing the code does not race the screen's own state.
        waitFor("the SMS code", () -> store.smsCodes.containsKey("13811110003")
                && register.findViewById(R.id.btn_submit).isEnabled());
        // The code is read back from the store, which is the only place a test can see the SMS
        // code that was sent.
        typeInto(register, R.id.et_verification_code_15e, store.smsCodes.get("13811110003"));
        typeInto(register, R.id.et_set_pwd, "newpass");
        typeInto(register, R.id.et_confirm_pwd, "newpass");
        tapText(register, "注册");
        waitFor("the registration", register::isFinishing);

        Store.User user = store.userByName("13811110003");
        // The store keeps the password as PasswordEncryptor output, so the test compares against a
        // fresh encryption of the same bytes rather than the plain text.
        assertEquals(new PasswordEncryptor().encrypt("newpass".getBytes()), user.password);
        assertEquals(user.token, UserSession.getToken());
        // Registration goes straight on to the profile form, which shows the new mobile number.
        CompleteDataActivity complete = next(CompleteDataActivity.class);
        assertTrue(screenText(complete).contains("13811110003"));
        // The register screen's result is fed back to the login screen by hand, which makes login
        // finish and open the main screen.
        shadowOf(login).receiveResult(register.getIntent(), Activity.RESULT_OK, shadowOf(register).getResultIntent());
        assertTrue(login.isFinishing());
        next(TabMainActivity.class);
    }

    @Test
    public void job4_completeTheProfileAfterRegistering() throws Exception {
        Store.User user = account("13811110004", "pass4", 0);
        signIn(user);
        // The form is opened directly with the account extra, the way registration opens it.
        CompleteDataActivity complete = Robolectric.buildActivity(CompleteDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompleteDataActivity.class)
                        .putExtra("account", "13811110004")).setup().get();
        File photo = new File(complete.getFilesDir(), "avatar4.png");
        // The file holds a few fixed bytes so the upload can be compared byte for byte at the end.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 4, 4, 4});
        ArrayList<ImgObj> picked = new ArrayList<>();
        picked.add(new ImgObj(Uri.fromFile(photo), null));
        complete.findViewById(R.id.iv_avatar).performClick();
        idle();
        // The avatar tap shows a source dialog, and choosing the album option starts an activity
        // whose intent is taken below.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                complete.getString(R.string.photo_from_album));
        Intent album = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The album's answer is handed back as a select_photos list holding the one file.
        shadowOf(complete).receiveResult(album, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("select_photos", picked));

        tapText(complete, complete.getString(R.string.summary));
        SummaryEditActivity summary = next(SummaryEditActivity.class);
        typeInto(summary, R.id.edit_input_text, "做会议的人");
        // Saving the summary through its menu item fills the result intent that the form receives
        // on the next line.
        shadowOf(summary).clickMenuItem(R.id.menu_summary_save);
        shadowOf(complete).receiveResult(summary.getIntent(), Activity.RESULT_OK, shadowOf(summary).getResultIntent());
        // The space inside the nickname must survive the save unchanged.
        typeInto(complete, R.id.et_nickname, "会议 小王");
        tapText(complete, "完成");
        waitFor("the profile saved", complete::isFinishing);

        assertEquals("保存成功", toast());
        assertEquals("会议 小王", user.profile.get("nickName"));
        // summuny is the profile key the app writes the summary under.
        assertEquals("做会议的人", user.profile.get("summuny"));
        // The avatar value is a URL served by the test backend, and reading it back proves the
        // picked file was uploaded intact.
        try (InputStream in = new URL(user.profile.get("avatar")).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), readAll(in));
        }
    }

    @Test
    public void job5_resetAForgottenPasswordBySmsCode() {
        Store.User user = account("13811110005", "oldpass", 0);
        LoginActivity login = start(LoginActivity.class);
        typeInto(login, R.id.login_username, "13811110005");
        // The forgotten-password link is tapped after typing the number, and the next screen is
        // expected to carry that number over.
        tapText(login, login.getString(R.string.forget_pwd));
        ForgetPwdActivity forget = next(ForgetPwdActivity.class);
        assertTrue(screenText(forget).contains("13811110005"));
        tapText(forget, "获取验证码");
        waitFor("the SMS code", () -> store.smsCodes.containsKey("13811110005"));
        typeInto(forget, R.id.et_verification_code_15e, store.smsCodes.get("13811110005"));
        tapText(forget, "下一步");
        ResetPwdActivity reset = next(ResetPwdActivity.class);
        typeInto(reset, R.id.et_set_pwd, "newpass5");
        typeInto(reset, R.id.et_confirm_pwd, "newpass5");
        tapText(reset, "完成");
        waitFor("the new password", reset::isFinishing);
        assertEquals("密码重置成功", toast());
        // Finishing the reset also closes the forgotten-password screen underneath it.
        assertTrue(forget.isFinishing());
        assertEquals(new PasswordEncryptor().encrypt("newpass5".getBytes()), user.password);
    }

    @Test
    public void job6_changeThePassword() {
        Store.User user = account("13811110006", "oldpass", 0);
        TabMainActivity main = openMineTab(user).get();
        // The flag is stored before the settings screen opens, and the change-password entry
        // tapped below is expected to be there.
        UserSession.saveShowModifyPassword(true);
        main.findViewById(R.id.imv_setting).performClick();
        SettingActivity setting = next(SettingActivity.class);
        tapText(setting, setting.getString(R.string.change_password));
        ChangePwdActivity change = next(ChangePwdActivity.class);
        typeInto(change, R.id.et_old_pwd, "oldpass");
        typeInto(change, R.id.et_new_pwd, "newpass6");
        typeInto(change, R.id.et_confirm_new_pwd, "newpass6");
        tapText(change, "完成");
        waitFor("the password changed", change::isFinishing);
        assertEquals("密码修改成功", toast());
        assertEquals(new PasswordEncryptor().encrypt("newpass6".getBytes()), user.password);
    }

    @Test
    public void job7_theMineTabsProfileSummary() {
        Store.User person = account("13811110007", "pass7", 0);
        person.profile.put("summuny", "常参会");
        Store.User organiser = account("13811110017", "pass17", 1);
        for (String theme : new String[]{"春季论坛", "夏季论坛"}) {
            // Each call makes a separate conference, and the person signs up to each one, which
            // gives two sign-ups.
            signUp(meeting(organiser, theme, 0f), person, true);
        }
        TabMainActivity main = openMineTab(person).get();
        assertTrue(screenText(main).contains("常参会"));
        // For a personal account the balance block stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.fl_money).getVisibility());
        // 10 for the account and 20 for each sign-up: level 2
        assertEquals(R.drawable.ic_user_lv2, shadowOf(nameIcon(main)).getCreatedFromResId());

        Store.User company = account("13811110027", "pass27", 0);
        // userType 1 makes this a company account, which shows a balance instead of a level.
        company.userType = 1;
        company.balance = 12.5f;
        TabMainActivity companyMain = openMineTab(company).get();
        // A balance of 12.5 is expected to appear with two decimals as 12.50.
        waitFor("the balance", () -> screenText(companyMain).contains("12.50元"));
        assertEquals(View.GONE, companyMain.findViewById(R.id.tv_level).getVisibility());
    }

    @Test
    public void job8_editMyProfile() {
        Store.User user = account("13811110008", "pass8", 0);
        ActivityController<TabMainActivity> controller = openMineTab(user);
        TabMainActivity main = controller.get();
        main.findViewById(R.id.rl_user).performClick();
        EditUserInfoActivity edit = next(EditUserInfoActivity.class);
        // The wait ends only once the profile has loaded from the server, shown by the mobile
        // field filling in.
        waitFor("the profile", () -> "13811110008".equals(text(edit, R.id.etCommonUserMobile)));
        // The mobile field is locked because the profile already holds a phone. profileChecks
        // removes it to see the field unlocked.
        assertFalse(edit.findViewById(R.id.etCommonUserMobile).isEnabled());
        typeInto(edit, R.id.etName, "小李");
        typeInto(edit, R.id.etEmail, "li+meet@example.com");
        // Symbols and spaces in the profession check that the value reaches the store unaltered.
        typeInto(edit, R.id.etProfession, "C++ 工程师 & 100%");
        tapText(edit, edit.getString(R.string.label_gender));
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_female).performClick();
        tapText(edit, edit.getString(R.string.label_birthday));
        // Calendar months start at zero, so 4 is May. The birthday is stored in milliseconds and
        // read back below into the same three fields.
        pickDate(1990, 4, 20);
        shadowOf(edit).clickMenuItem(R.id.item_submit);
        waitFor("the profile saved", edit::isFinishing);

        assertEquals("保存成功", toast());
        assertEquals("小李", user.profile.get("nickName"));
        assertEquals("li+meet@example.com", user.profile.get("email"));
        assertEquals("C++ 工程师 & 100%", user.profile.get("workType"));
        // Choosing female is stored as gender "2".
        assertEquals("2", user.profile.get("gender"));
        Calendar birthday = Calendar.getInstance();
        birthday.setTimeInMillis(Long.parseLong(user.profile.get("birthday")));
        assertEquals(Arrays.asList(1990, 4, 20), Arrays.asList(birthday.get(Calendar.YEAR),
                birthday.get(Calendar.MONTH), birthday.get(Calendar.DAY_OF_MONTH)));
        // The nickname is also copied into the local session.
        assertEquals("小李", UserSession.getUserName());
        // Pausing and resuming the main screen makes the Mine tab reload, which is how it picks up
        // the new name.
        controller.pause().resume();
        waitFor("the new name on the Mine tab", () -> screenText(main).contains("小李"));
    }

    @Test
    public void job9_applyForCompanyCertificationAndSeeItsStatus() {
        Store.User user = account("13811110009", "pass9", 0);
        ActivityController<TabMainActivity> controller = openMineTab(user);
        TabMainActivity main = controller.get();
        main.findViewById(R.id.rl_companyUser).performClick();
        AuthenticateCompanyActivity apply = next(AuthenticateCompanyActivity.class);
        typeInto(apply, R.id.et_company_name, "远航会务");
        typeInto(apply, R.id.et_company_type, "会展");
        typeInto(apply, R.id.et_company_summary, "办会的公司 100% & C++");
        typeInto(apply, R.id.et_company_email, "biz+cert@yuanhang.example");
        tapText(apply, apply.getString(R.string.authenticate_company_submit));
        waitFor("the request sent", apply::isFinishing);
        assertEquals("认证申请已提交，请等待审核", toast());
        // authStatus 0 means the request is waiting for review, and the result screen shows the
        // checking text.
        assertEquals(0, user.authStatus);
        assertEquals("远航会务", user.certification.get("enterpriseName"));
        assertEquals("办会的公司 100% & C++", user.certification.get("summuny"));
        assertEquals("biz+cert@yuanhang.example", user.certification.get("enterpriseEmail"));
        assertTrue(screenText(next(AuthenticateCompanyResultActivity.class))
                .contains(apply.getString(R.string.authenticate_result_checking)));

        // The store decides the review. The resume below is what makes the app notice the new
        // status.
        store.reviewCertification(user, true);
        controller.pause().resume();
        String congratulation = "已成功认证为企业用户，您的企业ID号为" + user.id;
        // The congratulation text includes the user's id, and it is looked for in whatever dialog
        // is newest until it appears.
        waitFor("the company dialog", () -> ShadowDialog.getLatestDialog() != null
                && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(congratulation));
        // Once approved, the session switches to the company user type, and the Mine tab shows a
        // balance starting at 0.00 plus the company name.
        assertEquals(1, UserSession.getUserType());
        waitFor("the balance on the Mine tab", () -> screenText(main).contains("0.00元"));
        assertTrue(screenText(main).contains("远航会务"));
    }

    @Test
    public void job10_seeMyLevelAndGrowthPoints() {
        Store.User user = account("13811110010", "pass10", 1);
        Store.User other = account("13811110020", "pass20", 1);
        meeting(user, "秋季论坛", 0f);
        // This user both publishes one conference and signs up for another user's conference.
        signUp(meeting(other, "冬季论坛", 0f), user, true);
        TabMainActivity main = openMineTab(user).get();
        main.findViewById(R.id.tv_level).performClick();
        AchievementActivity achievement = next(AchievementActivity.class);
        // The 60 points should be the sum of the three lines the detail lists. At 10 for the
        // account and 20 for the sign-up, publishing gives the +30 checked below.
        waitFor("the level", () -> screenText(achievement).contains("Lv.2 会议常客"));
        assertTrue(screenText(achievement).contains("成长值 60 / 150"));
        tapText(achievement, achievement.getString(R.string.achievement_growth_detail));
        AchievementDetailActivity detail = next(AchievementDetailActivity.class);
        waitFor("the growth points", () -> screenText(detail).contains("报名会议《冬季论坛》"));
        assertTrue(screenText(detail).contains("发布会议《秋季论坛》"));
        assertTrue(screenText(detail).contains("注册账号"));
        assertTrue(screenText(detail).contains("+30成长值"));
    }

    @Test
    public void job11_logOut() {
        Store.User user = account("13811110011", "pass11", 0);
        TabMainActivity main = openMineTab(user).get();
        main.findViewById(R.id.imv_setting).performClick();
        SettingActivity setting = next(SettingActivity.class);
        String token = user.token;
        // Logging out only ends a chat session if one exists, so the test waits for the chat login
        // first.
        waitFor("the chat login", EMClient.getInstance()::isLoggedInBefore);
        tapText(setting, setting.getString(R.string.logout));
        next(LoginActivity.class);
        assertEquals("", UserSession.getToken());
        // The old token no longer maps to a user in the store, so logging out also ended the
        // session on the server.
        assertNull(store.userByToken(token));
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        assertTrue(setting.isFinishing());
        // Both the settings screen and the main screen close, leaving only the login screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void loginAndRegisterChecks() {
        account("13811110012", "pass12", 0);
        LoginActivity login = start(LoginActivity.class);
        // A username of only spaces counts as empty.
        typeInto(login, R.id.login_username, "  ");
        tapText(login, "登录");
        assertEquals(login.getString(R.string.hint_login_username), toast());
        typeInto(login, R.id.login_username, "13811110012");
        tapText(login, "登录");
        // These two checks happen on the device, so the toast is there at once with no wait.
        assertEquals(login.getString(R.string.hint_login_pwd), toast());
        typeInto(login, R.id.login_pwd, "wrong");
        tapText(login, "登录");
        waitFor("the refusal", () -> "用户名或密码错误".equals(toast()));
        assertEquals("", UserSession.getToken());

        RegisterActivity register = start(RegisterActivity.class);
        typeInto(register, R.id.et_mobile, "1381111");
        tapText(register, "获取验证码");
        idle();
        // A number that is too short is refused in a dialog, and no code is stored for it.
        assertTrue(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(register.getString(R.string.please_input_mobile)));
        assertFalse(store.smsCodes.containsKey("1381111"));
        // The first five cases are refused on the device. The sixth, with a wrong code, has to
        // reach the server.
        checks(register, new int[]{R.id.et_mobile, R.id.et_verification_code_15e, R.id.et_set_pwd, R.id.et_confirm_pwd},
                () -> tapText(register, "注册"),
                new String[]{"1381111", "1", "a", "a", register.getString(R.string.mobile_error)},
                new String[]{"13811110012", "", "a", "a", register.getString(R.string.please_input_verification_code)},
                new String[]{"13811110012", "1", "", "a", register.getString(R.string.please_input_password)},
                new String[]{"13811110012", "1", "a", "", register.getString(R.string.please_confirm_pwd)},
                new String[]{"13811110012", "1", "a", "b", register.getString(R.string.password_submit_error)},
                new String[]{"13811110012", "000000", "a", "a", "验证码错误"});
        // A known code is planted so the code check passes, leaving the existing account as the
        // only reason left to refuse.
        store.smsCodes.put("13811110012", "123456");
        typeInto(register, R.id.et_verification_code_15e, "123456");
        tapText(register, "注册");
        waitFor("the refusal", () -> "该手机号已注册".equals(toast()));
        // The refused registration leaves the screen open.
        assertFalse(register.isFinishing());
    }

    @Test
    public void passwordChecks() {
        account("13811110013", "pass13", 0);
        ForgetPwdActivity forget = start(ForgetPwdActivity.class);
        typeInto(forget, R.id.et_mobile, "13811110013");
        tapText(forget, "下一步");
        // With no code typed, the check fails before the number is sent anywhere.
        assertEquals(forget.getString(R.string.hint_nil_verification_code), toast());
        typeInto(forget, R.id.et_verification_code_15e, "000000");
        tapText(forget, "下一步");
        waitFor("the refusal", () -> "验证码错误".equals(toast()));
        typeInto(forget, R.id.et_mobile, "1381111");
        tapText(forget, "下一步");
        // A short number is refused with a message meant for the mobile field.
        assertEquals(forget.getString(R.string.msg_enter_correct_mobile), toast());

        ResetPwdActivity reset = start(ResetPwdActivity.class);
        checks(reset, new int[]{R.id.et_set_pwd, R.id.et_confirm_pwd}, () -> tapText(reset, "完成"),
                new String[]{"", "a", reset.getString(R.string.please_input_password)},
                new String[]{"a", "", reset.getString(R.string.please_confirm_pwd)},
                new String[]{"a", "b", reset.getString(R.string.password_submit_error)});

        // The screen is built before the sign-in. Only the last case, a wrong old password, needs
        // the server and a session.
        ChangePwdActivity change = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        signIn(store.userByName("13811110013"));
        checks(change, new int[]{R.id.et_old_pwd, R.id.et_new_pwd, R.id.et_confirm_new_pwd},
                () -> tapText(change, "完成"),
                new String[]{"", "a", "a", "请输入原始密码"},
                new String[]{"pass13", "", "a", "请输入新密码"},
                new String[]{"pass13", "a", "", "请再次输入新密码"},
                new String[]{"pass13", "a", "b", change.getString(R.string.user_login_hint_not_match_pwd)},
                new String[]{"wrong", "a", "a", "原密码错误"});
        assertFalse(change.isFinishing());
    }

    @Test
    public void profileChecks() {
        Store.User user = account("13811110014", "pass14", 0);
        // Without a phone in the profile, the mobile field is expected to be editable.
        user.profile.remove("phone");
        signIn(user);
        EditUserInfoActivity edit = start(EditUserInfoActivity.class);
        // With no nickname set, the name field is expected to show the account's mobile number.
        waitFor("the profile", () -> "13811110014".equals(text(edit, R.id.etName)));
        assertTrue(edit.findViewById(R.id.etCommonUserMobile).isEnabled());
        checks(edit, new int[]{R.id.etName, R.id.etCommonUserMobile, R.id.etEmail},
                () -> shadowOf(edit).clickMenuItem(R.id.item_submit),
                new String[]{"", "13811110014", "", "请输入昵称"},
                new String[]{"小张", "", "", edit.getString(R.string.err_user_mobile_empty)},
                new String[]{"小张", "1381", "", edit.getString(R.string.err_mobile_invalid)},
                new String[]{"小张", "13811110014", "zhang@", "请输入正确的邮箱格式"});
        tapText(edit, edit.getString(R.string.label_birthday));
        // January 1st of next year is a future date. It is refused and the birthday stays empty.
        pickDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 0, 1);
        assertEquals(edit.getString(R.string.err_birthday_valid), toast());
        assertEquals("", text(edit, R.id.tvBirthday));

        Store.User company = account("13811110024", "pass24", 0);
        company.userType = 1;
        // For a company account the name field is filled from enterpriseName.
        company.profile.put("enterpriseName", "星海会展");
        signIn(company);
        EditUserInfoActivity companyEdit = start(EditUserInfoActivity.class);
        waitFor("the company profile", () -> "星海会展".equals(text(companyEdit, R.id.etName)));
        // The checks loop leaves its last case typed in, so the contact name and the other fields
        // stay filled when the save below runs.
        checks(companyEdit, new int[]{R.id.etIntroduction, R.id.etCompanyType, R.id.etCompanyContactName,
                        R.id.etCompanyContactMobile, R.id.etCompanyEmail},
                () -> shadowOf(companyEdit).clickMenuItem(R.id.item_submit),
                new String[]{"", "会展", "王经理", "13811110034", "hi@xinghai.example", "请输入简介"},
                new String[]{"办会", "", "王经理", "13811110034", "hi@xinghai.example", "请输入企业类型"},
                new String[]{"办会", "会展", "", "13811110034", "hi@xinghai.example", "请输入联系人姓名"},
                new String[]{"办会", "会展", "王经理", "", "hi@xinghai.example", "请输入联系人手机号"},
                new String[]{"办会", "会展", "王经理", "13811110034", "", "请输入企业邮箱"},
                new String[]{"办会", "会展", "王经理", "13811110034", "xinghai", "请输入正确的邮箱格式"});
        // Only the name, mobile and email are retyped. The contact name saved as name comes from
        // the last check case.
        typeInto(companyEdit, R.id.etName, "星海会展集团");
        typeInto(companyEdit, R.id.etCompanyContactMobile, "+86 13811110034");
        typeInto(companyEdit, R.id.etCompanyEmail, "hi+events@xinghai.example");
        shadowOf(companyEdit).clickMenuItem(R.id.item_submit);
        waitFor("the company profile saved", companyEdit::isFinishing);
        assertEquals("星海会展集团", company.profile.get("enterpriseName"));
        // The company name is saved as both enterpriseName and nickName.
        assertEquals("星海会展集团", company.profile.get("nickName"));
        assertEquals("王经理", company.profile.get("name"));
        assertEquals("+86 13811110034", company.profile.get("phone"));
        assertEquals("hi+events@xinghai.example", company.profile.get("enterpriseEmail"));
    }

    @Test
    public void certificationChecks() {
        Store.User user = account("13811110015", "pass15", 0);
        signIn(user);
        AuthenticateCompanyActivity apply = start(AuthenticateCompanyActivity.class);
        tapText(apply, apply.getString(R.string.authenticate_company_submit));
        // With every field empty, the first message is about the company name.
        assertEquals("请输入企业名称", toast());
        typeInto(apply, R.id.et_company_name, "云帆会务");
        typeInto(apply, R.id.et_company_type, "会展");
        typeInto(apply, R.id.et_company_summary, "办会");
        typeInto(apply, R.id.et_company_email, "yunfan");
        tapText(apply, apply.getString(R.string.authenticate_company_submit));
        assertEquals(apply.getString(R.string.authenticate_company_email_invalid), toast());
        typeInto(apply, R.id.et_company_email, "hi@yunfan.example");
        tapText(apply, apply.getString(R.string.authenticate_company_submit));
        waitFor("the request", apply::isFinishing);
        next(AuthenticateCompanyResultActivity.class);

        // A second application while the first is still pending is refused by the server.
        AuthenticateCompanyActivity again = start(AuthenticateCompanyActivity.class);
        typeInto(again, R.id.et_company_name, "云帆会务");
        typeInto(again, R.id.et_company_type, "会展");
        typeInto(again, R.id.et_company_summary, "办会");
        typeInto(again, R.id.et_company_email, "hi@yunfan.example");
        tapText(again, again.getString(R.string.authenticate_company_submit));
        waitFor("the refusal", () -> "您的企业认证正在审核中".equals(toast()));

        // After a rejection, the Mine tab's company entry leads to a result screen with a retry
        // that opens the application form again.
        store.reviewCertification(user, false);
        TabMainActivity main = openMineTab(user).get();
        main.findViewById(R.id.rl_companyUser).performClick();
        AuthenticateCompanyResultActivity result = next(AuthenticateCompanyResultActivity.class);
        assertTrue(screenText(result).contains(result.getString(R.string.authenticate_result_failed)));
        tapText(result, result.getString(R.string.authenticate_result_retry));
        next(AuthenticateCompanyActivity.class);
    }

    // ---- helpers of this class ----


    private static Drawable nameIcon(TabMainActivity main) {
        // Index 2 of getCompoundDrawables is the end drawable. It is set after the level loads, so
        // the helper waits for it to be non-null.
        waitFor("the level icon", () -> ((TextView) main.findViewById(R.id.tv_name)).getCompoundDrawables()[2] != null);
        return ((TextView) main.findViewById(R.id.tv_name)).getCompoundDrawables()[2];
    }

    private static void pickDate(int year, int month, int day) {
        // The main looper is run first so the date dialog opened by the previous tap exists.
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month uses Calendar's zero-based numbering.
        picker.updateDate(year, month, day);
        // The positive button confirms the date, and the second idle lets the screen handle the
        // choice before the caller checks it.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Each case types its texts into the fields, submits, and expects its last text as the message shown. */
    private static void checks(Activity activity, int[] fields, Runnable submit, String[]... cases) {
        // Each case holds one text per field, plus the expected message as its last entry at index
        // fields.length.
        for (String[] c : cases) {
            for (int i = 0; i < fields.length; i++) {
                typeInto(activity, fields[i], c[i]);
            }
            // Clearing the toast record first means an identical toast from the previous case
            // cannot satisfy the wait.
            ShadowToast.reset();
            submit.run();
            waitFor(c[fields.length], () -> c[fields.length].equals(toast()));
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // This runs every task queued on the main looper, which is what makes dialogs and posted
        // updates appear.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // The loop ends when read returns zero or less.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
