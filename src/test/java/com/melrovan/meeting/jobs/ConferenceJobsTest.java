/*
 * Robolectric tests drive the app's conference screens against an in-process server store. Each
 * test seeds users, meetings, sign-ups and comments straight into the static `store`, opens an
 * activity, blocks in `waitFor` until the asynchronous load shows up, then taps views and checks
 * both screen text and store fields. The detail screen is reached either by tapping its row on the
 * home tab (`openFromHome`) or by building it from an intent (`detailOf`). Both paths end in
 * `loaded`, which returns only once the title shows the theme. Store state that a test changes for
 * its own purpose is put back, as the empty-list test does in its finally block.
 */
package com.melrovan.meeting.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.melrovan.meeting.AppTestCase;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.CityListActivity;
import com.melrovan.meeting.activities.ConferenceCommentActivity;
import com.melrovan.meeting.activities.ConferenceDetailActivity;
import com.melrovan.meeting.activities.ConferenceFillInfoActivity;
import com.melrovan.meeting.activities.ConferenceOrderDetailActivity;
import com.melrovan.meeting.activities.MyCollectionActivity;
import com.melrovan.meeting.activities.TabMainActivity;
import com.melrovan.meeting.activities.WebViewActivity;
import com.melrovan.meeting.api.models.objs.CityObj;
import com.melrovan.meeting.chat.activities.ChatActivity;
import com.melrovan.meeting.constants.MeetingUrls;
import com.melrovan.meeting.utils.UserSession;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import cn.sharesdk.onekeyshare.OnekeyShare;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 12-20: the conference list, banners, city choice, detail, collecting, sign-ups, comments, sharing, chat. */
public class ConferenceJobsTest extends AppTestCase {

    @Test
    public void job12_browseTheConferenceList() {
        Store.User organiser = account("13812000001", "secret12", 1);
        Store.Meeting paid = null;
        // Twenty-five meetings are made and only the last (i == 25) has a fee of 50. `paid` ends
        // up holding that last one, so the sign-up below goes to the paid meeting.
        for (int i = 1; i <= 25; i++) {
            paid = meeting(organiser, "浏览会议" + i, i == 25 ? 50f : 0f);
        }
        signUp(paid, account("13812000002", "secret12", 0), true);
        TabMainActivity main = start(TabMainActivity.class);
        RecyclerView list = main.findViewById(R.id.recylerView);
        waitFor("the first page", () -> shown(list).contains("浏览会议25"));
        String first = shown(list);
        assertTrue(first, first.contains("¥50.0") && first.contains("1人报名") && first.contains("北京市 · 北京市"));
        // Twenty-five meetings exist, but a page holds 20 rows, and the adapter reports one item
        // more than the rows. So after the first load the count is 21, not 26.
        assertEquals(1 + 20, list.getAdapter().getItemCount());

        // Scrolling far past the end of the first page triggers loading the next one, which raises
        // the count above 21.
        list.scrollBy(0, 100000);
        waitFor("the next page", () -> list.getAdapter().getItemCount() > 21);
        list.scrollToPosition(25);
        // The trailing newline pins the match to a whole line, because "浏览会议1" is also a prefix of
        // "浏览会议10" through "浏览会议19".
        waitFor("the oldest of them", () -> shown(list).contains("浏览会议1\n"));
        assertTrue(shown(list).contains("免 费\n"));

        // This meeting is added after the list has loaded, so it can only appear through the
        // refresh below.
        meeting(organiser, "刚发布的会议", 0f);
        // The list is scrolled back to the top first, because a pull only refreshes when the list
        // sits at its top.
        list.scrollBy(0, -100000);
        pull(main.findViewById(R.id.swipeRefreshLayout));
        waitFor("the refreshed first page", () -> shown(list).contains("刚发布的会议"));
        // A refresh replaces the rows with a fresh first page instead of appending to them, so the
        // count drops back to 21 even though more pages were loaded before.
        assertEquals(1 + 20, list.getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.tv_no_meeting).getVisibility());
    }

    @Test
    public void conferenceList_listsOnlyOpenConferencesAndShowsTheEmptyViewWithoutAny() {
        // This meeting is already in state 2 before anything else happens. It shows that only
        // state-1 meetings are listed.
        meeting(account("13812100001", "secret12", 1), "已下架的会议", 0f).state = 2;
        List<Store.Meeting> open = new ArrayList<>();
        // Every open meeting is hidden under the store's lock and remembered, so the home tab
        // finds none to list.
        synchronized (store) {
            for (Store.Meeting m : store.meetings) {
                if (m.state == 1) {
                    open.add(m);
                    m.state = 2;
                }
            }
        }
        // The finally block reopens the hidden meetings even when an assertion fails, because
        // later tests read the same static store.
        try {
            TabMainActivity main = start(TabMainActivity.class);
            waitFor("the empty view", () -> main.findViewById(R.id.tv_no_meeting).getVisibility() == View.VISIBLE);
            // No row text contains "会议", which covers both the hidden meetings and the one that
            // was already closed.
            assertFalse(shown(main.findViewById(R.id.recylerView)).contains("会议"));
        } finally {
            for (Store.Meeting m : open) {
                m.state = 1;
            }
        }
    }

    @Test
    public void job13_openAHomeBanner() {
        meeting(account("13813000001", "secret13", 1), "横幅下的会议", 0f);
        TabMainActivity main = start(TabMainActivity.class);
        // The pager may not exist yet when the home tab first lays out, so its presence is checked
        // before its child count.
        waitFor("the banners", () -> main.findViewById(R.id.index_banner_pager) != null
                && ((ViewPager) main.findViewById(R.id.index_banner_pager)).getChildCount() > 0);
        ViewPager banners = main.findViewById(R.id.index_banner_pager);
        // The bar has three children, matching the three banners the test walks through (indexes 0
        // and 2).
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.index_banner_bar)).getChildCount());

        bannerImage(banners, 0).performClick();
        WebViewActivity page = next(WebViewActivity.class);
        assertEquals("春季会展周", page.getTitle().toString());
        WebView web = page.findViewById(R.id.web_view_content);
        assertEquals("https://www.example.com/spring-expo", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The web client's override is called directly, and the last loaded URL shows that a
        // followed link loads in the same WebView.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.com/spring-expo/day1");
        assertEquals("a link opens in place", "https://www.example.com/spring-expo/day1", shadowOf(web).getLastLoadedUrl());

        banners.setCurrentItem(2);
        // The third banner's image carries no index tag, so `bannerImage` is asked for position
        // -1. It returns null until the pager has created that page.
        waitFor("the third banner", () -> bannerImage(banners, -1) != null);
        bannerImage(banners, -1).performClick();
        assertNull("a banner without a link opens nothing",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void job14_chooseMyCity() {
        TabMainActivity main = start(TabMainActivity.class);
        TextView label = main.findViewById(R.id.tv_switch_city);
        // The home tab starts with the first city of the seed data as the current one.
        waitFor("the first city as the current one", () -> "北京市".equals(label.getText().toString()));
        int cities = store.data.getAsJsonArray("cities").size();
        // The wait lasts until the local DBFlow city table holds as many rows as the seed data has
        // cities, meaning the download has been stored.
        waitFor("the city table", () -> new Select().from(CityObj.class).queryList().size() == cities);

        label.performClick();
        CityListActivity choice = next(CityListActivity.class);
        RecyclerView list = choice.findViewById(R.id.recylerView);
        waitFor("the cities", () -> list.getAdapter().getItemCount() > cities);
        // Scrolling to the last city index brings the wanted row on screen, so `shown` can see it.
        list.scrollToPosition(cities - 1);
        waitFor("Hangzhou", () -> shown(list).contains("杭州市"));
        tapText(list, "杭州市");
        // Picking a city finishes the list screen and stores the choice in `UserSession`. The home
        // tab's label then follows it.
        assertTrue(choice.isFinishing());
        assertEquals("杭州市", UserSession.getCity().getName());
        assertEquals(330100L, UserSession.getCity().getId());
        waitFor("the home tab's city", () -> "杭州市".equals(label.getText().toString()));
    }

    @Test
    public void job15_viewAConferencesDetails() {
        Store.User organiser = account("13815000001", "secret15", 1);
        Store.Meeting m = meeting(organiser, "详情会议", 80f);
        // The description is HTML. It reaches the summary WebView unchanged, as the load-data
        // check below shows.
        m.discription = "<p>议程：<b>开幕</b></p>";
        signUp(m, account("13815000002", "secret15", 0), true);
        signUp(m, account("13815000003", "secret15", 0), true);
        // Three sign-ups are made but only the two made with true are counted, hence "2人已报名" and
        // two enroll rows.
        signUp(m, account("13815000004", "secret15", 0), false);
        for (int i = 1; i <= 4; i++) {
            comment(m, organiser, "评论" + i);
        }
        ConferenceDetailActivity detail = openFromHome("详情会议");
        String texts = screenText(detail);
        assertTrue(texts, texts.contains("2人已报名") && texts.contains("北京市朝阳区建国路1号"));
        assertTrue(texts, texts.contains("报名截止") && texts.contains("费用: 80.0元"));
        assertTrue(texts, texts.contains("已报名（2）") && texts.contains("评论（4）") && texts.contains("查看全部评论"));
        // With four comments posted, the detail shows only the newest ones: the fourth and second
        // appear but the first does not.
        assertTrue(texts, texts.contains("评论4") && texts.contains("评论2") && !texts.contains("评论1\n"));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recycler_enroll_view)).getAdapter().getItemCount());
        // Nobody is signed in here, so the button offers to sign up. Tapping it starts the
        // fill-info screen.
        assertEquals(detail.getString(R.string.next_signup), ((TextView) detail.findViewById(R.id.tv_enroll)).getText());
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.tv_conference_summary)).getLastLoadData().data
                .contains("议程：<b>开幕</b>"));
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.tv_guest_summary)).getLastLoadData().data.contains("嘉宾"));

        tapText(detail, detail.getString(R.string.next_signup));
        assertEquals(ConferenceFillInfoActivity.class.getName(), startedScreen().getComponent().getClassName());
    }

    @Test
    public void conferenceDetail_enrollButtonFollowsEndMembershipAndDeadline() {
        Store.User organiser = account("13815100001", "secret15", 1);
        Store.User user = account("13815100002", "secret15", 0);
        signIn(user);
        // Each meeting sets up one branch of the enroll button. Together they show the order in
        // which the branches apply.
        Store.Meeting ended = meeting(organiser, "已结束的会议", 0f);
        // This meeting is ended and also joined, and it still shows the end tip. So the ended
        // state wins over membership.
        ended.state = 2;
        signUp(ended, user, true);
        Store.Meeting joined = meeting(organiser, "已报名的会议", 0f);
        // This meeting is joined with a deadline already passed, and it stays clickable as the
        // chat entry. So membership wins over the deadline.
        joined.deadlineTime = System.currentTimeMillis() - 1000;
        signUp(joined, user, true);
        Store.Meeting late = meeting(organiser, "已截止的会议", 0f);
        late.deadlineTime = System.currentTimeMillis() - 1000;
        Store.Meeting closed = meeting(organiser, "停止报名的会议", 0f);
        // A meeting closed to sign-ups shows the same text as one past its deadline, and cannot be
        // clicked either.
        closed.joinClosed = true;

        assertEnrollButton(ended, R.string.conference_end_tip, false);
        assertEnrollButton(joined, R.string.enroll_to_chat, true);
        assertEnrollButton(late, R.string.conference_deadline, false);
        assertEnrollButton(closed, R.string.conference_deadline, false);
    }

    @Test
    public void job16_collectAndUncollectAConference() {
        Store.User user = account("13816000001", "secret16", 0);
        signIn(user);
        Store.Meeting m = meeting(account("13816000002", "secret16", 1), "收藏的会议", 0f);
        // The collections screen is opened first and kept alive, so the test can see it reload
        // after the collect and un-collect answers.
        Activity collections = start(MyCollectionActivity.class);
        ConferenceDetailActivity detail = openFromHome("收藏的会议");
        MenuItem collect = menuItem(detail, R.id.action_collect);
        assertEquals(R.drawable.icon_conference_collection_normal, shadowOf(collect.getIcon()).getCreatedFromResId());

        pick(detail, R.id.action_collect);
        waitFor("the collect answer", () -> detail.getString(R.string.already_collect).equals(toast()));
        assertTrue(m.collectors.contains(user.id));
        // Right after a successful collect, the item switches to a mipmap icon. A freshly loaded
        // detail instead shows the pressed drawable, as the wait below checks.
        assertEquals(R.mipmap.ic_menu_collected, shadowOf(collect.getIcon()).getCreatedFromResId());
        waitFor("my collections to reload", () -> screenText(collections).contains("收藏的会议"));

        // A new detail screen reads the collected state from the server, not from the screen that
        // made the change.
        ConferenceDetailActivity again = detailOf(m);
        waitFor("the collected state", () -> shadowOf(menuItem(again, R.id.action_collect).getIcon())
                .getCreatedFromResId() == R.drawable.icon_conference_collection_press);

        pick(again, R.id.action_collect);
        waitFor("the un-collect answer", () -> detail.getString(R.string.already_uncollect).equals(toast()));
        assertFalse(m.collectors.contains(user.id));
        assertEquals(R.mipmap.ic_menu_collect, shadowOf(menuItem(again, R.id.action_collect).getIcon()).getCreatedFromResId());
        waitFor("my collections to reload", () -> !screenText(collections).contains("收藏的会议"));
    }

    @Test
    public void collecting_isRefusedToNobodyAndTwiceForOneUser() {
        Store.User user = account("13816100001", "secret16", 0);
        Store.Meeting m = meeting(account("13816100002", "secret16", 1), "重复收藏的会议", 0f);
        ConferenceDetailActivity signedOut = detailOf(m);
        // With nobody signed in, the collect pick produces no visible answer. `idleAWhile` gives
        // the call time to come back before the store and icon are checked.
        pick(signedOut, R.id.action_collect);
        idleAWhile();
        assertTrue(m.collectors.isEmpty());
        assertEquals(R.drawable.icon_conference_collection_normal,
                shadowOf(menuItem(signedOut, R.id.action_collect).getIcon()).getCreatedFromResId());

        signIn(user);
        ConferenceDetailActivity detail = detailOf(m);
        // The user is added to the collectors only after the screen has loaded, so the screen
        // still shows uncollected and sends a collect. The server refuses the duplicate: there is
        // no toast and the set keeps one entry.
        m.collectors.add(user.id);
        pick(detail, R.id.action_collect);
        idleAWhile();
        assertNull(toast());
        assertEquals(1, m.collectors.size());
    }

    @Test
    public void job17_seeWhoSignedUp() {
        Store.Meeting m = meeting(account("13817000001", "secret17", 1), "报名名单会议", 30f);
        signUp(m, account("13817000002", "secret17", 0), true);
        signUp(m, account("13817000003", "secret17", 0), true);
        signUp(m, account("13817000004", "secret17", 0), false);
        ConferenceDetailActivity detail = openFromHome("报名名单会议");
        tapText(detail, detail.getString(R.string.see_more_tip));
        ConferenceOrderDetailActivity orders = next(ConferenceOrderDetailActivity.class);
        // The title counts only sign-ups made with true, so three sign-ups give "报名订单（2）".
        waitFor("the sign-ups", () -> "报名订单（2）".equals(String.valueOf(orders.getTitle())));
        String rows = shown(orders.findViewById(R.id.recylerView));
        // The later sign-up is listed before the earlier one. The `>= 0` check keeps a missing row
        // from passing the index comparison.
        assertTrue(rows, rows.indexOf("13817000003") < rows.indexOf("13817000002") && rows.indexOf("13817000002") >= 0);
        assertFalse(rows.contains("13817000004"));
    }

    @Test
    public void job18_readPostAndReplyToComments() {
        Store.User other = account("13818000001", "secret18", 0);
        Store.User user = account("13818000002", "secret18", 0);
        user.profile.put("nickName", "小李");
        other.profile.put("nickName", "老王");
        signIn(user);
        Store.Meeting m = meeting(account("13818000003", "secret18", 1), "评论会议", 0f);
        Store.Comment first = comment(m, other, "期待开幕");
        // A fixed time keeps the formatted text stable. The calendar's month argument is
        // zero-based, so the month shown is one more than the argument, and the hour is shown
        // without a leading zero.
        first.time = new GregorianCalendar(2025, 11, 17, 9, 5).getTimeInMillis();
        ConferenceDetailActivity detail = openFromHome("评论会议");
        tapText(detail, detail.getString(R.string.tip_to_comment_list));
        ConferenceCommentActivity comments = next(ConferenceCommentActivity.class);
        RecyclerView list = comments.findViewById(R.id.recylerView);
        EditText input = comments.findViewById(R.id.editComment);
        waitFor("the comments", () -> shown(list).contains("期待开幕"));
        assertTrue(shown(list).contains("12月17日  9:05"));

        input.setText("一起去");
        comments.findViewById(R.id.tv_send_comment).performClick();
        waitFor("my comment", () -> shown(list).contains("一起去"));
        // A successful send clears the input. The failed anonymous send in the next test leaves it
        // in place.
        assertEquals("", input.getText().toString());
        // The store appends comments in posting order. The seeded one is at index 0, so this one
        // is at 1 and the reply is at 2.
        Store.Comment mine = m.comments.get(1);
        assertEquals(1, mine.type);
        assertEquals(user.id, mine.userId);

        // Tapping a comment switches the input to reply mode, and the hint names the comment's
        // author by nickname.
        tapText(list, "期待开幕");
        assertEquals("回复老王", input.getHint().toString());
        input.setText("同感");
        comments.findViewById(R.id.tv_send_comment).performClick();
        waitFor("my reply", () -> shown(list).contains("回复老王 同感"));
        Store.Comment reply = m.comments.get(2);
        // A reply has type 2 and points both at the author it answers and at the comment as its
        // parent. After sending, the hint returns to plain posting.
        assertEquals(2, reply.type);
        assertEquals(other.id, reply.toUserId);
        assertEquals(first.id, reply.parentId);
        assertEquals("发表评论", input.getHint().toString());
        // The detail screen still open underneath picks up the new count: the seeded comment, the
        // new comment and the reply make three.
        waitFor("the detail's comment count", () -> screenText(detail).contains("评论（3）"));
    }

    @Test
    public void comments_closingTheKeyboardEndsReplyModeAndTheServerRefusesEmptyOrAnonymousComments() {
        Store.User user = account("13818100001", "secret18", 0);
        Store.Meeting m = meeting(account("13818100002", "secret18", 1), "键盘会议", 0f);
        comment(m, user, "第一条");
        ConferenceCommentActivity comments = commentScreen(m);
        EditText input = comments.findViewById(R.id.editComment);
        input.setText("未登录的评论");
        // Nobody is signed in, so the post is refused. The comment count stays 1 and the text
        // stays in the input.
        comments.findViewById(R.id.tv_send_comment).performClick();
        idleAWhile();
        assertEquals(1, m.comments.size());
        assertEquals("未登录的评论", input.getText().toString());

        signIn(user);
        // A signed-in user sending only spaces is refused as well, and the count is unchanged.
        input.setText("   ");
        comments.findViewById(R.id.tv_send_comment).performClick();
        idleAWhile();
        assertEquals(1, m.comments.size());

        // Tapping the comment enters reply mode, which the layout changes below must end.
        tapText(comments.findViewById(R.id.recylerView), "第一条");
        // the keyboard opens (the comment bar rises), then closes (the bar drops by half the screen)
        View bar = (View) input.getParent();
        bar.layout(0, 0, bar.getWidth(), 100);
        // The second layout moves the bar's bottom edge down by half the display height; on an
        // 800-pixel display, from 100 to 500. That drop is what leaves reply mode, so the next
        // send is a plain type-1 comment.
        bar.layout(0, 0, bar.getWidth(), 100 + comments.getWindowManager().getDefaultDisplay().getHeight() / 2);
        assertEquals("发表评论", input.getHint().toString());
        input.setText("键盘收起后");
        comments.findViewById(R.id.tv_send_comment).performClick();
        waitFor("a plain comment", () -> m.comments.size() == 2);
        assertEquals(1, m.comments.get(1).type);
    }

    @Test
    public void job19_shareAConference() throws java.io.IOException {
        Store.Meeting m = meeting(account("13819000001", "secret19", 1), "分享会议", 0f);
        m.discription = "<p>一场<b>分享</b>会</p>";
        ConferenceDetailActivity detail = detailOf(m);
        String url = MeetingUrls.buildMeetingUrl(m.id);
        // `OnekeyShare.SHOWN` keeps entries across tests, so only what this test adds is counted,
        // from this index on.
        int before = OnekeyShare.SHOWN.size();

        share(detail, R.id.wechatView);
        share(detail, R.id.wechatMomentsView);
        share(detail, R.id.qqView);
        share(detail, R.id.shareAllView);
        assertEquals(before + 4, OnekeyShare.SHOWN.size());
        Map<String, Object> wechat = OnekeyShare.SHOWN.get(before);
        assertEquals("Wechat", wechat.get("platform"));
        assertEquals("分享会议", wechat.get("title"));
        // The shared text is the description with its HTML tags removed, then trimmed.
        assertEquals("一场分享会", wechat.get("text").toString().trim());
        assertEquals(url, wechat.get("url"));
        assertTrue(new java.io.File(String.valueOf(wechat.get("imagePath"))).exists());
        assertEquals("WechatMoments", OnekeyShare.SHOWN.get(before + 1).get("platform"));
        assertEquals("QQ", OnekeyShare.SHOWN.get(before + 2).get("platform"));
        // The QQ share also carries the meeting link as its title link. The share-all entry puts
        // the link inside its text.
        assertEquals(url, OnekeyShare.SHOWN.get(before + 2).get("titleUrl"));
        assertEquals("SinaWeibo", OnekeyShare.SHOWN.get(before + 3).get("platform"));
        assertTrue(OnekeyShare.SHOWN.get(before + 3).get("text").toString().contains(url));

        share(detail, R.id.copyLinkView);
        assertEquals("复制成功，可以发给朋友们了。", toast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getText().toString());
        // The copied link is fetched over HTTP. The "\A" delimiter reads the whole page as one
        // token so the heading can be searched.
        try (java.util.Scanner page = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            assertTrue("the link opens the conference's page", page.useDelimiter("\\A").next().contains("<h1>分享会议</h1>"));
        }
        // Cancel closes the sheet without adding a share entry, so the count stays at four more
        // than before.
        share(detail, R.id.cancelView);
        assertEquals(before + 4, OnekeyShare.SHOWN.size());
    }

    @Test
    public void job20_openTheConferenceChatFromTheDetailPage() {
        Store.User user = account("13820000001", "secret20", 0);
        signIn(user);
        Store.User organiser = account("13820000002", "secret20", 1);
        Store.Meeting outside = meeting(organiser, "未进群的会议", 0f);
        Store.Meeting m = meeting(organiser, "群聊会议", 0f);
        // The user signs up to both meetings but joins only this meeting's group. That makes the
        // two outcomes of the chat button differ.
        signUp(m, user, true);
        signUp(outside, user, true);
        // The group is looked up by the meeting id and its name. `get(0)` needs the lookup to find
        // at least one group.
        String groupId = server.chat.findGroups(String.valueOf(m.id), "参会群").get(0).groupId;
        server.chat.joinGroup(groupId, String.valueOf(user.id));
        ConferenceDetailActivity detail = openFromHome("群聊会议");
        // The tap is made only once the chat client knows the group; otherwise the lookup behind
        // the button could not find it yet.
        waitFor("the chat login", () -> EMClient.getInstance().groupManager().getGroup(groupId) != null);
        tapText(detail, detail.getString(R.string.enroll_to_chat));
        ChatActivity chat = next(ChatActivity.class);
        assertEquals(groupId, chat.getIntent().getStringExtra("userId"));
        assertEquals(m.id, chat.getIntent().getIntExtra("meeting_id", 0));

        ConferenceDetailActivity notInGroup = detailOf(outside);
        // For a meeting whose group the user never joined, the same button only shows a toast and
        // opens no chat.
        tapText(notInGroup, detail.getString(R.string.enroll_to_chat));
        assertEquals("没有查询到该群组", toast());
    }

    // ---- helpers ----


    private static Store.Comment comment(Store.Meeting m, Store.User user, String content) {
        // A top-level comment is its own parent and has type 1. A reply has type 2 and the id of
        // the comment it answers, as job18 checks.
        Store.Comment c = new Store.Comment();
        c.id = store.nextId();
        c.parentId = c.id;
        c.type = 1;
        c.userId = user.id;
        c.content = content;
        c.time = System.currentTimeMillis();
        // The list is changed under the store's lock, the same lock the empty-list test holds
        // while walking the meetings.
        synchronized (store) {
            m.comments.add(c);
        }
        return c;
    }

    /** The home tab, then a tap on the row of the conference (the latest): its detail screen, loaded. */
    private static ConferenceDetailActivity openFromHome(String theme) {
        // The meeting must be on the first page of the home list, so this helper suits only
        // meetings created recently in the test.
        TabMainActivity main = start(TabMainActivity.class);
        RecyclerView list = main.findViewById(R.id.recylerView);
        waitFor(theme + " on the home tab", () -> shown(list).contains(theme));
        tapText(list, theme);
        return loaded(next(ConferenceDetailActivity.class), theme);
    }

    /** The detail screen as ConferenceDetailActivity.start opens it. */
    private static ConferenceDetailActivity detailOf(Store.Meeting m) {
        // The extra key here is "meeting_id". The comment screen below is opened with "meet_id"
        // instead.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConferenceDetailActivity.class);
        return loaded(Robolectric.buildActivity(ConferenceDetailActivity.class, intent.putExtra("meeting_id", m.id))
                .setup().get(), m.theme);
    }

    private static ConferenceDetailActivity loaded(ConferenceDetailActivity detail, String theme) {
        // The title shows the theme only after the detail request has come back, so callers get a
        // screen that has finished loading.
        waitFor("the detail of " + theme, () -> theme.equals(
                ((TextView) detail.findViewById(R.id.tv_conference_title)).getText().toString()));
        return detail;
    }

    private static ConferenceCommentActivity commentScreen(Store.Meeting m) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConferenceCommentActivity.class);
        ConferenceCommentActivity comments = Robolectric.buildActivity(ConferenceCommentActivity.class,
                intent.putExtra("meet_id", m.id)).setup().get();
        // The wait needs at least one row, so the meeting must already have a comment, as the
        // keyboard test seeds one first.
        waitFor("the comments", () -> ((RecyclerView) comments.findViewById(R.id.recylerView)).getAdapter().getItemCount() > 0);
        return comments;
    }

    private void assertEnrollButton(Store.Meeting m, int text, boolean clickable) {
        TextView button = detailOf(m).findViewById(R.id.tv_enroll);
        // The meeting's theme is used as the assertion message, so a failure names which case
        // broke.
        assertEquals(m.theme, RuntimeEnvironment.getApplication().getString(text), button.getText().toString());
        assertEquals(m.theme, clickable, button.isClickable());
    }

    private static MenuItem menuItem(Activity activity, int id) {
        // The menu is read from the toolbar, so the activity must have built its options menu
        // before this is called.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    /** A tap on the toolbar's menu item. */
    private static void pick(Activity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    /** Opens the share sheet from the toolbar and taps one of its views. */
    private static void share(Activity detail, int target) {
        // The description action opens the share sheet as a dialog. `getLatestDialog` returns it,
        // and every tapped target is expected to close it.
        pick(detail, R.id.action_description);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(target).performClick();
        assertFalse(sheet.isShowing());
    }

    private static ImageView bannerImage(ViewPager banners, int position) {
        // Pager children are not kept in page order, so each child's image is matched by its index
        // tag instead.
        for (int i = 0; i < banners.getChildCount(); i++) {
            ImageView image = banners.getChildAt(i).findViewById(R.id.image_view);
            Object tag = image.getTag(R.string.tag_index);
            // A negative position asks for the image with no index tag; any other position needs a
            // tag equal to it. If nothing matches, null is returned.
            if (position < 0 ? tag == null : Integer.valueOf(position).equals(tag)) {
                return image;
            }
        }
        return null;
    }

    /** Lets a call whose answer shows nothing come back. */
    private static void idleAWhile() {
        // The helper waits one second of wall-clock time through `waitFor`, for calls that show
        // nothing when they come back.
        long end = System.currentTimeMillis() + 1000;
        waitFor("a second", () -> System.currentTimeMillis() > end);
    }

    private static Intent startedScreen() {
        // This takes the next started intent from the application's queue, so a second call would
        // not see the same start again.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A pull from the top of the list. */
    private static void pull(SwipeRefreshLayout layout) {
        // All events share one timestamp. The touch goes down at y = 10 and moves down in 20-pixel
        // steps to y = 600 (30 moves) before it is released there.
        long t = android.os.SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 600; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 600, 0));
        // Robolectric draws no frames, so the spinner's animation never ends; its end calls the widget's
        // refresh listener, which is called here instead.
        assertTrue("the pull starts a refresh", layout.isRefreshing());
        try {
            // `mListener` is a private field of the support widget, so it is read by reflection. A
            // missing field fails the test as an `AssertionError`.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
