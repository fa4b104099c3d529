/*
 * Stand-in for the app's backend (not the real server): the balance, money details and withdrawals of
 * MeetingService, and the binding of the bank card. The balance is Store.User.balance (paid sign-ups add to
 * the organiser's, Store.markPaid); the bound card is the one the Store.User holds, bound once; withdrawals are
 * recorded here.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static server.MeetingServer.fail;
import static server.MeetingServer.ok;

final class AccountMoneyRoutes {

    private final Store store;
    /** The withdrawals of each user id, as AccountObj rows. */
    private final Map<Integer, List<JsonObject>> withdrawals = new ConcurrentHashMap<>();

    private AccountMoneyRoutes(Store store) {
        this.store = store;
    }

    static void register(MeetingServer server) {
        AccountMoneyRoutes routes = new AccountMoneyRoutes(server.store);
        server.route("/account/money", routes::money);
        server.route("/account/details", routes::details);
        server.route("/account/withdraw", routes::withdraw);
        server.route("/account/bindCard", routes::bindCard);
    }

    /** AccountMoneyResponse: the balance and the bound card (nulls when none is bound). */
    private Object money(MeetingServer.Request r) {
        Store.User user = r.user;
        if (user == null) {
            return fail("请先登录");
        }
        JsonObject answer = ok("获取成功");
        answer.addProperty("balance", user.balance);
        answer.addProperty("cardLogo", user.cardLogo);
        answer.addProperty("cardNo", user.cardNo);
        answer.addProperty("cardName", user.cardName);
        answer.addProperty("cardUserName", user.cardUserName);
        answer.addProperty("cardPhone", user.cardPhone);
        return answer;
    }

    /** The sales of the user's conferences (paid sign-ups) and the withdrawals, newest first. */
    private Object details(MeetingServer.Request r) {
        if (r.user == null) {
            return fail("请先登录");
        }
        List<JsonObject> rows = new ArrayList<>(withdrawals.getOrDefault(r.user.id, new ArrayList<>()));
        synchronized (store) {
            for (Store.Meeting m : store.meetings) {
                for (Store.SignUp s : m.signUps) {
                    if (m.organiser == r.user.id && s.paid) {
                        rows.add(row(s.cost, s.time, "报名收入：" + m.theme, true));
                    }
                }
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("date").getAsLong(), a.get("date").getAsLong()));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return ok(rows.isEmpty() ? "暂无明细" : "获取成功", "dataList", list);
    }

    /** To the bound card only, more than zero and at most the balance, which it lowers. */
    private Object withdraw(MeetingServer.Request r) {
        Store.User user = r.user;
        if (user == null) {
            return fail("请先登录");
        }
        if (user.cardNo == null || !user.cardNo.equals(r.get("cardNo"))) {
            return fail("请先绑定银行卡");
        }
        float money = Float.parseFloat(r.params.getOrDefault("money", "0"));
        synchronized (store) {
            if (money <= 0) {
                return fail("请输入提现金额");
            }
            if (money > user.balance) {
                return fail("提现金额不能大于余额");
            }
            user.balance -= money;
        }
        String tail = user.cardNo.substring(Math.max(0, user.cardNo.length() - 4));
        withdrawals.computeIfAbsent(user.id, id -> new CopyOnWriteArrayList<>())
                .add(row(money, System.currentTimeMillis(), "提现到" + user.cardName + "尾号" + tail, false));
        return ok("提现申请已提交");
    }

    /** The card the bind screen returned, kept on the user; once bound it cannot be changed. */
    private Object bindCard(MeetingServer.Request r) {
        Store.User user = r.user;
        if (user == null) {
            return fail("请先登录");
        }
        synchronized (store) {
            if (user.cardNo != null) {
                return fail("银行卡绑定后不能修改");
            }
            user.cardName = r.get("cardName");
            user.cardUserName = r.get("cardUserName");
            user.cardPhone = r.get("cardPhone");
            user.cardNo = r.get("cardNo");
        }
        return ok("绑定成功");
    }

    private static JsonObject row(float amount, long date, String remark, boolean income) {
        JsonObject o = new JsonObject();
        o.addProperty("amount", amount);
        o.addProperty("date", date);
        o.addProperty("remark", remark);
        o.addProperty("income", income);
        return o;
    }
}
