/*
 * Stand-in for the app's backend (not the real server): the chat groups' members and avatar of MeetingService
 * (group/*), and the user picker's list (user/list). The groups themselves are ChatStore's; a member is an app
 * user whose id is its chat name. Only the group's owner adds members and changes the avatar.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static server.MeetingServer.fail;
import static server.MeetingServer.ok;

final class GroupRoutes {

    /** The first character of each pinyin initial's syllables, A to Z as a Chinese collator orders them. */
    private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final String BOUNDARIES = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";

    private final Store store;
    private final ChatStore chat;

    private GroupRoutes(MeetingServer server) {
        store = server.store;
        chat = server.chat;
    }

    static void register(MeetingServer server) {
        GroupRoutes routes = new GroupRoutes(server);
        server.route("/group/members", routes::members);
        server.route("/group/addMembers", routes::addMembers);
        server.route("/group/avatar", routes::avatar);
        server.route("/user/list", routes::users);
    }

    /** The group's avatar and its members, for a member of the group. */
    private Object members(MeetingServer.Request r) {
        ChatStore.Group group = chat.group(String.valueOf(r.get("groupId")));
        String refused = refusal(r, group, false);
        if (refused != null) {
            return fail(refused);
        }
        JsonArray users = new JsonArray();
        synchronized (chat) {
            for (String member : group.members) {
                Store.User user = store.userById(Integer.parseInt(member));
                if (user != null) {
                    users.add(user(user));
                }
            }
        }
        JsonObject answer = ok("", "userList", users);
        answer.addProperty("chatAvatar", group.avatar);
        return answer;
    }

    /** The owner adds app users (a JSON list of {"userid": ...}) to the group. */
    private Object addMembers(MeetingServer.Request r) throws ChatStore.ChatException {
        ChatStore.Group group = chat.group(String.valueOf(r.get("groupId")));
        String refused = refusal(r, group, true);
        if (refused != null) {
            return fail(refused);
        }
        List<String> members = new ArrayList<>();
        for (JsonElement e : new JsonParser().parse(String.valueOf(r.get("members"))).getAsJsonArray()) {
            String id = e.getAsJsonObject().get("userid").getAsString();
            if (store.userById(Integer.parseInt(id)) == null) {
                return fail("用户不存在");
            }
            members.add(id);
        }
        chat.addMembers(group.owner, group.groupId, members);
        return ok("添加成功");
    }

    /** The owner sets the group's avatar (an uploaded file's URL). */
    private Object avatar(MeetingServer.Request r) {
        ChatStore.Group group = chat.group(String.valueOf(r.get("groupId")));
        String refused = refusal(r, group, true);
        if (refused != null) {
            return fail(refused);
        }
        String avatar = r.get("avatar");
        if (avatar == null || avatar.isEmpty()) {
            return fail("请选择群头像");
        }
        group.avatar = avatar;
        return ok("群头像修改成功");
    }

    /** Why the caller may not do this with the group (not signed in, no group, not a member or not the owner), or null. */
    static String refusal(MeetingServer.Request r, ChatStore.Group group, boolean ownerOnly) {
        if (r.user == null) {
            return "请先登录";
        }
        String me = String.valueOf(r.user.id);
        if (group == null) {
            return "群组不存在";
        }
        if (ownerOnly && !me.equals(group.owner)) {
            return "只有群主可以操作";
        }
        return group.members.contains(me) ? null : "不是群成员";
    }

    /** The app's users whose nickname or phone holds the keyword, a page at a time, for the user picker. */
    private Object users(MeetingServer.Request r) {
        if (r.user == null) {
            return fail("请先登录");
        }
        String keyword = r.params.getOrDefault("keyword", "");
        List<Store.User> found = new ArrayList<>();
        synchronized (store) {
            for (Store.User user : store.users) {
                if (user.profile.getOrDefault("nickName", "").contains(keyword)
                        || user.profile.getOrDefault("phone", "").contains(keyword)) {
                    found.add(user);
                }
            }
        }
        int pageSize = Math.max(1, r.getInt("pageSize"));
        int from = (int) Math.min(found.size(), (Math.max(1, r.getInt("page")) - 1L) * pageSize);
        JsonArray users = new JsonArray();
        for (Store.User user : found.subList(from, (int) Math.min(found.size(), (long) from + pageSize))) {
            users.add(user(user));
        }
        return ok("", "userList", users);
    }

    private static JsonObject user(Store.User user) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", String.valueOf(user.id));
        o.addProperty("nickName", user.profile.get("nickName"));
        o.addProperty("avatar", user.profile.get("avatar"));
        o.addProperty("phone", user.profile.get("phone"));
        o.addProperty("first", first(user.profile.getOrDefault("nickName", "")));
        return o;
    }

    /** The letter a name is listed under: its first Latin letter, or the pinyin initial of a Chinese one; else "#". */
    static String first(String name) {
        if (name.isEmpty()) {
            return "#";
        }
        char c = Character.toUpperCase(name.charAt(0));
        if (c >= 'A' && c <= 'Z') {
            return String.valueOf(c);
        }
        if (Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN) {
            return "#";
        }
        Collator chinese = Collator.getInstance(Locale.CHINA);
        int i = INITIALS.length() - 1;
        while (i > 0 && chinese.compare(String.valueOf(c), BOUNDARIES.substring(i, i + 1)) < 0) {
            i--;
        }
        return INITIALS.substring(i, i + 1);
    }
}
