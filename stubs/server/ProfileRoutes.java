/*
 * Stand-in for the app's backend (not the real server): company certification (the request is kept for a
 * reviewer, whose answer is Store.reviewCertification) and the growth points with their level, counted from
 * what the user did on the server: the account itself, each confirmed sign-up, each conference organised.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.MeetingServer.fail;
import static server.MeetingServer.ok;

final class ProfileRoutes {

    /** The growth points at which each level begins: Lv.1 at 0, Lv.2 at 50, up to Lv.6. */
    private static final int[] LEVELS = {0, 50, 150, 300, 600, 1000};
    private static final String[] TITLES = {"会议新人", "会议常客", "会议达人", "会议精英", "会议专家", "会议大师"};
    private static final String GROW_INFO = "注册账号得10成长值，每报名一场会议得20成长值，每发布一场会议得30成长值";
    private static final String[] CERTIFICATION_FIELDS =
            {"enterpriseName", "enterpriseType", "summuny", "enterpriseEmail"};

    private ProfileRoutes() {
    }

    static void register(MeetingServer server) {
        Store store = server.store;
        server.route("/user/authResult", ProfileRoutes::authResult);
        server.route("/user/authenticate", ProfileRoutes::authenticate);
        server.route("/user/level", r -> level(store, r));
        server.route("/user/growth",
                r -> r.user == null ? fail("请先登录") : ok("获取成功", "dataList", growth(store, r.user)));
    }

    /** AuthenticateCompanyResultResponse: the status of the user's certification, and the company id once passed. */
    private static Object authResult(MeetingServer.Request r) {
        if (r.user == null) {
            return fail("请先登录");
        }
        JsonObject answer = ok("获取成功");
        answer.addProperty("authStatus", r.user.authStatus);
        answer.addProperty("compId", r.user.authStatus == 1 ? r.user.id : 0);
        return answer;
    }

    /** A new request while none is in review and the user is no company yet; it waits for the reviewer. */
    private static Object authenticate(MeetingServer.Request r) {
        Store.User user = r.user;
        if (user == null) {
            return fail("请先登录");
        }
        if (user.authStatus == 0) {
            return fail("您的企业认证正在审核中");
        }
        if (user.authStatus == 1) {
            return fail("您已是企业用户");
        }
        for (String field : CERTIFICATION_FIELDS) {
            String value = r.get(field);
            if (value == null || value.trim().isEmpty()) {
                return fail("请填写完整的企业信息");
            }
        }
        user.certification.clear();
        for (String field : CERTIFICATION_FIELDS) {
            user.certification.put(field, r.get(field).trim());
        }
        user.authStatus = 0;
        return ok("认证申请已提交，请等待审核", "enterpriseStatus", user.authStatus);
    }

    /** UserLevelResponse: the level, its title, the points and the points at which the next level begins. */
    private static Object level(Store store, MeetingServer.Request r) {
        if (r.user == null) {
            return fail("请先登录");
        }
        int points = points(store, r.user);
        int level = level(points);
        JsonObject answer = ok("获取成功");
        answer.addProperty("growLv", String.valueOf(level));
        answer.addProperty("growTotal", points);
        answer.addProperty("growNext", level < LEVELS.length ? LEVELS[level] : points);
        answer.addProperty("title", TITLES[level - 1]);
        answer.addProperty("growInfo", GROW_INFO);
        return answer;
    }

    static int level(int points) {
        int level = 1;
        while (level < LEVELS.length && points >= LEVELS[level]) {
            level++;
        }
        return level;
    }

    static int points(Store store, Store.User user) {
        int points = 0;
        for (JsonObject entry : growth(store, user)) {
            points += entry.get("num").getAsInt();
        }
        return points;
    }

    /** The user's growth points one by one (GrowthDetailObj: num, date, from), newest first. */
    static List<JsonObject> growth(Store store, Store.User user) {
        List<JsonObject> entries = new ArrayList<>();
        entries.add(entry(10, user.createTime, "注册账号"));
        synchronized (store) {
            for (Store.Meeting m : store.meetings) {
                if (m.organiser == user.id) {
                    entries.add(entry(30, m.createTime, "发布会议《" + m.theme + "》"));
                }
                for (Store.SignUp s : m.signUps) {
                    if (s.userId == user.id && s.paid) {
                        entries.add(entry(20, s.time, "报名会议《" + m.theme + "》"));
                    }
                }
            }
        }
        entries.sort((a, b) -> Long.compare(b.get("date").getAsLong(), a.get("date").getAsLong()));
        return entries;
    }

    private static JsonObject entry(int num, long date, String from) {
        JsonObject entry = new JsonObject();
        entry.addProperty("num", num);
        entry.addProperty("date", date);
        entry.addProperty("from", from);
        return entry;
    }
}
