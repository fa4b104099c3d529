/*
 * Stand-in for the app's backend (not the real server): the comments on a conference. A signed-in user
 * comments (type 1) or replies to a comment (type 2, under the first comment of its thread, to the
 * comment's author); the list goes a page at a time, the latest first.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.MeetingServer.fail;
import static server.MeetingServer.ok;

final class CommentRoutes {

    private CommentRoutes() {
    }

    static void register(MeetingServer server) {
        server.route("/comment/list", r -> list(server.store, r));
        server.route("/comment/add", r -> add(server.store, r, null));
        server.route("/comment/reply", r -> add(server.store, r, r.getInt("commentId")));
    }

    private static Object list(Store store, MeetingServer.Request r) {
        Store.Meeting m = store.meeting(r.getInt("meetingId"));
        if (m == null) {
            return fail("会议不存在");
        }
        int pageSize = Math.max(1, r.getInt("pageSize"));
        return ok("", "dataList", latest(store, m, (Math.max(1, r.getInt("page")) - 1) * pageSize, pageSize));
    }

    /** The comments from the given one on, the latest first, as the app's CommentObj reads them. */
    static JsonArray latest(Store store, Store.Meeting m, int from, int count) {
        List<Store.Comment> comments;
        synchronized (store) {
            comments = new ArrayList<>(m.comments);
        }
        JsonArray page = new JsonArray();
        for (int i = comments.size() - 1 - from; i >= 0 && page.size() < count; i--) {
            Store.Comment c = comments.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("parent_id", c.parentId);
            o.addProperty("type", c.type);
            o.addProperty("content", c.content);
            o.addProperty("commentTime", c.time);
            o.add("userObj", ParticipantRoutes.userObj(store, c.userId));
            o.add("toUserObj", c.type == 1 ? null : ParticipantRoutes.userObj(store, c.toUserId));
            page.add(o);
        }
        return page;
    }

    /** A comment, or with a comment id a reply to that comment of the same conference. */
    private static Object add(Store store, MeetingServer.Request r, Integer replyTo) {
        if (r.user == null) {
            return fail("请先登录");
        }
        Store.Meeting m = store.meeting(r.getInt("meetingId"));
        if (m == null) {
            return fail("会议不存在");
        }
        String content = r.get("content");
        if (content == null || content.trim().isEmpty()) {
            return fail("评论内容不能为空");
        }
        synchronized (store) {
            Store.Comment c = new Store.Comment();
            c.id = store.nextId();
            c.parentId = c.id;
            c.type = 1;
            if (replyTo != null) {
                Store.Comment target = null;
                for (Store.Comment each : m.comments) {
                    target = each.id == replyTo ? each : target;
                }
                if (target == null) {
                    return fail("该评论不存在");
                }
                c.type = 2;
                c.parentId = target.parentId;
                c.toUserId = target.userId;
            }
            c.userId = r.user.id;
            c.content = content;
            c.time = System.currentTimeMillis();
            m.comments.add(c);
        }
        return ok(replyTo == null ? "评论成功" : "回复成功");
    }
}
