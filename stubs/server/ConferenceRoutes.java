/*
 * Stand-in for the app's backend (not the real server): the conference list, a conference's detail (with
 * the caller's membership and collection, its participants and latest comments) and conference creation of
 * MeetingService. Creating a conference also makes its chat groups (data.json "chatGroupNames"), with the
 * organiser as owner.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.MeetingServer.fail;
import static server.MeetingServer.ok;

final class ConferenceRoutes {

    private ConferenceRoutes() {
    }

    static void register(MeetingServer server) {
        server.route("/meeting/list", r -> list(server.store, r));
        server.route("/meeting/create", r -> create(server, r));
        server.route("/meeting/detail", r -> detail(server.store, r));
        server.route("/meeting/share", r -> sharePage(server.store, r));
    }

    /** Open conferences, newest first, a page at a time, with the home banners. */
    private static Object list(Store store, MeetingServer.Request r) {
        int pageSize = Math.max(1, r.getInt("pageSize"));
        int from = (Math.max(1, r.getInt("page")) - 1) * pageSize;
        List<Store.Meeting> open = new ArrayList<>();
        synchronized (store) {
            for (Store.Meeting m : store.meetings) {
                if (m.state == 1) {
                    open.add(0, m);
                }
            }
        }
        JsonArray page = new JsonArray();
        for (Store.Meeting m : open.subList(Math.min(from, open.size()), Math.min(from + pageSize, open.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("meetingId", String.valueOf(m.id));
            o.addProperty("theme", m.theme);
            o.addProperty("bgImg", m.bgImg);
            o.addProperty("prov", store.placeName(m.provId));
            o.addProperty("city", store.placeName(m.cityId));
            o.addProperty("cost", m.cost);
            o.addProperty("signNumber", String.valueOf(ParticipantRoutes.members(store, m).size()));
            o.addProperty("startTime", m.startTime);
            page.add(o);
        }
        JsonObject answer = ok("", "dataList", page);
        answer.add("bannerList", store.data.has("banners") ? store.data.get("banners") : new JsonArray());
        return answer;
    }

    private static Object create(MeetingServer server, MeetingServer.Request r) {
        if (r.user == null) {
            return fail("请先登录");
        }
        if (r.user.role != 1 && r.user.userType != 1) {
            return fail("只有组织者可以发布会议");
        }
        String theme = r.get("theme");
        if (theme == null || theme.trim().isEmpty()) {
            return fail("会议主题不能为空");
        }
        Store.Meeting m = new Store.Meeting();
        m.id = server.store.nextId();
        m.organiser = r.user.id;
        m.theme = theme;
        // the app sends the cover's path on the upload host, which is this host
        m.bgImg = r.get("bgImg") == null || r.get("bgImg").isEmpty() ? null : server.baseUrl() + r.get("bgImg");
        m.provId = r.getLong("prov");
        m.cityId = r.getLong("city");
        m.areaId = r.getLong("area");
        m.street = r.get("street");
        m.cost = Float.parseFloat(r.params.getOrDefault("cost", "0"));
        m.startTime = r.getLong("startTime");
        m.endTime = r.getLong("endTime");
        m.deadlineTime = r.getLong("deadlineTime");
        m.meetingType = r.getInt("meetingType");
        m.discription = r.get("disc");
        m.guestDisc = r.get("guestDisc");
        m.registInfo = r.get("registInfo");
        m.createTime = System.currentTimeMillis();
        synchronized (server.store) {
            server.store.meetings.add(m);
        }
        List<String> kinds = new ArrayList<>();
        for (JsonElement e : server.store.data.getAsJsonArray("chatGroupNames")) {
            kinds.add(e.getAsString());
        }
        server.chat.createConferenceGroups(m.id, m.theme, String.valueOf(r.user.id), kinds.toArray(new String[0]));
        JsonObject answer = ok("发布成功");
        answer.addProperty("meetingId", m.id);
        answer.addProperty("theme", m.theme);
        return answer;
    }

    /** A conference as its detail page shows it, for anyone; the member and collected flags are the caller's. */
    private static Object detail(Store store, MeetingServer.Request r) {
        Store.Meeting m = store.meeting(r.getInt("meetingId"));
        if (m == null) {
            return fail("会议不存在");
        }
        List<Store.SignUp> members = ParticipantRoutes.members(store, m);
        String prov = store.placeName(m.provId);
        String city = store.placeName(m.cityId);
        JsonObject dto = new JsonObject();
        dto.addProperty("meetingId", m.id);
        dto.addProperty("theme", m.theme);
        dto.addProperty("bgImg", m.bgImg);
        dto.addProperty("prov", prov);
        dto.addProperty("city", city);
        dto.addProperty("area", store.placeName(m.areaId));
        dto.addProperty("street", m.street);
        dto.addProperty("address", prov + (city.equals(prov) ? "" : city) + store.placeName(m.areaId) + m.street);
        dto.addProperty("cost", m.cost);
        dto.addProperty("startTime", m.startTime);
        dto.addProperty("endTime", m.endTime);
        dto.addProperty("deadlineTime", m.deadlineTime);
        dto.addProperty("meetingType", m.meetingType);
        dto.addProperty("summary", m.discription);
        dto.addProperty("discription", m.discription);
        dto.addProperty("guestDisc", m.guestDisc);
        dto.addProperty("registInfo", m.registInfo);
        dto.addProperty("state", m.state);
        dto.addProperty("deadStatus", m.joinClosed ? 1 : 0);
        dto.addProperty("signNumber", members.size());
        JsonArray signList = new JsonArray();
        for (Store.SignUp s : members) {
            signList.add(ParticipantRoutes.userObj(store, s.userId));
        }
        JsonObject answer = ok("", "meetingDto", dto);
        answer.addProperty("isMetMember", ParticipantRoutes.isMember(store, m, r.user) ? 1 : 0);
        answer.addProperty("isCollet", r.user != null && m.collectors.contains(r.user.id) ? 1 : 0);
        answer.addProperty("isDeadline", m.joinClosed || System.currentTimeMillis() > m.deadlineTime ? 1 : 0);
        answer.addProperty("signCount", members.size());
        answer.add("signList", signList);
        answer.addProperty("commonCount", m.comments.size());
        answer.add("commenList", CommentRoutes.latest(store, m, 0, 3));
        return answer;
    }

    /** The page a shared link (constants.MeetingUrls) opens: the conference's theme, time, place and description. */
    private static Object sharePage(Store store, MeetingServer.Request r) {
        Store.Meeting m = store.meeting(r.getInt("meetingId"));
        if (m == null) {
            return null;
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>" + m.theme + "</title></head><body><h1>" + m.theme
                + "</h1><p>" + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(m.startTime))
                + " " + store.placeName(m.cityId) + store.placeName(m.areaId) + m.street + "</p>" + m.discription + "</body></html>";
        return new MeetingServer.Bytes(html.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }
}
