/*
 * Stand-in for the chat service behind the Hyphenate SDK (not the real service): the HTTP calls that the
 * com.hyphenate replacement makes, under /chat/. The caller's chat session comes in the "chat-token"
 * header (the token /chat/login answered); a failure carries "code" (ChatStore's error codes).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.Map;

public class ChatRoutes {

    interface ChatRoute {
        Object handle(MeetingServer.Request request, ChatStore.ChatUser user) throws Exception;
    }

    public static ChatStore register(MeetingServer server) {
        ChatStore chat = new ChatStore(server.store);
        server.route("/chat/login", r -> answer(() -> MeetingServer.ok("登录成功", "token",
                chat.login(r.get("username"), r.get("password")))));
        server.route("/chat/logout", r -> {
            chat.logout(r.headers.get("chat-token"));
            return MeetingServer.ok("已退出");
        });
        route(server, chat, "/chat/groups", (r, user) -> MeetingServer.ok("", "groups", chat.joinedGroups(user.name)));
        route(server, chat, "/chat/group", (r, user) -> {
            ChatStore.Group group = chat.group(r.get("groupId"));
            return group == null ? MeetingServer.fail("群组不存在") : MeetingServer.ok("", "group", group);
        });
        route(server, chat, "/chat/addMembers", (r, user) -> MeetingServer.ok("添加成功", "group",
                chat.addMembers(user.name, r.get("groupId"), Arrays.asList(r.get("members").split(",")))));
        route(server, chat, "/chat/block", (r, user) -> {
            chat.block(user.name, r.get("groupId"), r.get("member"));
            return MeetingServer.ok("禁言成功");
        });
        route(server, chat, "/chat/send", (r, user) -> {
            Map<String, String> attributes = MeetingServer.GSON.fromJson(r.get("attributes"),
                    new TypeToken<Map<String, String>>() { }.getType());
            ChatStore.Message m = chat.send(user.name, r.get("to"), r.get("type"), r.get("text"), attributes);
            return MeetingServer.ok("", "message", json(chat, user, m));
        });
        route(server, chat, "/chat/messages", (r, user) -> {
            JsonArray list = new JsonArray();
            for (ChatStore.Message m : chat.messages(user, r.getLong("after"), r.get("groupId"))) {
                list.add(json(chat, user, m));
            }
            return MeetingServer.ok("", "messages", list);
        });
        route(server, chat, "/chat/read", (r, user) -> {
            chat.markRead(user, r.get("groupId"), r.getLong("seq"));
            return MeetingServer.ok("");
        });
        route(server, chat, "/chat/remove", (r, user) -> {
            chat.remove(user, r.get("groupId"), r.getLong("seq"), r.get("msgId"));
            return MeetingServer.ok("");
        });
        return chat;
    }

    private static void route(MeetingServer server, ChatStore chat, String path, ChatRoute route) {
        server.route(path, r -> answer(() -> route.handle(r, chat.user(r.headers.get("chat-token")))));
    }

    private static JsonObject json(ChatStore chat, ChatStore.ChatUser user, ChatStore.Message m) {
        JsonObject o = MeetingServer.GSON.toJsonTree(m).getAsJsonObject();
        o.addProperty("unread", chat.isUnread(user, m));
        return o;
    }

    interface Call {
        Object call() throws Exception;
    }

    /** A ChatException becomes a failure answer with its code. */
    private static Object answer(Call call) throws Exception {
        try {
            return call.call();
        } catch (ChatStore.ChatException e) {
            JsonObject o = MeetingServer.fail(e.getMessage());
            o.addProperty("code", e.code);
            return o;
        }
    }
}
