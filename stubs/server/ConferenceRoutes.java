/*
 * Stand-in for the app's backend (not the real server): the conference list and conference creation of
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
            o.addProperty("signNumber", String.valueOf(m.signUps.size()));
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
}
