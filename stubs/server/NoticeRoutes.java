/*
 * Stand-in for the app's backend (not the real server): the notices of MeetingService (notice/*). A chat group's
 * announcements are read by its members and published, edited and deleted by its owner; each member's read marks
 * give the unread ones. The system notices are the user's own, kept in Store.notices by the jobs that send them.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static server.MeetingServer.fail;
import static server.MeetingServer.ok;

final class NoticeRoutes {

    /** An announcement of a chat group. */
    static class GroupNotice {
        int noticeId;
        String groupId;
        int author;
        String title;
        String content;
        long createTime;
        final Set<Integer> readBy = ConcurrentHashMap.newKeySet();
    }

    private final Store store;
    private final ChatStore chat;
    private final List<GroupNotice> notices = new ArrayList<>();

    private NoticeRoutes(MeetingServer server) {
        store = server.store;
        chat = server.chat;
    }

    static void register(MeetingServer server) {
        NoticeRoutes routes = new NoticeRoutes(server);
        server.route("/notice/group", r -> routes.list(r, false));
        server.route("/notice/unread", r -> routes.list(r, true));
        server.route("/notice/detail", r -> routes.detail(r, false));
        server.route("/notice/read", r -> routes.detail(r, true));
        server.route("/notice/edit", routes::edit);
        server.route("/notice/delete", routes::delete);
        server.route("/notice/system", routes::system);
    }

    /** A group's announcements, newest first, or only those the caller has not read (as system-notice rows). */
    private Object list(MeetingServer.Request r, boolean unreadOnly) {
        String groupId = String.valueOf(r.get("groupId"));
        String refused = GroupRoutes.refusal(r, chat.group(groupId), false);
        if (refused != null) {
            return fail(refused);
        }
        JsonArray list = new JsonArray();
        synchronized (notices) {
            for (GroupNotice n : notices) {
                if (n.groupId.equals(groupId) && !(unreadOnly && n.readBy.contains(r.user.id))) {
                    list.add(unreadOnly ? row(n.title, n.content, n.createTime) : json(n));
                }
            }
        }
        return ok("", "dataList", list);
    }

    /** One notice (in a list, as the app reads it), or the caller's read mark on it. */
    private Object detail(MeetingServer.Request r, boolean markRead) {
        GroupNotice n = notice(r);
        String refused = n == null ? "公告不存在" : GroupRoutes.refusal(r, chat.group(n.groupId), false);
        if (refused != null) {
            return fail(refused);
        }
        if (markRead) {
            n.readBy.add(r.user.id);
            return ok("");
        }
        JsonArray list = new JsonArray();
        list.add(json(n));
        return ok("", "dataList", list);
    }

    /** The owner publishes a notice to the group (no noticeId) or changes one (the group is the notice's). */
    private Object edit(MeetingServer.Request r) {
        String noticeId = r.get("noticeId");
        boolean isNew = noticeId == null || noticeId.isEmpty();
        GroupNotice n = isNew ? new GroupNotice() : notice(r);
        if (n == null) {
            return fail("公告不存在");
        }
        String refused = GroupRoutes.refusal(r, chat.group(isNew ? String.valueOf(r.get("groupId")) : n.groupId), true);
        String title = r.get("title");
        String content = r.get("content");
        if (refused == null && (title == null || title.isEmpty())) {
            refused = "请输入标题";
        } else if (refused == null && (content == null || content.isEmpty())) {
            refused = "请输入正文";
        }
        if (refused != null) {
            return fail(refused);
        }
        synchronized (notices) {
            n.title = title;
            n.content = content;
            n.author = r.user.id;
            n.createTime = System.currentTimeMillis();
            n.readBy.clear();
            n.readBy.add(r.user.id);
            if (isNew) {
                n.noticeId = store.nextId();
                n.groupId = r.get("groupId");
                notices.add(0, n);
            }
        }
        return ok(isNew ? "发布成功" : "修改成功");
    }

    private Object delete(MeetingServer.Request r) {
        GroupNotice n = notice(r);
        String refused = n == null ? "公告不存在" : GroupRoutes.refusal(r, chat.group(n.groupId), true);
        if (refused != null) {
            return fail(refused);
        }
        synchronized (notices) {
            notices.remove(n);
        }
        return ok("删除成功");
    }

    /** The caller's system notices, newest first. */
    private Object system(MeetingServer.Request r) {
        if (r.user == null) {
            return fail("请先登录");
        }
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (int i = store.notices.size() - 1; i >= 0; i--) {
                Store.Notice n = store.notices.get(i);
                if (n.userId == r.user.id) {
                    list.add(row(n.title, n.content, n.time));
                }
            }
        }
        return ok("", "dataList", list);
    }

    private GroupNotice notice(MeetingServer.Request r) {
        synchronized (notices) {
            for (GroupNotice n : notices) {
                if (String.valueOf(n.noticeId).equals(r.get("noticeId"))) {
                    return n;
                }
            }
        }
        return null;
    }

    private JsonObject json(GroupNotice n) {
        JsonObject o = new JsonObject();
        o.addProperty("noticeId", n.noticeId);
        o.addProperty("title", n.title);
        o.addProperty("content", n.content);
        Store.User author = store.userById(n.author);
        o.addProperty("nickName", author == null ? "" : author.profile.get("nickName"));
        o.addProperty("createTime", n.createTime);
        return o;
    }

    /** A notice as NoticeObj reads it. */
    private static JsonObject row(String title, String content, long time) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("content", content);
        o.addProperty("create_time", time);
        return o;
    }
}
