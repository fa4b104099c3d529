/*
 * Robolectric tests drive the work-sheet, duty, personal-schedule, guest-list and chat-group
 * screens the way a user does, then check what the server stored through blocking apiService calls
 * and the server.chat store. A test sets up accounts and a meeting, signs in, and opens a screen.
 * After that, each started intent is taken by open and built into a fresh activity controller
 * before the next step can use that screen. Views are found by their shown text and clicked, and
 * the main looper is idled after each action so the posted work runs. Every controller open builds
 * is kept in the shared opened list, and closeScreens destroys them after each test, newest first.
 */
package com.melrovan.meeting.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.melrovan.meeting.AppTestCase;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.ConferenceManageCreatedActivity;
import com.melrovan.meeting.activities.CreateGroupsActivity;
import com.melrovan.meeting.activities.CreateWorkSheetActivity;
import com.melrovan.meeting.activities.DutyDetailEditActivity;
import com.melrovan.meeting.activities.DutyDetailListActivity;
import com.melrovan.meeting.activities.DutyListActivity;
import com.melrovan.meeting.activities.GuestListActivity;
import com.melrovan.meeting.activities.MineWorkScheduleActivity;
import com.melrovan.meeting.activities.TabMainActivity;
import com.melrovan.meeting.activities.UserListActivity;
import com.melrovan.meeting.activities.WorkGroupActivity;
import com.melrovan.meeting.activities.WorkSheetPreviewActivity;
import com.melrovan.meeting.api.models.GetGroupInfoResponse;
import com.melrovan.meeting.api.models.objs.GuestObj;
import com.melrovan.meeting.api.models.objs.SheetDutyObj;
import com.melrovan.meeting.api.models.objs.SheetPostInfoObj;
import com.melrovan.meeting.api.models.objs.UserObj;
import com.melrovan.meeting.api.models.objs.WorkScheduleObj;
import com.melrovan.meeting.chat.activities.ChatActivity;
import com.melrovan.meeting.utils.UserSession;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.ChatStore;
import server.Store;

import static com.melrovan.meeting.activities.base.BaseAppCompatActivity.apiService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 40-46: staff work sheets, my own duties, guests and the conference's chat groups. */
public class WorkSheetJobsTest extends AppTestCase {

    /**
     * Controllers in the order open built them. The list is static, so it outlives a test, and
     * closeScreens empties it by destroying each entry.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Test
    public void job40_createAWorkSheetFromATemplate() {
        Store.User organiser = account("13900004001", "secret1", 1);
        Store.Meeting m = meeting(organiser, "工作表大会40", 0f);
        signIn(organiser);

        ChatActivity chat = chat(m, "工作群");
        click(withText(chat, "工作表"));
        // Uses openWhenStarted rather than open, so waitForNextScreen runs before the started
        // intent is read.
        CreateWorkSheetActivity templates = openWhenStarted(CreateWorkSheetActivity.class);
        waitFor("the templates", () -> screenText(templates).contains("培训讲座"));
        assertTrue(screenText(templates).contains("13900004001，请选择一个模板来创建工作表\n"));
        assertTrue(screenText(templates).contains("中小型会议\n"));

        click(row(withText(templates, "大型论坛"), R.id.img_sheet_profile));
        WorkGroupActivity sheet = open(WorkGroupActivity.class);
        waitFor("the template's groups", () -> screenText(sheet).contains("嘉宾组"));
        String screen = screenText(sheet);
        assertTrue(screen, screen.contains("会务组\n") && screen.contains("宣传组\n") && screen.contains("签到接待\n"));
        assertTrue(screen, screen.contains("负责签到、引导和茶歇\n") && screen.contains("茶歇服务\n"));
        // Opening a template saves nothing: the meeting's sheet on the server still has work id 0.
        assertEquals(0, sheetOnServer(m).getWorkDto().getWorkId());
    }

    @Test
    public void job41_assignStaffToAPostAndRemoveOne() {
        Store.User organiser = account("13900004101", "secret1", 1);
        Store.User anna = named(account("13900004102", "secret1", 0), "Anna4102");
        Store.User bruce = named(account("13900004103", "secret1", 0), "Bruce4103");
        Store.Meeting m = meeting(organiser, "工作表大会41", 0f);
        // Reaches the template list through the conference management screen instead of through a
        // chat, so the tab must later reload on its own.
        ConferenceManageCreatedActivity manage = CreateConferenceJobsTest.openCreated(organiser, m.theme);
        click(withText(manage, "工作计划表"));
        waitFor("the work schedule tab", () -> screenText(manage).contains("工作组还没有发布工作表"));
        click(withText(manage, "去创建工作表"));
        WorkGroupActivity sheet = pickTemplate(open(CreateWorkSheetActivity.class), "中小型会议");

        click(row(withText(sheet, "签到接待"), R.id.img_add_worker));
        UserListActivity picker = open(UserListActivity.class);
        RecyclerView users = picker.findViewById(R.id.rv_users);
        waitFor("the users", () -> users.getAdapter() != null);
        assertTrue(screenText(picker).contains("A\n"));
        View sideBar = picker.findViewById(R.id.sidebar);
        // The touch lands at 1.5/27 of the sidebar's height, for example 30 px on a 540 px bar,
        // and the next line expects that point to pick letter B.
        sideBar.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, sideBar.getHeight() * 1.5f / 27));
        assertEquals("B", ((TextView) picker.findViewById(R.id.sidebar_dialog)).getText().toString());
        // Lifting the finger should hide the letter popup once the looper has run.
        sideBar.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(picker.findViewById(R.id.sidebar_dialog).isShown());
        // The list has scrolled to, or at least shows, the B header row.
        assertTrue(find(users, "B") != null);
        for (String name : new String[] {"Anna4102", "Bruce4103"}) {
            // The query is the first four characters of the name, so only that user and their
            // letter header stay in the list, and the other user is filtered out.
            search(picker, name.substring(0, 4));
            assertTrue(screenText(picker).contains(name.charAt(0) + "\n"));
            assertFalse(screenText(picker).contains(name.equals("Anna4102") ? "Bruce4103" : "Anna4102"));
            click(row(withText(picker, name), R.id.rb_select));
        }
        click(withText(picker, "确定"));
        // The picker has finished itself on 确定. Its result intent is handed to the sheet screen,
        // which adds both users to the post.
        returnResult(picker, sheet);
        assertTrue(screenText(sheet).contains("签到接待\n                        (2人)"));

        // Clicks the delete control on the 删除人员 row, then the one on the 会场引导 row, then Anna's
        // worker row. After these, the post shows one person and no Anna.
        click(row(withText(sheet, "删除人员"), R.id.img_delete));
        click(row(withText(sheet, "会场引导"), R.id.img_delete));
        click(row(withText(sheet, "Anna4102"), R.id.rv_work_user));
        assertTrue(screenText(sheet).contains("(1人)") && !screenText(sheet).contains("Anna4102"));
        click(withText(sheet, "下一步"));
        openWhenStarted(WorkSheetPreviewActivity.class);
        // 下一步 saves the sheet, so the management tab, which is still open, switches to its
        // saved-sheet view.
        waitFor("the tab's saved sheet", () -> screenText(manage).contains("查看我的工作"));
        click(withText(manage, "查看我的工作"));
        assertTrue(screenText(open(WorkSheetPreviewActivity.class)).contains("修改\n"));

        // post(sheet, 0, 0) is the first post of the first group, where only Bruce remains.
        List<UserObj> staff = post(sheetOnServer(m), 0, 0).getPersonDtos();
        assertEquals(1, staff.size());
        assertEquals(String.valueOf(bruce.id), staff.get(0).getUserId());
        // The saved staff also decide membership of the conference's work chat group on the
        // server.
        ChatStore.Group workGroup = server.chat.findGroups(String.valueOf(m.id), "工作群").get(0);
        assertTrue(workGroup.members.contains(String.valueOf(bruce.id)));
        assertFalse(workGroup.members.contains(String.valueOf(anna.id)));
    }

    @Test
    public void thePickerShowsThePostsStaffPicked_andKeepsThemWithTheNewOnes() {
        Store.User organiser = account("13900004111", "secret1", 1);
        Store.User dora = named(account("13900004112", "secret1", 0), "Dora4112");
        Store.User ed = named(account("13900004113", "secret1", 0), "Ed4113");
        Store.Meeting m = meeting(organiser, "工作表大会41b", 0f);
        signIn(organiser);
        // Dora is already saved on the first post, so the chat's 工作表 button opens the preview
        // instead of the template list.
        saveSheet(m, 1, dora);
        click(withText(chat(m, "工作群"), "工作表"));
        click(toolbarItem(openWhenStarted(WorkSheetPreviewActivity.class), "修改"));
        WorkGroupActivity sheet = open(WorkGroupActivity.class);

        click(row(withText(sheet, "签到接待"), R.id.img_add_worker));
        UserListActivity picker = open(UserListActivity.class);
        waitFor("the users", () -> ((RecyclerView) picker.findViewById(R.id.rv_users)).getAdapter() != null);
        search(picker, "Dora41");
        // The picker opens with the post's current staff already selected. Clicking twice toggles
        // Dora off and back on.
        assertTrue(row(withText(picker, "Dora4112"), R.id.rb_select).isSelected());
        click(row(withText(picker, "Dora4112"), R.id.rb_select));
        assertFalse(row(withText(picker, "Dora4112"), R.id.rb_select).isSelected());
        click(row(withText(picker, "Dora4112"), R.id.rb_select));
        search(picker, "Ed41");
        click(row(withText(picker, "Ed4113"), R.id.rb_select));
        click(withText(picker, "确定"));
        returnResult(picker, sheet);
        assertTrue(screenText(sheet).contains("(2人)"));
        click(toolbarItem(sheet, "保存"));
        waitFor("the save", sheet::isFinishing);
        List<UserObj> staff = post(sheetOnServer(m), 0, 0).getPersonDtos();
        assertEquals(2, staff.size());
        // Staff already on the post come first and newly picked staff are appended after them.
        assertEquals(String.valueOf(dora.id), staff.get(0).getUserId());
        assertEquals(String.valueOf(ed.id), staff.get(1).getUserId());
    }

    @Test
    public void job42_editTheDutiesOfAPost() {
        Store.User organiser = account("13900004201", "secret1", 1);
        Store.Meeting m = meeting(organiser, "工作表大会42", 0f);
        signIn(organiser);
        WorkGroupActivity sheet = templateSheet(m, "培训讲座");

        click(withText(sheet, "编辑职责"));
        DutyListActivity duties = open(DutyListActivity.class);
        assertTrue(screenText(duties).contains("确认讲师行程") && screenText(duties).contains("收集讲师反馈"));
        click(toolbarItem(duties, "编辑职责"));
        DutyDetailListActivity edit = open(DutyDetailListActivity.class);
        // Drags the first visible duty onto the second, which swaps their order.
        drag(edit.findViewById(R.id.dutyListRecyclerView), 0, 1);
        assertTrue(screenText(edit).indexOf("拷贝课件") < screenText(edit).indexOf("确认讲师行程"));
        click(row(withText(edit, "确认讲师行程"), R.id.img_delete_duty));

        click(row(withText(edit, "拷贝课件"), R.id.img_edit_duty));
        DutyDetailEditActivity detail = open(DutyDetailEditActivity.class);
        assertEquals("拷贝课件", ((EditText) detail.findViewById(R.id.editDutyDetail)).getText().toString());
        ((EditText) detail.findViewById(R.id.editDutyDetail)).setText("拷贝并检查课件");
        click(toolbarItem(detail, "保存"));
        click(withText(edit, "添加职责"));
        DutyDetailEditActivity added = open(DutyDetailEditActivity.class);
        ((EditText) added.findViewById(R.id.editDutyDetail)).setText("准备茶水");
        click(toolbarItem(added, "保存"));
        // Saving the list finishes the edit screen, and the duty list it returns to shows the new
        // text without the deleted duty.
        click(toolbarItem(edit, "保存"));
        assertTrue(edit.isFinishing());
        assertTrue(screenText(duties).contains("准备茶水") && !screenText(duties).contains("确认讲师行程"));
        duties.onBackPressed();
        // destroy removes the duty list's controller from opened, so closeScreens does not handle
        // it again.
        destroy(duties);

        click(withText(sheet, "下一步"));
        openWhenStarted(WorkSheetPreviewActivity.class);
        List<String> saved = new ArrayList<>();
        for (SheetDutyObj duty : post(sheetOnServer(m), 0, 0).getDutyDtos()) {
            saved.add(duty.getDutySummary());
        }
        // The edited first duty, the untouched duties in their order, and the added duty at the
        // end, with the deleted one gone.
        assertEquals(java.util.Arrays.asList("拷贝并检查课件", "调试讲台设备", "安排讲师用餐", "收集讲师反馈", "准备茶水"), saved);
    }

    @Test
    public void job43_saveThePreviewAndEditTheWorkSheet() {
        Store.User organiser = account("13900004301", "secret1", 1);
        Store.User dora = named(account("13900004302", "secret1", 0), "Dora4302");
        Store.Meeting m = meeting(organiser, "工作表大会43", 0f);
        signIn(organiser);
        WorkGroupActivity unchanged = templateSheet(m, "培训讲座");
        click(withText(unchanged, "下一步"));
        WorkSheetPreviewActivity preview = open(WorkSheetPreviewActivity.class);
        // Right after 下一步 on an unchanged template, the server still has no sheet.
        assertEquals(0, sheetOnServer(m).getWorkDto().getWorkId());
        // The preview starts collapsed: the third duty shows and the fourth is hidden until 展开 is
        // clicked.
        assertTrue(screenText(preview).contains("安排讲师用餐") && !screenText(preview).contains("收集讲师反馈"));
        click(row(withText(preview, "展开"), R.id.expand_layout));
        assertTrue(screenText(preview).contains("收集讲师反馈") && screenText(preview).contains("收起"));
        click(withText(preview, "下一步"));
        open(GuestListActivity.class);

        // Saves a sheet directly through the API so the chat button leads to the saved preview.
        saveSheet(m, 1, dora);
        click(withText(chat(m, "工作群"), "工作表"));
        WorkSheetPreviewActivity saved = openWhenStarted(WorkSheetPreviewActivity.class);
        assertTrue(screenText(saved).contains("签到接待\n                        (1人)"));
        click(toolbarItem(saved, "修改"));
        WorkGroupActivity edit = open(WorkGroupActivity.class);
        click(row(withText(edit, "删除人员"), R.id.img_delete));
        click(row(withText(edit, "Dora4302"), R.id.rv_work_user));
        click(toolbarItem(edit, "保存"));
        waitFor("the save", edit::isFinishing);
        assertTrue(post(sheetOnServer(m), 0, 0).getPersonDtos().isEmpty());
        // The still-open preview reloads after the edit screen saves and finishes, and its count
        // drops to zero.
        waitFor("the preview's reload", () -> screenText(saved).contains("签到接待\n                        (0人)"));
    }

    @Test
    public void job44_viewMyWorkScheduleAndMarkDutiesDone() {
        Store.User organiser = account("13900004401", "secret1", 1);
        Store.User carl = named(account("13900004402", "secret1", 0), "Carl4402");
        Store.Meeting m = meeting(organiser, "工作表大会44", 0f);
        signIn(organiser);
        // Carl becomes the only staff member on the first post, whose two duties appear on his
        // schedule.
        saveSheet(m, 1, carl);
        signIn(carl);

        click(withText(chat(m, "工作群"), "工作表"));
        MineWorkScheduleActivity mine = openWhenStarted(MineWorkScheduleActivity.class);
        waitFor("my duties", () -> screenText(mine).contains("核对参会名单并发放资料"));
        assertTrue(screenText(mine).contains("提前30分钟到签到台\n                    未完成"));
        // 更新进度 switches the rows to selection mode. 完成 saves the selected marks, and the toolbar
        // then offers 更改状态.
        click(toolbarItem(mine, "更新进度"));
        click(row(withText(mine, "核对参会名单并发放资料"), R.id.iv_select));
        click(toolbarItem(mine, "完成"));
        waitFor("the marks saved", () -> find(mine.findViewById(R.id.toolbar), "更改状态") != null);
        assertTrue(screenText(mine).contains("核对参会名单并发放资料\n                    已完成"));
        List<WorkScheduleObj> onServer = apiService.getWorkSchedule(m.id).toBlocking().first().getDataList();
        // Both duties come back from the server in their order: only the second, the one clicked,
        // is done.
        assertEquals(2, onServer.size());
        assertFalse(onServer.get(0).done());
        assertTrue(onServer.get(1).done());
    }

    @Test
    public void myWorkScheduleWithoutDutiesKeepsItsMenu_andOnlyMyOwnDutiesChange() {
        Store.User organiser = account("13900004411", "secret1", 1);
        // This user gets no nickname, because named is not called on it.
        Store.User staff = account("13900004412", "secret1", 0);
        Store.User eve = account("13900004413", "secret1", 0);
        Store.Meeting m = meeting(organiser, "工作表大会44b", 0f);
        signIn(organiser);
        saveSheet(m, 1, staff);
        signIn(staff);
        // Reads the staff member's first duty while signed in as staff and marks it done only in
        // the local copy. The copy is sent later as another user.
        WorkScheduleObj notMine = apiService.getWorkSchedule(m.id).toBlocking().first().getDataList().get(0);
        notMine.setDone(1);
        signIn(eve);

        click(withText(chat(m, "工作群"), "工作表"));
        MineWorkScheduleActivity mine = openWhenStarted(MineWorkScheduleActivity.class);
        // Lets the schedule load before its menu is used. Eve has no duties, so no 完成 item
        // appears.
        shadowOf(Looper.getMainLooper()).idle();
        click(toolbarItem(mine, "更新进度"));
        assertTrue(find(mine.findViewById(R.id.toolbar), "完成") == null);

        // The server refuses to change a duty that belongs to someone else, and returns this
        // message as info.
        assertEquals("只能更改自己的工作", apiService.updateWorkSchedules(new Gson().toJson(
                Collections.singletonList(notMine)), String.valueOf(m.id)).toBlocking().first().info);
    }

    @Test
    public void job45_manageTheGuestList() {
        Store.User organiser = account("13900004501", "secret1", 1);
        Store.Meeting m = meeting(organiser, "工作表大会45", 0f);
        signIn(organiser);
        click(withText(templateSheet(m, "培训讲座"), "下一步"));
        click(withText(open(WorkSheetPreviewActivity.class), "下一步"));
        GuestListActivity guests = open(GuestListActivity.class);
        waitFor("the empty list's tip", () -> screenText(guests).contains("13900004501，您还没有添加嘉宾"));

        addGuest(guests, "王嘉宾", "13700004501");
        waitFor("the first guest", () -> screenText(guests).contains("王嘉宾"));
        // An empty name and a five-digit number are still accepted and stored as they are.
        addGuest(guests, "", "12345");
        waitFor("the second guest, added unchecked", () -> screenText(guests).contains("12345"));
        // The delete button is reachable only after the row is swiped open.
        swipeOpen(row(withText(guests, "王嘉宾"), R.id.swipe_guest));
        click(row(withText(guests, "王嘉宾"), R.id.tv_delete));
        waitFor("the deletion", () -> !screenText(guests).contains("王嘉宾"));
        // After the add and delete reloads, the list still has exactly one item decoration.
        assertEquals(1, ((RecyclerView) guests.findViewById(R.id.rv_guest_listView)).getItemDecorationCount());
        List<GuestObj> onServer = apiService.getGuestList(m.id).toBlocking().first().getDataList();
        assertEquals(1, onServer.size());
        assertEquals("", onServer.get(0).getName());
        assertEquals("12345", onServer.get(0).getPhone());

        // The guest list can also be opened from the guest group's chat. Opened that way, it has
        // no 会议群组 toolbar item.
        click(withText(chat(m, "嘉宾群"), "嘉宾"));
        GuestListActivity fromChat = open(GuestListActivity.class);
        waitFor("the guest list from the guest group", () -> screenText(fromChat).contains("12345"));
        assertTrue(find(fromChat.findViewById(R.id.toolbar), "会议群组") == null);
        swipeOpen(row(withText(fromChat, "12345"), R.id.swipe_guest));
        click(row(withText(fromChat, "12345"), R.id.tv_delete));
        waitFor("the empty list again", () -> screenText(fromChat).contains("您还没有添加嘉宾"));
        assertFalse(screenText(fromChat).contains("12345"));
    }

    @Test
    public void job46_seeTheConferencesChatGroupsAndEnterOne() {
        Store.User organiser = account("13900004601", "secret1", 1);
        Store.Meeting m = meeting(organiser, "工作表大会46", 0f);
        // A second meeting from the same organiser, whose groups must not be listed.
        meeting(organiser, "另一个大会46", 0f);
        signIn(organiser);
        click(withText(templateSheet(m, "培训讲座"), "下一步"));
        click(withText(open(WorkSheetPreviewActivity.class), "下一步"));
        GuestListActivity guests = open(GuestListActivity.class);
        // Waits until the chat SDK reports the organiser as its current user before the group list
        // is opened.
        waitFor("the chat login", () -> String.valueOf(organiser.id).equals(EMClient.getInstance().getCurrentUser()));

        click(toolbarItem(guests, "会议群组"));
        CreateGroupsActivity groups = open(CreateGroupsActivity.class);
        waitFor("the conference's groups", () -> screenText(groups).contains("嘉宾群"));
        String rows = screenText(groups);
        assertTrue(rows, rows.contains("参会群") && rows.contains("讲师群") && rows.contains("工作群"));
        assertFalse(rows, rows.contains("另一个大会46"));
        click(row(withText(groups, "工作群"), R.id.rl_root));
        ChatActivity chat = open(ChatActivity.class);
        // The chat title is the theme followed by the group kind, as chat passes it.
        assertTrue(screenText(chat).contains("工作表大会46工作群"));
        click(withText(chat, "工作表"));
        // The meeting name travels in the intent extra meeting_name to the template screen.
        assertEquals("工作表大会46", openWhenStarted(CreateWorkSheetActivity.class).getIntent().getStringExtra("meeting_name"));
    }

    @Test
    public void onlyTheOrganiserEditsTheSheetAndTheGuests() {
        Store.User organiser = account("13900004701", "secret1", 1);
        // Another account created with the same third argument to account, but it is not this
        // meeting's organiser.
        Store.User other = account("13900004702", "secret1", 1);
        Store.Meeting m = meeting(organiser, "工作表大会47", 0f);
        signIn(organiser);
        // A template sheet fetched as the organiser, so the other account can later try to save
        // it.
        GetGroupInfoResponse draft = apiService.getGroupInfo(String.valueOf(m.id), "1").toBlocking().first();
        assertTrue(apiService.addGuest(m.id, "Guest", "13700004701").toBlocking().first().success());
        int guestId = apiService.getGuestList(m.id).toBlocking().first().getDataList().get(0).getId();

        signIn(other);
        String sheetRefusal = "只有会议组织者可以编辑工作表";
        assertEquals(sheetRefusal, apiService.getGroupInfo(String.valueOf(m.id), "1").toBlocking().first().info);
        java.util.Map<String, String> params = new java.util.HashMap<>();
        // Built the same way as in saveSheet: JSON, URL-encoded, under the key workBook.
        params.put("workBook", URLEncoder.encode(new Gson().toJson(draft)));
        assertEquals(sheetRefusal, apiService.saveWorkBook(params).toBlocking().first().info);
        String guestRefusal = "只有会议组织者可以管理嘉宾";
        assertEquals(guestRefusal, apiService.getGuestList(m.id).toBlocking().first().info);
        assertEquals(guestRefusal, apiService.addGuest(m.id, "Other", "13700004702").toBlocking().first().info);
        assertEquals(guestRefusal, apiService.deleteGuest(guestId).toBlocking().first().info);

        signIn(organiser);
        // None of the refused calls changed anything: there is still no saved sheet and still
        // exactly one guest.
        assertEquals(0, sheetOnServer(m).getWorkDto().getWorkId());
        assertEquals(1, apiService.getGuestList(m.id).toBlocking().first().getDataList().size());
    }

    private static void addGuest(GuestListActivity guests, String name, String mobile) {
        // The add button shows a dialog fragment tagged add_guest. Its fields are filled through
        // the dialog window's view tree.
        click(withText(guests, "添加嘉宾"));
        View dialog = ((DialogFragment) guests.getSupportFragmentManager().findFragmentByTag("add_guest"))
                .getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.add_guest_name_content)).setText(name);
        ((EditText) dialog.findViewById(R.id.add_guest_mobile_content)).setText(mobile);
        click(dialog.findViewById(R.id.btn_guest_confirm));
    }

    /** The chat of one of the conference's groups, opened from the main screen (which logs in to the chat). */
    private static ChatActivity chat(Store.Meeting m, String kind) {
        // Takes the first chat-store group of that kind for the meeting. get(0) throws if the
        // meeting has none.
        ChatStore.Group group = server.chat.findGroups(String.valueOf(m.id), kind).get(0);
        // Starts the main screen first, then starts the chat on top of it. The last argument tells
        // whether the signed-in user owns the group.
        ChatActivity.startChat(start(TabMainActivity.class), group.groupId, m.theme + kind, kind, m.id, 2,
                group.owner.equals(UserSession.getUserId()));
        return open(ChatActivity.class);
    }

    /** A new sheet from the template, from the work group's chat of a conference that has none yet. */
    private static WorkGroupActivity templateSheet(Store.Meeting m, String template) {
        click(withText(chat(m, "工作群"), "工作表"));
        return pickTemplate(openWhenStarted(CreateWorkSheetActivity.class), template);
    }

    private static WorkGroupActivity pickTemplate(CreateWorkSheetActivity templates, String template) {
        // Waits for the template's name to be shown, then opens it through its row's profile
        // image.
        waitFor("the templates", () -> screenText(templates).contains(template));
        click(row(withText(templates, template), R.id.img_sheet_profile));
        WorkGroupActivity sheet = open(WorkGroupActivity.class);
        // The sheet counts as loaded once a post shows its empty staff count.
        waitFor("the template's posts", () -> screenText(sheet).contains("(0人)"));
        return sheet;
    }

    /** The organiser's sheet from a template, saved with the staff on the first post of the first group. */
    private static void saveSheet(Store.Meeting m, int template, Store.User... staff) {
        // Fetches the template as the signed-in user, so an organiser must be signed in. Each user
        // is appended to the first post of the first group, and the whole sheet is posted back as
        // URL-encoded JSON.
        GetGroupInfoResponse sheet = apiService.getGroupInfo(String.valueOf(m.id), String.valueOf(template))
                .toBlocking().first();
        for (Store.User user : staff) {
            UserObj person = new UserObj();
            person.setUserId(String.valueOf(user.id));
            // The nickname comes from the profile map and is null for users that named never
            // touched.
            person.setNickName(user.profile.get("nickName"));
            post(sheet, 0, 0).addSheetPersonObj(person);
        }
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("workBook", URLEncoder.encode(new Gson().toJson(sheet)));
        assertTrue(apiService.saveWorkBook(params).toBlocking().first().success());
    }

    private static GetGroupInfoResponse sheetOnServer(Store.Meeting m) {
        // The meeting's current sheet. In these tests, work id 0 means nothing has been saved.
        return apiService.getMeetingSheet(m.id).toBlocking().first();
    }

    private static SheetPostInfoObj post(GetGroupInfoResponse sheet, int group, int post) {
        // Throws IndexOutOfBoundsException when the group or post index is past the sheet's lists.
        return sheet.getGroupInfos().get(group).getPostInfos().get(post);
    }

    private static void search(UserListActivity picker, String text) {
        ((EditText) picker.findViewById(R.id.et_search)).setText(text);
        // Setting the text starts the search, and idling runs the filtering it posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Store.User named(Store.User user, String nickName) {
        // Changes the user's profile map in place and returns the same user, for chaining.
        user.profile.put("nickName", nickName);
        return user;
    }

    /** The screen the app started last, given its intent as Android hands it over: written to a parcel and read back. */
    private static <T extends Activity> T open(Class<T> activity) {
        // Takes and consumes the next started intent, so calls to open must follow the order in
        // which the app started screens. With nothing started, getComponent fails on null.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        // setup() takes the new activity through create, start and resume until it is visible.
        ActivityController<T> controller = Robolectric.buildActivity(activity, parcelled(intent)).setup();
        opened.add(controller);
        return controller.get();
    }

    private static void destroy(Activity activity) {
        // Iterates over a copy, because matching controllers are removed from opened inside the
        // loop.
        for (ActivityController<?> controller : new ArrayList<>(opened)) {
            if (controller.get() == activity) {
                opened.remove(controller);
                // Moves the activity back down its lifecycle. Activities that open never built are
                // ignored.
                controller.pause().stop().destroy();
            }
        }
    }

    /** The screens of a test leave the event bus with it. */
    @After
    public void closeScreens() {
        // Walks from the end, because each destroy removes the controller it closes, and the
        // newest screens go first.
        for (int i = opened.size() - 1; i >= 0; i--) {
            destroy(opened.get(i).get());
        }
    }

    private static <T extends Activity> T openWhenStarted(Class<T> activity) {
        waitForNextScreen();
        return open(activity);
    }

    private static Intent parcelled(Intent intent) {
        // Writing the intent and reading it back checks that its extras survive parcelling.
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Rewinds the parcel so the read starts where the write began.
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            // The parcel is recycled even if creating the intent throws.
            parcel.recycle();
        }
    }

    /** The result the finished screen set, handed back to the screen that started it. */
    private static void returnResult(Activity finished, Activity caller) {
        // The finished screen must already be finishing. Its start intent, result code and
        // parcelled result data are passed to the caller, and the looper then runs what the caller
        // posts.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                parcelled(shadowOf(finished).getResultIntent()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MotionEvent touch(int action, float x, float y) {
        // Down time and event time are equal, and the meta state is 0.
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    /** Drags the row at one position by its text onto the row at another, as a finger does. */
    private static void drag(RecyclerView list, int from, int to) {
        shadowOf(Looper.getMainLooper()).idle();
        // Rows are taken by child index, so from and to count rows as they are currently laid out.
        View row = list.getChildAt(from);
        View handle = row.findViewById(R.id.tv_duty_content);
        // Presses 5 px inside the content view's left edge, halfway down its height, in the list's
        // coordinates.
        float x = row.getLeft() + handle.getLeft() + 5;
        float y = row.getTop() + handle.getTop() + handle.getHeight() / 2f;
        View target = list.getChildAt(to);
        // For example, dragging row 0 onto row 1 with rows 100 px tall gives dy = 200 - 100 + 5 =
        // 105, just past the target's bottom edge.
        float dy = to > from ? target.getBottom() - row.getBottom() + 5 : target.getTop() - row.getTop() - 5;
        list.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        // Four equal moves, with the looper idled after each, so the list's touch handling sees a
        // gradual drag.
        for (int i = 1; i <= 4; i++) {
            list.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x, y + dy * i / 4));
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y + dy));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Swipes the row to the left, as a finger opens it. */
    private static void swipeOpen(View row) {
        // Starts 10 px from the right edge and moves left by an eighth of the width per step. With
        // an 800 px row the moves go 690, 590, 490, 390, and the finger lifts at 400.
        float y = row.getHeight() / 2f;
        row.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, row.getWidth() - 10, y));
        for (int i = 1; i <= 4; i++) {
            row.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, row.getWidth() - 10 - row.getWidth() * i / 8f, y));
        }
        row.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, row.getWidth() / 2f, y));
        // Gives the row's opening animation 500 ms of looper time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    private static void click(View view) {
        // A click on a hidden view fails here instead of silently running its listener.
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The toolbar's menu item, as the toolbar shows it. */
    private static View toolbarItem(Activity activity, String title) {
        // Searches only inside the toolbar, but a failure prints the text of the whole screen.
        return withText(activity.findViewById(R.id.toolbar), title, activity);
    }

    private static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text, activity);
    }

    private static View withText(View root, String text, Activity activity) {
        View found = find(root, text);
        if (found == null) {
            // Prints the screen's text so a failed lookup shows what was actually there.
            throw new AssertionError("no view shows " + text + " in\n" + screenText(activity));
        }
        return found;
    }

    private static View find(View view, String text) {
        // Matches the exact text on a shown view only. The search is depth first and returns the
        // first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        // The instanceof check in the loop condition skips children for views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view of that id in the list row that shows the given view. */
    private static View row(View view, int id) {
        // Walks up from the given view. The first ancestor that contains a view with this id is
        // taken as the row, and that view is returned.
        for (View v = view; v != null; v = (View) v.getParent()) {
            if (v.findViewById(id) != null) {
                return v.findViewById(id);
            }
        }
        // No ancestor contains the id, so the lookup fails with the starting view named.
        throw new AssertionError("no view " + id + " around " + view);
    }
}
