/*
 * Stand-in for the app's backend (not the real server): the staff work sheets of MeetingService (the staff
 * picker's user/list is GroupRoutes'). A sheet starts from one of data.json's "sheetTemplates" (new ids for its
 * posts and duties, a work id tied to the conference); the organiser saves it as the app sends it (the
 * "workBook" JSON) and it is kept per conference, its staff joining the conference's work chat group;
 * the staff read their own duties and mark them done.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static server.MeetingServer.GSON;
import static server.MeetingServer.fail;
import static server.MeetingServer.ok;

final class SheetRoutes {

    /** A sheet as the app reads and sends it (GetGroupInfoResponse). */
    static class Sheet {
        List<GroupInfo> groupInfos = new ArrayList<>();
        Work workDto = new Work();
    }

    static class Work {
        int templateId;
        int workId;
        String workSummary;
    }

    static class GroupInfo {
        JsonObject groupDto = new JsonObject();
        List<PostInfo> postInfos = new ArrayList<>();
    }

    static class PostInfo {
        Post postDto = new Post();
        List<Duty> dutyDtos = new ArrayList<>();
        /** The staff as the app sends them (userId, nickName, avatar, ...). */
        List<JsonObject> personDtos = new ArrayList<>();

        boolean hasStaff(Store.User user) {
            for (JsonObject person : personDtos) {
                if (String.valueOf(user.id).equals(string(person, "userId"))) {
                    return true;
                }
            }
            return false;
        }
    }

    static class Post {
        int postId;
        String postName;
        String postSummary;
        String workGroupId;
    }

    static class Duty {
        int dutyId;
        String dutySummary;
        int postId;
        /** 1 once the staff marked it done. */
        int done;
    }

    private final MeetingServer server;
    /** The conference of each work id handed out, unsaved sheets made from a template included. */
    private final Map<Integer, Integer> works = new HashMap<>();
    /** The saved sheet of each conference. */
    private final Map<Integer, Sheet> sheets = new HashMap<>();

    private SheetRoutes(MeetingServer server) {
        this.server = server;
    }

    static void register(MeetingServer server) {
        SheetRoutes routes = new SheetRoutes(server);
        server.route("/sheet/templates", r -> ok("", "dataList", routes.templates()));
        server.route("/sheet/info", routes::info);
        server.route("/sheet/save", routes::save);
        server.route("/sheet/mine", routes::mine);
        server.route("/sheet/updateMine", routes::updateMine);
    }

    private List<JsonObject> templates() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.store.data.getAsJsonArray("sheetTemplates")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("tid", t.get("tid"));
            o.add("typeName", t.get("typeName"));
            o.add("img", t.get("img"));
            list.add(o);
        }
        return list;
    }

    /** The saved sheet of the conference (work id 0 when there is none), or a new one from a template. */
    private synchronized Object info(MeetingServer.Request r) {
        if (r.user == null) {
            return fail("请先登录");
        }
        Store.Meeting m = server.store.meeting(r.getInt("meetingId"));
        if (m == null) {
            return fail("会议不存在");
        }
        int tid = r.getInt("templateId");
        Sheet sheet = tid == 0 ? sheets.getOrDefault(m.id, new Sheet()) : null;
        if (sheet == null) {
            if (m.organiser != r.user.id) {
                return fail("只有会议组织者可以编辑工作表");
            }
            sheet = fromTemplate(tid, m.id);
            if (sheet == null) {
                return fail("模板不存在");
            }
        }
        JsonObject answer = ok("", "groupInfos", sheet.groupInfos);
        answer.add("workDto", GSON.toJsonTree(sheet.workDto));
        return answer;
    }

    private Sheet fromTemplate(int tid, int meetingId) {
        for (JsonElement e : server.store.data.getAsJsonArray("sheetTemplates")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("tid").getAsInt() != tid) {
                continue;
            }
            Sheet sheet = new Sheet();
            for (JsonElement g : t.getAsJsonArray("groups")) {
                GroupInfo group = new GroupInfo();
                group.groupDto.add("groupName", g.getAsJsonObject().get("groupName"));
                group.groupDto.add("groupSummary", g.getAsJsonObject().get("groupSummary"));
                String groupId = String.valueOf(server.store.nextId());
                for (JsonElement p : g.getAsJsonObject().getAsJsonArray("posts")) {
                    PostInfo post = new PostInfo();
                    post.postDto.postId = server.store.nextId();
                    post.postDto.postName = p.getAsJsonObject().get("postName").getAsString();
                    post.postDto.postSummary = p.getAsJsonObject().get("postSummary").getAsString();
                    post.postDto.workGroupId = groupId;
                    for (JsonElement d : p.getAsJsonObject().getAsJsonArray("duties")) {
                        Duty duty = new Duty();
                        duty.dutyId = server.store.nextId();
                        duty.dutySummary = d.getAsString();
                        duty.postId = post.postDto.postId;
                        post.dutyDtos.add(duty);
                    }
                    group.postInfos.add(post);
                }
                sheet.groupInfos.add(group);
            }
            sheet.workDto.templateId = tid;
            sheet.workDto.workId = server.store.nextId();
            sheet.workDto.workSummary = t.get("typeName").getAsString();
            works.put(sheet.workDto.workId, meetingId);
            return sheet;
        }
        return null;
    }

    /** Keeps the sheet the organiser sends; new duties get ids, and each duty keeps the done mark its staff set. */
    private synchronized Object save(MeetingServer.Request r) {
        if (r.user == null) {
            return fail("请先登录");
        }
        Sheet sheet = GSON.fromJson(r.get("workBook"), Sheet.class);
        Integer meetingId = sheet == null || sheet.workDto == null ? null : works.get(sheet.workDto.workId);
        if (meetingId == null) {
            return fail("工作表不存在");
        }
        if (server.store.meeting(meetingId).organiser != r.user.id) {
            return fail("只有会议组织者可以编辑工作表");
        }
        Map<Integer, Duty> old = duties(sheets.get(meetingId), null);
        List<String> kinds = GSON.fromJson(server.store.data.get("chatGroupNames"),
                new TypeToken<List<String>>() { }.getType());
        List<ChatStore.Group> workGroups = server.chat.findGroups(String.valueOf(meetingId), kinds.get(2));
        for (GroupInfo group : sheet.groupInfos) {
            for (PostInfo post : group.postInfos) {
                for (Duty duty : post.dutyDtos) {
                    duty.dutyId = duty.dutyId == 0 ? server.store.nextId() : duty.dutyId;
                    duty.postId = post.postDto.postId;
                    duty.done = old.containsKey(duty.dutyId) ? old.get(duty.dutyId).done : 0;
                }
                for (JsonObject person : post.personDtos) {
                    for (ChatStore.Group chatGroup : workGroups) {
                        server.chat.joinGroup(chatGroup.groupId, string(person, "userId"));
                    }
                }
            }
        }
        sheets.put(meetingId, sheet);
        return ok("保存成功");
    }

    /** The duties of the sheet by id: all of them (user null) or those of the posts the user staffs. */
    private static Map<Integer, Duty> duties(Sheet sheet, Store.User user) {
        Map<Integer, Duty> duties = new HashMap<>();
        for (GroupInfo group : sheet == null ? new ArrayList<GroupInfo>() : sheet.groupInfos) {
            for (PostInfo post : group.postInfos) {
                for (Duty duty : user == null || post.hasStaff(user) ? post.dutyDtos : new ArrayList<Duty>()) {
                    duties.put(duty.dutyId, duty);
                }
            }
        }
        return duties;
    }

    /** The caller's duties in the conference's sheet, numbered within their post. */
    private synchronized Object mine(MeetingServer.Request r) {
        if (r.user == null) {
            return fail("请先登录");
        }
        Sheet sheet = sheets.get(r.getInt("meetingId"));
        if (sheet == null) {
            return fail("该会议还没有工作表");
        }
        List<JsonObject> list = new ArrayList<>();
        for (GroupInfo group : sheet.groupInfos) {
            for (PostInfo post : group.postInfos) {
                for (int i = 0; post.hasStaff(r.user) && i < post.dutyDtos.size(); i++) {
                    Duty duty = post.dutyDtos.get(i);
                    JsonObject o = new JsonObject();
                    o.addProperty("dutyId", duty.dutyId);
                    o.addProperty("summary", duty.dutySummary);
                    o.addProperty("done", duty.done);
                    o.addProperty("order", i + 1);
                    list.add(o);
                }
            }
        }
        return ok("", "dataList", list);
    }

    /** Sets the done marks the caller sends, all of them only if each duty is the caller's own. */
    private synchronized Object updateMine(MeetingServer.Request r) {
        if (r.user == null) {
            return fail("请先登录");
        }
        Sheet sheet = sheets.get(r.getInt("meetingId"));
        if (sheet == null) {
            return fail("该会议还没有工作表");
        }
        List<Duty> sent = GSON.fromJson(r.get("schedules"), new TypeToken<List<Duty>>() { }.getType());
        Map<Integer, Duty> mine = duties(sheet, r.user);
        for (Duty duty : sent) {
            if (!mine.containsKey(duty.dutyId)) {
                return fail("只能更改自己的工作");
            }
        }
        for (Duty duty : sent) {
            mine.get(duty.dutyId).done = duty.done;
        }
        return ok("更新成功");
    }

    private static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }
}
