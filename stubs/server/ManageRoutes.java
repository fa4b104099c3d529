/*
 * Stand-in for the app's backend (not the real server): the reference data of conference creation (meeting
 * types, sign-up field models) and the management of one's conferences: my created and joined conferences,
 * one conference as its organiser or attendee sees it, closing sign-up, taking it down, its sign-ups and
 * their export as a spreadsheet file (served under files/export/), and the mass message to its attendees,
 * kept as each attendee's system notice (Store.notices).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static server.MeetingServer.fail;
import static server.MeetingServer.ok;

final class ManageRoutes {

    private static final String EXPORTS = "/files/export/";
    /** The chat group kind whose members (the organiser aside) are the conference's guests. */
    private static final int GUEST_GROUP = 3;

    private final MeetingServer server;
    private final Store store;
    private final Map<String, MeetingServer.Bytes> exports = new ConcurrentHashMap<>();

    private ManageRoutes(MeetingServer server) {
        this.server = server;
        this.store = server.store;
    }

    static void register(MeetingServer server) {
        ManageRoutes routes = new ManageRoutes(server);
        JsonObject data = server.store.data;
        server.route("/meeting/types", r -> lists("获取成功", data.getAsJsonObject("meetingTypes")));
        server.route("/meeting/signInfoModels", r -> lists("获取成功", data.getAsJsonObject("signInfoModels")));
        server.route("/meeting/mine", routes::mine);
        server.route("/meeting/mineDetail", routes::mineDetail);
        server.route("/meeting/closeSignup", routes::closeSignup);
        server.route("/meeting/takeDown", routes::takeDown);
        server.route("/meeting/signups", routes::signUps);
        server.route("/meeting/exportSignups", routes::export);
        server.route(EXPORTS + "*", r -> routes.exports.get(r.path.substring(EXPORTS.length())));
        server.route("/meeting/massMessage", routes::massMessage);
    }

    private static JsonObject lists(String info, JsonObject lists) {
        JsonObject answer = ok(info);
        lists.entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
        return answer;
    }

    /** Type 1: the conferences I created; 2: those I signed up for or am a guest of. Newest first. */
    private Object mine(MeetingServer.Request r) {
        if (r.user == null) {
            return fail("请先登录");
        }
        JsonArray list = new JsonArray();
        List<Store.Meeting> meetings = meetings();
        Collections.reverse(meetings);
        for (Store.Meeting m : meetings) {
            if (r.getInt("type") == 1 ? m.organiser == r.user.id : signUp(m, r.user) != null || isGuest(m, r.user)) {
                JsonObject o = summary(m);
                o.addProperty("prov", store.placeName(m.provId));
                o.addProperty("city", store.placeName(m.cityId));
                list.add(o);
            }
        }
        return ok(list.size() == 0 ? "暂无会议" : "获取成功", "dataList", list);
    }

    /** One conference as its organiser, an attendee or a guest sees it, with the caller's own check-ins. */
    private Object mineDetail(MeetingServer.Request r) {
        Store.Meeting m = store.meeting(r.getInt("meetingId"));
        if (r.user == null) {
            return fail("请先登录");
        }
        Store.SignUp mine = m == null ? null : signUp(m, r.user);
        if (m == null || m.organiser != r.user.id && mine == null && !isGuest(m, r.user)) {
            return fail("没有查询到该会议");
        }
        Store.User organiser = store.userById(m.organiser);
        JsonObject o = summary(m);
        o.addProperty("prov", String.valueOf(m.provId));
        o.addProperty("city", String.valueOf(m.cityId));
        o.addProperty("area", String.valueOf(m.areaId));
        o.addProperty("street", m.street);
        o.addProperty("address", store.placeName(m.provId) + store.placeName(m.cityId) + store.placeName(m.areaId)
                + m.street);
        o.addProperty("endTime", m.endTime);
        o.addProperty("deadlineTime", m.deadlineTime);
        o.addProperty("discription", m.discription);
        o.addProperty("guestDisc", m.guestDisc);
        o.addProperty("meetingType", m.meetingType);
        o.addProperty("meetingTypeName", typeName(m.meetingType));
        o.addProperty("registInfo", m.registInfo);
        o.addProperty("signNum", fields(m).size());
        o.addProperty("deadStatus", m.joinClosed || m.deadlineTime < System.currentTimeMillis() ? 1 : 0);
        o.addProperty("isGuest", isGuest(m, r.user) ? 2 : 1);
        o.addProperty("sponsor", String.valueOf(m.organiser));
        o.addProperty("sponsorName", organiser == null ? "" : organiser.profile.get("nickName"));
        o.addProperty("userid", String.valueOf(r.user.id));
        o.addProperty("nickName", r.user.profile.getOrDefault("nickName", r.user.name));
        if (mine != null) {
            o.addProperty("joinTime", mine.time);
            checkIns(o, mine);
        }
        return ok("获取成功", "data", o);
    }

    /** What a list row and the detail both show; the place is given by name in a row, by id in the detail. */
    private JsonObject summary(Store.Meeting m) {
        JsonObject o = new JsonObject();
        o.addProperty("meetingId", m.id);
        o.addProperty("theme", m.theme);
        o.addProperty("bgImg", m.bgImg);
        o.addProperty("cost", m.cost);
        o.addProperty("startTime", m.startTime);
        o.addProperty("state", state(m));
        o.addProperty("signNumber", attendees(m).size());
        return o;
    }

    private Object closeSignup(MeetingServer.Request r) {
        Object refused = refused(r);
        if (refused != null) {
            return refused;
        }
        Store.Meeting m = store.meeting(r.getInt("meetingId"));
        if (m.joinClosed) {
            return fail("报名已关闭");
        }
        m.joinClosed = true;
        return ok("报名已关闭");
    }

    private Object takeDown(MeetingServer.Request r) {
        Object refused = refused(r);
        if (refused != null) {
            return refused;
        }
        Store.Meeting m = store.meeting(r.getInt("meetingId"));
        if (m.state == 2) {
            return fail("会议已下架");
        }
        m.state = 2;
        return ok("会议已下架");
    }

    private Object signUps(MeetingServer.Request r) {
        Object refused = refused(r);
        if (refused != null) {
            return refused;
        }
        JsonArray list = new JsonArray();
        for (Store.SignUp s : attendees(store.meeting(r.getInt("meetingId")))) {
            Store.User u = store.userById(s.userId);
            JsonObject form = form(s);
            JsonObject o = new JsonObject();
            o.addProperty("userid", String.valueOf(s.userId));
            o.addProperty("nickName", form.has("姓名") ? form.get("姓名").getAsString() : u.profile.get("nickName"));
            o.addProperty("phone", form.has("手机号") ? form.get("手机号").getAsString() : u.name);
            o.addProperty("avatar", u.profile.get("avatar"));
            o.addProperty("joinTime", s.time);
            checkIns(o, s);
            list.add(o);
        }
        return ok(list.size() == 0 ? "暂无报名" : "获取成功", "dataList", list);
    }

    /** Writes the sign-ups with their filled-in forms as a CSV spreadsheet and answers its address. */
    private Object export(MeetingServer.Request r) {
        Object refused = refused(r);
        if (refused != null) {
            return refused;
        }
        Store.Meeting m = store.meeting(r.getInt("meetingId"));
        List<String> fields = fields(m);
        StringBuilder csv = new StringBuilder("\uFEFF报名时间");
        fields.forEach(f -> csv.append(',').append(cell(f)));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (Store.SignUp s : attendees(m)) {
            csv.append("\r\n").append(format.format(new Date(s.time)));
            JsonObject form = form(s);
            fields.forEach(f -> csv.append(',').append(cell(form.has(f) ? form.get(f).getAsString() : "")));
        }
        String name = "signups_" + m.id + ".csv";
        exports.put(name, new MeetingServer.Bytes(csv.toString().getBytes(StandardCharsets.UTF_8), "text/csv"));
        JsonObject answer = ok("导出成功");
        answer.addProperty("url", server.baseUrl() + EXPORTS.substring(1) + name);
        return answer;
    }

    /** Each attendee of the conference gets the message as a system notice. */
    private Object massMessage(MeetingServer.Request r) {
        Object refused = refused(r);
        if (refused != null) {
            return refused;
        }
        String content = r.get("content");
        if (content == null || content.isEmpty()) {
            return fail("请输入群发内容");
        }
        Store.Meeting m = store.meeting(r.getInt("meetingId"));
        List<Store.SignUp> attendees = attendees(m);
        if (attendees.isEmpty()) {
            return fail("暂无报名用户");
        }
        for (Store.SignUp s : attendees) {
            Store.Notice notice = new Store.Notice();
            notice.id = store.nextId();
            notice.userId = s.userId;
            notice.meetingId = m.id;
            notice.title = m.theme;
            notice.content = content;
            notice.time = System.currentTimeMillis();
            synchronized (store) {
                store.notices.add(notice);
            }
        }
        return ok("发送成功");
    }

    /** Null when the caller organised the conference, else the refusal. */
    private Object refused(MeetingServer.Request r) {
        Store.Meeting m = store.meeting(r.getInt("meetingId"));
        if (r.user == null) {
            return fail("请先登录");
        }
        if (m == null) {
            return fail("没有查询到该会议");
        }
        return m.organiser == r.user.id ? null : fail("只有会议发起人可以管理会议");
    }

    private List<Store.Meeting> meetings() {
        synchronized (store) {
            return new ArrayList<>(store.meetings);
        }
    }

    /** The confirmed sign-ups (free ones at once, paid ones once paid), in the order they came. */
    private List<Store.SignUp> attendees(Store.Meeting m) {
        List<Store.SignUp> list = ParticipantRoutes.members(store, m);
        Collections.reverse(list);
        return list;
    }

    private Store.SignUp signUp(Store.Meeting m, Store.User user) {
        for (Store.SignUp s : attendees(m)) {
            if (s.userId == user.id) {
                return s;
            }
        }
        return null;
    }

    private boolean isGuest(Store.Meeting m, Store.User user) {
        String kind = store.data.getAsJsonArray("chatGroupNames").get(GUEST_GROUP).getAsString();
        for (ChatStore.Group g : server.chat.findGroups(String.valueOf(m.id), kind)) {
            if (m.organiser != user.id && g.members.contains(String.valueOf(user.id))) {
                return true;
            }
        }
        return false;
    }

    /** 0 not begun, 1 under way, 2 ended (or taken down). */
    private static int state(Store.Meeting m) {
        long now = System.currentTimeMillis();
        return m.state == 2 || now > m.endTime ? 2 : now < m.startTime ? 0 : 1;
    }

    private String typeName(int id) {
        for (Map.Entry<String, JsonElement> list : store.data.getAsJsonObject("meetingTypes").entrySet()) {
            for (JsonElement t : list.getValue().getAsJsonArray()) {
                if (t.getAsJsonObject().get("id").getAsInt() == id) {
                    return t.getAsJsonObject().get("typeName").getAsString();
                }
            }
        }
        return "";
    }

    /** The names of the sign-up fields the organiser chose. */
    private static List<String> fields(Store.Meeting m) {
        List<String> names = new ArrayList<>();
        if (m.registInfo != null && m.registInfo.startsWith("[")) {
            for (JsonElement e : new JsonParser().parse(m.registInfo).getAsJsonArray()) {
                names.add(e.getAsJsonObject().get("name").getAsString());
            }
        }
        return names;
    }

    /** The sign-up form as filled in: field name to answer. */
    private static JsonObject form(Store.SignUp s) {
        return new JsonParser().parse(s.signInfo == null ? "{}" : s.signInfo).getAsJsonObject();
    }

    private static String cell(String text) {
        return "\"" + text.replace("\"", "\"\"") + "\"";
    }

    private static void checkIns(JsonObject o, Store.SignUp s) {
        String[] names = {"mainVenue", "subVenue", "plane", "hotel", "eat"};
        for (int type = 1; type <= names.length; type++) {
            o.addProperty(names[type - 1], s.checkTimes.containsKey(type) ? 1 : 0);
        }
    }
}
