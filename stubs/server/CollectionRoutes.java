/*
 * Stand-in for the app's backend (not the real server): the collections of MeetingService. Each user's
 * collected conferences are kept here, newest first.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static server.MeetingServer.fail;
import static server.MeetingServer.ok;

final class CollectionRoutes {

    private final Store store;
    /** The collected meeting ids of each user id. */
    private final Map<Integer, List<Integer>> collections = new ConcurrentHashMap<>();

    private CollectionRoutes(Store store) {
        this.store = store;
    }

    static void register(MeetingServer server) {
        CollectionRoutes routes = new CollectionRoutes(server.store);
        server.route("/collection/add", routes::add);
        server.route("/collection/delete", routes::delete);
        server.route("/collection/list", routes::list);
    }

    private List<Integer> of(Store.User user) {
        return collections.computeIfAbsent(user.id, id -> new LinkedList<>());
    }

    private Object add(MeetingServer.Request r) {
        if (r.user == null) {
            return fail("请先登录");
        }
        int meetingId = r.getInt("meetingId");
        if (store.meeting(meetingId) == null) {
            return fail("会议不存在");
        }
        List<Integer> mine = of(r.user);
        synchronized (mine) {
            if (mine.contains(meetingId)) {
                return fail("已收藏该会议");
            }
            mine.add(0, meetingId);
        }
        return ok("收藏成功");
    }

    private Object delete(MeetingServer.Request r) {
        if (r.user == null) {
            return fail("请先登录");
        }
        List<Integer> mine = of(r.user);
        synchronized (mine) {
            if (!mine.remove(Integer.valueOf(r.getInt("meetingId")))) {
                return fail("未收藏该会议");
            }
        }
        return ok("已取消收藏");
    }

    /** CollectListResponse: the collected conferences as the list rows show them. */
    private Object list(MeetingServer.Request r) {
        if (r.user == null) {
            return fail("请先登录");
        }
        JsonArray list = new JsonArray();
        List<Integer> mine = of(r.user);
        synchronized (mine) {
            for (int id : mine) {
                Store.Meeting m = store.meeting(id);
                if (m == null) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("meetingId", m.id);
                o.addProperty("theme", m.theme);
                o.addProperty("bgImg", m.bgImg);
                o.addProperty("prov", store.placeName(m.provId));
                o.addProperty("city", store.placeName(m.cityId));
                o.addProperty("cost", (int) m.cost);
                o.addProperty("signNumber", String.valueOf(m.signUps.size()));
                o.addProperty("startTime", String.valueOf(m.startTime));
                list.add(o);
            }
        }
        return ok(list.size() == 0 ? "暂无收藏" : "获取成功", "dataList", list);
    }
}
