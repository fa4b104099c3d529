/*
 * Stand-in for the app's backend (not the real server): the conferences a signed-in user collected
 * (favourites). A conference is collected once; only a collected one can be removed.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.MeetingServer.fail;
import static server.MeetingServer.ok;

final class CollectionRoutes {

    private CollectionRoutes() {
    }

    static void register(MeetingServer server) {
        server.route("/collection/add", r -> change(server.store, r, true));
        server.route("/collection/delete", r -> change(server.store, r, false));
        server.route("/collection/list", r -> list(server.store, r));
    }

    private static Object change(Store store, MeetingServer.Request r, boolean collect) {
        if (r.user == null) {
            return fail("请先登录");
        }
        Store.Meeting m = store.meeting(r.getInt("meetingId"));
        if (m == null) {
            return fail("会议不存在");
        }
        if (collect) {
            return m.collectors.add(r.user.id) ? ok("收藏成功") : fail("已收藏该会议");
        }
        return m.collectors.remove(r.user.id) ? ok("已取消收藏") : fail("未收藏该会议");
    }

    /** The user's collected conferences, the latest conference first. */
    private static Object list(Store store, MeetingServer.Request r) {
        if (r.user == null) {
            return fail("请先登录");
        }
        List<Store.Meeting> collected = new ArrayList<>();
        synchronized (store) {
            for (Store.Meeting m : store.meetings) {
                if (m.collectors.contains(r.user.id)) {
                    collected.add(0, m);
                }
            }
        }
        JsonArray list = new JsonArray();
        for (Store.Meeting m : collected) {
            JsonObject o = new JsonObject();
            o.addProperty("meetingId", m.id);
            o.addProperty("theme", m.theme);
            o.addProperty("bgImg", m.bgImg);
            o.addProperty("prov", store.placeName(m.provId));
            o.addProperty("city", store.placeName(m.cityId));
            o.addProperty("cost", (int) m.cost);
            o.addProperty("signNumber", String.valueOf(ParticipantRoutes.members(store, m).size()));
            o.addProperty("startTime", String.valueOf(m.startTime));
            list.add(o);
        }
        return ok(collected.isEmpty() ? "暂无收藏的会议" : "", "dataList", list);
    }
}
