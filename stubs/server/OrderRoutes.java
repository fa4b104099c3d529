/*
 * Stand-in for the app's backend (not the real server): the orders of MeetingService. An order is a
 * sign-up (Store.SignUp); type 0 lists the caller's own orders, type 1 the sales of a company user's
 * conferences, which may be narrowed to one conference by its theme.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.MeetingServer.fail;
import static server.MeetingServer.ok;

final class OrderRoutes {

    private OrderRoutes() {
    }

    static void register(MeetingServer server) {
        server.route("/order/list", r -> list(server.store, r));
        server.route("/order/themes", r -> themes(server.store, r));
    }

    /** type 0: my orders; type 1: sales (company users only). status 1 keeps the paid ones. Newest first. */
    private static Object list(Store store, MeetingServer.Request r) {
        if (r.user == null) {
            return fail("请先登录");
        }
        int type = r.getInt("type");
        if (type == 1 && r.user.userType != 1) {
            return fail("只有企业用户可以查看销售订单");
        }
        String keyword = r.get("keyword");
        List<JsonObject> orders = new ArrayList<>();
        synchronized (store) {
            for (Store.Meeting m : store.meetings) {
                boolean sale = type == 1 && m.organiser == r.user.id;
                if (type == 1 && (!sale || keyword != null && !keyword.isEmpty() && !keyword.equals(m.theme))) {
                    continue;
                }
                for (Store.SignUp s : m.signUps) {
                    if ((sale || s.userId == r.user.id) && (r.getInt("status") != 1 || s.paid)) {
                        orders.add(0, order(store, m, s));
                    }
                }
            }
        }
        int pageSize = Math.max(1, r.getInt("pageSize"));
        int from = Math.min(orders.size(), (Math.max(1, r.getInt("page")) - 1) * pageSize);
        JsonArray page = new JsonArray();
        orders.subList(from, Math.min(orders.size(), from + pageSize)).forEach(page::add);
        return ok(orders.isEmpty() ? "暂无订单" : "获取成功", "dataList", page);
    }

    private static JsonObject order(Store store, Store.Meeting m, Store.SignUp s) {
        Store.User signer = store.userById(s.userId);
        Store.User organiser = store.userById(m.organiser);
        JsonObject o = new JsonObject();
        o.addProperty("theme", m.theme);
        o.addProperty("payStatus", s.paid ? 1 : 0);
        o.addProperty("userName", signer == null ? "" : signer.profile.get("nickName"));
        o.addProperty("creator", organiser == null ? "" : organiser.profile.get("nickName"));
        o.addProperty("startTime", m.startTime);
        o.addProperty("prov", store.placeName(m.provId));
        o.addProperty("city", store.placeName(m.cityId));
        o.addProperty("area", store.placeName(m.areaId));
        o.addProperty("address", m.street);
        o.addProperty("cost", s.cost);
        return o;
    }

    /** The themes of the company user's conferences, for the sales filter. */
    private static Object themes(Store store, MeetingServer.Request r) {
        if (r.user == null) {
            return fail("请先登录");
        }
        if (r.user.userType != 1) {
            return fail("只有企业用户可以查看销售订单");
        }
        JsonArray themes = new JsonArray();
        synchronized (store) {
            for (Store.Meeting m : store.meetings) {
                if (m.organiser == r.user.id) {
                    JsonObject o = new JsonObject();
                    o.addProperty("theme", m.theme);
                    o.addProperty("selected", false);
                    themes.add(o);
                }
            }
        }
        return ok(themes.size() == 0 ? "暂无会议" : "获取成功", "dataList", themes);
    }
}
