/*
 * Robolectric tests for collections, orders, balance and money details, withdrawal and bank-card
 * binding. Each test seeds the test server's Store directly (accounts, meetings, sign-ups,
 * balances, card fields). It then signs in and drives the screens from the Mine tab, and it calls
 * apiService directly both to set up data and to check the server's refusals. Assertions read the
 * Store objects afterwards, since the server changes the same user records the tests hold. A paid
 * sign-up adds the meeting's price to the organiser's balance at once, while an unpaid one counts
 * only after a payment notice, and the withdrawal and binding tests build on this.
 */
package com.melrovan.meeting.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melrovan.meeting.AppTestCase;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.BindBankCardActivity;
import com.melrovan.meeting.activities.ConferenceDetailActivity;
import com.melrovan.meeting.activities.MyAccountActivity;
import com.melrovan.meeting.activities.MyAccountDetailActivity;
import com.melrovan.meeting.activities.MyAccountWithdrawActivity;
import com.melrovan.meeting.activities.MyCollectionActivity;
import com.melrovan.meeting.activities.MyOrderActivity;
import com.melrovan.meeting.activities.TabMainActivity;
import com.melrovan.meeting.activities.WebViewActivity;
import com.melrovan.meeting.api.models.objs.AccountObj;
import com.melrovan.meeting.api.models.objs.CollectionObj;
import com.melrovan.meeting.fragments.MyOrderFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.List;

import okhttp3.FormBody;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.Store;

import static com.melrovan.meeting.activities.base.BaseAppCompatActivity.apiService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 47-51: collections, orders, balance, withdrawal and the bank card. */
public class MoneyJobsTest extends AppTestCase {

    @Test
    public void job47_viewAndRemoveMyCollections() throws Exception {
        Store.User organiser = account("13704700001", "pw", 1);
        Store.User me = account("13704700002", "pw", 0);
        Store.Meeting first = meeting(organiser, "收藏会议甲", 0f);
        Store.Meeting second = meeting(organiser, "收藏会议乙", 50f);
        signIn(me);
        // apiService acts as the signed-in user, so signIn must come first.
        apiService.collectMeeting(first.id).toBlocking().first();
        apiService.collectMeeting(second.id).toBlocking().first();

        openMineTab(me).get().findViewById(R.id.tv_collection).performClick();
        MyCollectionActivity list = next(MyCollectionActivity.class);
        View screen = list.getWindow().getDecorView();
        waitFor("both collections", () -> shown(screen).contains("收藏会议甲") && shown(screen).contains("收藏会议乙"));

        tapText(screen, "收藏会议乙");
        // Tapping a row starts the detail screen with that meeting's id under "meeting_id".
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConferenceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(second.id, detail.getIntExtra("meeting_id", 0));

        // The delete button lives inside the row whose text matches; removing it both hides the
        // row and toasts.
        rowOf(screen, "收藏会议甲").findViewById(R.id.tv_delete).performClick();
        waitFor("the removed row gone", () -> !shown(screen).contains("收藏会议甲"));
        assertEquals("已取消收藏", toast());

        // Collected after the list has loaded, so it only appears once the list is pulled to
        // refresh.
        Store.Meeting third = meeting(organiser, "收藏会议丙", 0f);
        apiService.collectMeeting(third.id).toBlocking().first();
        pull(list.findViewById(R.id.refreshLayout));
        waitFor("the pulled-in collection", () -> shown(screen).contains("收藏会议丙"));
        assertTrue(shown(screen).contains("收藏会议乙"));
        List<CollectionObj> held = apiService.getCollections().toBlocking().first().getDataList();
        assertEquals(2, held.size());
        // The server lists newest collections first: 丙, then 乙, with 甲 already removed.
        assertEquals("收藏会议丙", held.get(0).getTheme());
        assertEquals("收藏会议乙", held.get(1).getTheme());
    }

    @Test
    public void collectionsEmptyListAndServerRefusals() {
        Store.User me = account("13704700003", "pw", 0);
        openMineTab(me).get().findViewById(R.id.tv_collection).performClick();
        next(MyCollectionActivity.class);
        // With no collections the screen shows a toast rather than rows.
        waitFor("the empty-list message", () -> "暂无收藏的会议".equals(toast()));

        // Removing an uncollected meeting, and collecting a meeting id that does not exist, both
        // get refusal messages.
        assertEquals("未收藏该会议", apiService.deleteCollection(meeting(me, "未收藏会议", 0f).id).toBlocking().first().info);
        assertEquals("会议不存在", apiService.collectMeeting(-5).toBlocking().first().info);
    }

    @Test
    public void job48_viewMyOrdersAndFilterSalesByConference() {
        Store.User company = company("13704800001");
        Store.User buyer1 = account("13704800002", "pw", 0);
        Store.User buyer2 = account("13704800003", "pw", 0);
        Store.Meeting a = meeting(company, "销售会议甲", 100f);
        Store.Meeting b = meeting(company, "销售会议乙", 80f);
        // 21 paid sign-ups to 甲 plus buyer2's paid one to 乙 make 22 sales; buyer1's unpaid sign-up
        // to 乙 is not counted.
        for (int i = 0; i < 21; i++) {
            signUp(a, buyer1, true);
        }
        signUp(b, buyer2, true);
        signUp(b, buyer1, false);
        // The company also attends another organiser's meeting, which must show only under its own
        // paid orders.
        signUp(meeting(account("13704800004", "pw", 1), "参加会议丙", 30f), company, true);

        openMineTab(company).get().findViewById(R.id.tv_order).performClick();
        MyOrderActivity orders = next(MyOrderActivity.class);
        View sales = orderList(orders, 1);
        View paid = orderList(orders, 0);
        RecyclerView rows = sales.findViewById(R.id.recyclerView);
        // The first sales page holds 20 rows.
        waitFor("the first page of sales", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 20);
        assertTrue(shown(sales).contains("报名人：13704800002"));
        assertFalse(shown(sales).contains("参加会议丙"));
        waitFor("my paid order", () -> shown(paid).contains("参加会议丙"));
        assertFalse(shown(paid).contains("销售会议"));
        // Scrolling far past the end loads the next page, raising the count to 21 + 1 = 22.
        rows.scrollBy(0, 100000);
        waitFor("the next page of sales", () -> rows.getAdapter().getItemCount() == 22);

        orders.findViewById(R.id.tv_my_order_filter).performClick();
        View drawer = orders.findViewById(R.id.ll_my_order_filter);
        // The drawer's open animation is run by hand before its themes are read.
        settle(orders.findViewById(R.id.drawer_my_order));
        waitFor("the conference themes", () -> shown(drawer).contains("销售会议甲") && shown(drawer).contains("销售会议乙"));
        tapText(drawer, "销售会议乙");
        tapText(drawer, orders.getString(R.string.dialog_confirm));
        waitFor("the filtered sales", () -> !shown(sales).contains("销售会议甲"));
        // Filtering by 乙 leaves one sale, buyer2's, since buyer1's sign-up there is unpaid.
        assertEquals(1, count(shown(sales), "报名人："));
        assertTrue(shown(sales).contains("报名人：13704800003"));

        orders.findViewById(R.id.rb_paid_manage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The conference filter applies to sales only and is hidden on the paid-orders tab.
        assertEquals(View.GONE, orders.findViewById(R.id.tv_my_order_filter).getVisibility());
    }

    @Test
    public void ordersOfAnAttendeeAndTheSalesRefusal() {
        Store.User me = account("13704800005", "pw", 0);
        signUp(meeting(account("13704800006", "pw", 1), "参加会议丁", 0f), me, true);
        openMineTab(me).get().findViewById(R.id.tv_order).performClick();
        MyOrderActivity orders = next(MyOrderActivity.class);
        // A type-0 account gets no tab switch, only its paid-orders list.
        assertEquals(View.GONE, orders.findViewById(R.id.rg_tab).getVisibility());
        View paid = orderList(orders, 0);
        waitFor("my order", () -> shown(paid).contains("参加会议丁"));
        assertTrue(shown(paid).contains("已支付"));

        // Sales orders and their themes are refused for an account that is not a company.
        assertEquals("只有企业用户可以查看销售订单", apiService.getOrders(1, 1, null, 1, 20).toBlocking().first().info);
        assertEquals("只有企业用户可以查看销售订单", apiService.getOrderThemes().toBlocking().first().info);
    }

    @Test
    public void job49_seeMyBalanceAndMoneyDetails() throws IOException {
        Store.User company = company("13704900001");
        signUp(meeting(company, "收入会议甲", 100f), account("13704900002", "pw", 0), true);
        Store.SignUp pending = signUp(meeting(company, "收入会议乙", 80.5f), account("13704900003", "pw", 0), false);
        // Only the paid 100 counts so far; the unpaid 80.5 sign-up adds nothing yet.
        assertEquals(100f, company.balance, 0.001f);
        // A successful Alipay-style notice naming the sign-up's id as out_trade_no credits 80.5,
        // giving 100 + 80.5 = 180.50.
        FormBody notice = new FormBody.Builder().add("out_trade_no", String.valueOf(pending.id))
                .add("trade_status", "TRADE_SUCCESS").add("total_amount", "80.5").build();
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "pay/alipayNotify").post(notice).build()).execute();

        TabMainActivity main = openMineTab(company).get();
        waitFor("the balance on the mine tab", () -> shown(main.getWindow().getDecorView()).contains("180.50元"));
        main.findViewById(R.id.tv_check_bill).performClick();
        MyAccountActivity account = next(MyAccountActivity.class);
        waitFor("the balance", () -> "180.50元".equals(text(account, R.id.tv_money)));

        tapText(account, account.getString(R.string.label_help));
        Intent help = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("常见问题", help.getStringExtra("link_title"));

        shadowOf(account).clickMenuItem(R.id.menu_item_my_account_expenses_detail);
        MyAccountDetailActivity details = next(MyAccountDetailActivity.class);
        View screen = details.getWindow().getDecorView();
        // Each income is listed with a plus sign and two decimals, and its remark names the
        // meeting.
        waitFor("both incomes", () -> shown(screen).contains("+100.00") && shown(screen).contains("+80.50"));
        assertTrue(shown(screen).contains("报名收入：收入会议乙"));
    }

    @Test
    public void job50_withdrawMoneyToMyBankCard() {
        Store.User company = company("13705000001");
        bindCard(company);
        signUp(meeting(company, "提现会议甲", 100f), account("13705000002", "pw", 0), true);
        signUp(meeting(company, "提现会议乙", 80f), account("13705000003", "pw", 0), true);

        openMineTab(company).get().findViewById(R.id.tv_check_bill).performClick();
        MyAccountActivity account = next(MyAccountActivity.class);
        // Two paid sign-ups, 100 and 80, give 180.00.
        waitFor("the balance", () -> "180.00元".equals(text(account, R.id.tv_money)));
        tapText(account, account.getString(R.string.account_withdraw));
        MyAccountWithdrawActivity withdraw = next(MyAccountWithdrawActivity.class);
        // The card ending 7894 is shown by its last four digits.
        waitFor("the bound card", () -> "尾号7894".equals(text(withdraw, R.id.tvCardNumber)));
        assertEquals("中国工商银行", text(withdraw, R.id.tvBankName));

        ((EditText) withdraw.findViewById(R.id.etMoney)).setText("50.5");
        tapText(withdraw, withdraw.getString(R.string.account_withdraw));
        waitFor("the success dialog", () -> ShadowDialog.getLatestDialog() != null
                && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提现成功"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shown(dialog.getWindow().getDecorView()).contains("尾号7894银行卡"));
        dialog.findViewById(R.id.btn_tf_dialog_positive).performClick();
        assertTrue(withdraw.isFinishing());
        // 180 - 50.5 = 129.50, both on the account screen and in the Store.
        waitFor("the lowered balance", () -> "129.50元".equals(text(account, R.id.tv_money)));
        assertEquals(129.5f, company.balance, 0.001f);
        AccountObj last = apiService.getAccountDetails().toBlocking().first().getDataList().get(0);
        assertEquals(50.5f, last.getAmount(), 0.001f);
        assertFalse(last.isIncome());
        // The newest detail is the withdrawal, an expense whose remark joins the bank name and the
        // card's last four digits.
        assertEquals("提现到中国工商银行尾号7894", last.getRemark());

        shadowOf(withdraw).clickMenuItem(R.id.action_tel);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:400-0000-000"), dial.getData());
    }

    @Test
    public void withdrawInputLimitsChecksAndServerRefusals() {
        Store.User empty = company("13705000004");
        openMineTab(empty).get().findViewById(R.id.tv_check_bill).performClick();
        MyAccountActivity account = next(MyAccountActivity.class);
        waitFor("the zero balance", () -> "0.00元".equals(text(account, R.id.tv_money)));
        tapText(account, account.getString(R.string.account_withdraw));
        // With a zero balance the withdraw entry is refused by a toast before any withdraw screen
        // opens.
        assertEquals("余额为零", toast());

        Store.User company = company("13705000005");
        bindCard(company);
        signUp(meeting(company, "提现规则会议", 20f), account("13705000006", "pw", 0), true);
        TabMainActivity main = openMineTab(company).get();
        waitFor("the withdraw entry", () -> main.findViewById(R.id.tv_withdraw).isShown());
        main.findViewById(R.id.tv_withdraw).performClick();
        MyAccountWithdrawActivity withdraw = next(MyAccountWithdrawActivity.class);
        waitFor("the balance", () -> text(withdraw, R.id.tv_money).contains("20"));
        EditText money = withdraw.findViewById(R.id.etMoney);
        // The amount field keeps two decimals (12.345 to 12.34), turns a lone "." into "0.", and
        // drops the digit after a leading 0.
        money.setText("12.345");
        assertEquals("12.34", money.getText().toString());
        money.setText(".");
        assertEquals("0.", money.getText().toString());
        money.setText("05");
        assertEquals("0", money.getText().toString());
        String button = withdraw.getString(R.string.account_withdraw);
        // An empty amount and a zero amount get the same refusal.
        for (String amount : new String[]{"", "0"}) {
            money.setText(amount);
            refused(withdraw, button, "请输入提现金额");
        }
        // One cent over the 20 balance is refused, and the balance stays unchanged.
        money.setText("20.01");
        refused(withdraw, button, "提现金额不能大于余额");
        assertEquals(20f, company.balance, 0.001f);

        // The server keeps the same checks: an amount over the balance is refused, and so is a
        // card number other than the bound one.
        assertEquals("提现金额不能大于余额", apiService.withdraw(company.cardNo, 25f, company.cardName).toBlocking().first().info);
        assertEquals("请先绑定银行卡", apiService.withdraw("6222020000000000", 5f, "中国银行").toBlocking().first().info);
        assertEquals(20f, company.balance, 0.001f);
    }

    @Test
    public void job51_bindABankCard() {
        Store.User me = company("13705100001");
        signUp(meeting(me, "绑卡会议", 100f), account("13705100003", "pw", 0), true);
        TabMainActivity main = openMineTab(me).get();
        waitFor("the withdraw entry", () -> main.findViewById(R.id.tv_withdraw).isShown());
        main.findViewById(R.id.tv_withdraw).performClick();
        MyAccountWithdrawActivity withdraw = next(MyAccountWithdrawActivity.class);
        // Without a bound card, opening withdraw goes straight on to the binding screen.
        BindBankCardActivity bind = next(BindBankCardActivity.class);
        String ok = bind.getString(R.string.confirm);
        ((EditText) bind.findViewById(R.id.et_card_user)).setText("张三");
        EditText number = bind.findViewById(R.id.et_bank_card_no);
        // This number is refused as wrong and the one ending 7894 is accepted.
        number.setText("6222021234567890");
        refused(bind, ok, "请输入正确的银行卡号");
        number.setText("6222021234567894");
        // Wheel index 1 on both wheels gives 中国农业银行 and its credit-card type.
        pickBank(bind, 1, 1);
        assertEquals("中国农业银行 信用卡", text(bind, R.id.btn_refresh_token));
        EditText phone = bind.findViewById(R.id.et_phone_number);
        // A ten-digit phone is refused and the eleven-digit one passes.
        phone.setText("1370510000");
        refused(bind, ok, "请输入正确的银行预留手机号");
        phone.setText("13705100001");
        TextView getCode = bind.findViewById(R.id.tv_getVerificationCode);
        // The countdown runs on the computation scheduler; a TestScheduler lets each poll advance
        // it one second, and finally restores the real scheduler for later tests.
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        try {
            getCode.performClick();
            assertEquals("60s", getCode.getText().toString());
            assertFalse(getCode.isEnabled());
            // The server records each SMS code in store.smsCodes under the phone number.
            waitFor("the SMS code", () -> store.smsCodes.containsKey("13705100001"));
            waitFor("the countdown's end", () -> {
                clock.advanceTimeBy(1, TimeUnit.SECONDS);
                return getCode.isEnabled();
            });
        } finally {
            RxJavaHooks.setOnComputationScheduler(null);
        }
        assertEquals(bind.getString(R.string.get_verification_code), getCode.getText().toString());
        ((EditText) bind.findViewById(R.id.et_verification_code)).setText(store.smsCodes.get("13705100001"));
        bind.findViewById(R.id.checkbox).performClick();
        bind.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(shown(confirm.getWindow().getDecorView()).contains("绑定后不能修改"));
        confirm.findViewById(R.id.btn_tf_dialog_positive).performClick();
        assertTrue(bind.isFinishing());
        // The binding result is handed back to the withdraw screen by hand.
        shadowOf(withdraw).receiveResult(bind.getIntent(), shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());

        waitFor("the bound card", () -> "尾号7894".equals(text(withdraw, R.id.tvCardNumber)));
        assertEquals("中国农业银行", text(withdraw, R.id.tvBankName));
        assertEquals("张三", me.cardUserName);
        assertEquals("13705100001", me.cardPhone);
        ((EditText) withdraw.findViewById(R.id.etMoney)).setText("60");
        tapText(withdraw, withdraw.getString(R.string.account_withdraw));
        waitFor("the success dialog", () -> ShadowDialog.getLatestDialog() != null
                && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("尾号7894银行卡"));
        // The new card is used at once: 100 - 60 leaves 40.
        assertEquals(40f, me.balance, 0.001f);
        assertEquals("提现到中国农业银行尾号7894",
                apiService.getAccountDetails().toBlocking().first().getDataList().get(0).getRemark());

        // A second binding is refused, and the stored card fields keep the first card.
        assertEquals("银行卡绑定后不能修改",
                apiService.bindBankCard("6222020000000000", "中国银行", "李四", "13705100002").toBlocking().first().info);
        assertEquals("6222021234567894", me.cardNo);
        assertEquals("中国农业银行", me.cardName);
    }

    @Test
    public void bindBankCardFormChecksInOrder() {
        BindBankCardActivity bind = start(BindBankCardActivity.class);
        // Asking for a code with no phone number shows a dialog with the phone error rather than a
        // toast.
        bind.findViewById(R.id.tv_getVerificationCode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(bind.getString(R.string.phone_error)));

        String ok = bind.getString(R.string.confirm);
        // Each tap of confirm reports the first missing or wrong field, in this order: holder,
        // card number, valid number, bank, phone, valid phone, agreement.
        refused(bind, ok, "请输入银行持卡人姓名");
        ((EditText) bind.findViewById(R.id.et_card_user)).setText("李四");
        refused(bind, ok, "请输入银行卡卡号");
        EditText number = bind.findViewById(R.id.et_bank_card_no);
        number.setText("6222021234567890");
        refused(bind, ok, "请输入正确的银行卡号");
        number.setText("6222021234567894");
        refused(bind, ok, "请选择银行");
        pickBank(bind, 0, 0);
        refused(bind, ok, "请输入银行预留手机号");
        EditText phone = bind.findViewById(R.id.et_phone_number);
        phone.setText("12345");
        refused(bind, ok, "请输入正确的银行预留手机号");
        phone.setText("13705100002");
        refused(bind, ok, "请阅读并同意用户协议");
        // No check passed, so the screen never set a result.
        assertNull(shadowOf(bind).getResultIntent());
    }

    // ---- helpers ----

    private static Store.User company(String mobile) {
        // The account is made with type 1 and its userType set to 1 as well.
        Store.User user = account(mobile, "pw", 1);
        user.userType = 1;
        return user;
    }

    private static void bindCard(Store.User user) {
        // Card fields are written straight into the Store, skipping the binding screen; the card
        // shows as 尾号7894.
        user.cardNo = "6222021234567894";
        user.cardName = "中国工商银行";
        user.cardUserName = "张三";
        // The reserved phone takes the user's name field.
        user.cardPhone = user.name;
    }


    /** The list of the order tab of that type (1 sales, 0 my paid orders). */
    private static View orderList(MyOrderActivity activity, int type) {
        // Each order tab is a MyOrderFragment told its kind through the "type" argument.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyOrderFragment && f.getArguments().getInt("type") == type) {
                return f.getView();
            }
        }
        // Fails the test outright if the screen holds no tab of that type.
        throw new AssertionError("no order tab of type " + type);
    }

    /** Turns the bank picker's wheels to the bank and card type given and confirms. */
    private static void pickBank(BindBankCardActivity bind, int bank, int cardType) {
        ((View) bind.findViewById(R.id.btn_refresh_token).getParent()).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The picker's view holds the bank wheel at child 0 and the card-type wheel at child 1.
        ViewGroup row = (ViewGroup) shadowOf(picker).getView();
        ((NumberPicker) row.getChildAt(0)).setValue(bank);
        ((NumberPicker) row.getChildAt(1)).setValue(cardType);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the confirmed choice reaches the bank label before callers read it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the drawer slide open, frame by frame, as the host would draw it. */
    private static void settle(DrawerLayout drawers) {
        // Sixty frames of 16 ms, about 960 ms, each followed by computeScroll to advance the slide
        // as a drawn frame would.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawers.computeScroll();
        }
    }

    /** A pull to refresh, as SwipeRefreshLayout reports it to its listener. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // The refresh listener is private, so it is read by reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Shows the refreshing state first, as a real pull does, then calls the listener.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** A tap that the screen's checks answer with that message. */
    private static void refused(Activity screen, String button, String message) {
        tapText(screen, button);
        // The message is read from the latest toast.
        assertEquals(message, toast());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int count(String text, String part) {
        // Splitting with limit -1 keeps a trailing empty piece, so a match at the very end still
        // counts: "x报名人：y报名人：" splits into 3 pieces, giving 2.
        return text.split(part, -1).length - 1;
    }
}
