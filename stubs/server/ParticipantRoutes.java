/*
 * Stand-in for the app's backend (not the real server): who takes part in a conference. A participant is a
 * user whose sign-up is confirmed (paid, which a free one is at once); the list goes a page at a time, the
 * latest sign-up first.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.MeetingServer.fail;
import static server.MeetingServer.ok;

final class ParticipantRoutes {

    private ParticipantRoutes() {
    }

    static void register(MeetingServer server) {
        server.route("/meeting/participants", r -> participants(server.store, r));
    }

    private static Object participants(Store store, MeetingServer.Request r) {
        Store.Meeting m = store.meeting(r.getInt("meetingId"));
        if (m == null) {
            return fail("会议不存在");
        }
        List<Store.SignUp> members = members(store, m);
        int pageSize = Math.max(1, r.getInt("pageSize"));
        int from = Math.min((Math.max(1, r.getInt("page")) - 1) * pageSize, members.size());
        JsonArray page = new JsonArray();
        for (Store.SignUp s : members.subList(from, Math.min(from + pageSize, members.size()))) {
            JsonObject o = new JsonObject();
            o.add("userObj", userObj(store, s.userId));
            o.addProperty("applyTime", s.time);
            page.add(o);
        }
        return ok("", "dataList", page);
    }

    /** The sign-ups that make their users members of the conference, the latest first. */
    static List<Store.SignUp> members(Store store, Store.Meeting m) {
        List<Store.SignUp> members = new ArrayList<>();
        synchronized (store) {
            for (Store.SignUp s : m.signUps) {
                if (s.paid) {
                    members.add(0, s);
                }
            }
        }
        return members;
    }

    static boolean isMember(Store store, Store.Meeting m, Store.User user) {
        for (Store.SignUp s : members(store, m)) {
            if (user != null && s.userId == user.id) {
                return true;
            }
        }
        return false;
    }

    /** A user as the app's UserObj reads it. */
    static JsonObject userObj(Store store, int userId) {
        Store.User user = store.userById(userId);
        JsonObject o = new JsonObject();
        o.addProperty("userId", String.valueOf(userId));
        o.addProperty("nickName", user == null ? "" : user.profile.get("nickName"));
        o.addProperty("avatar", user == null ? "" : user.profile.get("avatar"));
        return o;
    }
}
