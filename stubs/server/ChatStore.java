/*
 * Stand-in for the chat service behind the Hyphenate SDK (not the real service): the chat state that the
 * com.hyphenate replacement reaches through ChatRoutes. Users (name = the app's user id) and their login,
 * groups with owner, members and blocked (muted) members, and the messages of each group with every
 * user's read mark and the messages he cleared or deleted (left out of what he fetches). The conference
 * routes call createConferenceGroups, findGroups and joinGroup.
 */
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class ChatStore {

    /** Error codes sent as "code" with a failure; the SDK replacement hands them on (com.hyphenate.EMError). */
    public static final int AUTHENTICATION_FAILED = 3;
    public static final int NOT_LOGGED_IN = 4;
    public static final int LOGGED_IN_ELSEWHERE = 5;
    public static final int PERMISSION_DENIED = 7;

    public static class ChatUser {
        public String name;
        String password;
        String token;
        final Map<String, Long> readMarks = new HashMap<>();
        final Set<String> removed = new HashSet<>();
    }

    public static class Group {
        public String groupId;
        public String groupName;
        public String description;
        public String owner;
        /** The group's avatar URL, set by its owner (group/avatar). */
        public String avatar;
        public final Set<String> members = new LinkedHashSet<>();
        public final Set<String> blocked = new LinkedHashSet<>();
    }

    public static class Message {
        public long seq;
        public String msgId;
        public String from;
        public String to;
        public String type;
        public String text;
        public Map<String, String> attributes;
        public long time;
    }

    private final Store store;
    private final Map<String, ChatUser> users = new HashMap<>();
    private final Map<String, ChatUser> tokens = new HashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private long seq;

    public ChatStore(Store store) {
        this.store = store;
    }

    /** Thrown with a code and the text the app shows. */
    public static class ChatException extends Exception {
        public final int code;

        ChatException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * Logs a chat user in and returns a new token; an earlier token of the user stops working. A chat
     * account is made for an app user the first time it logs in, with the password it logs in with.
     */
    public synchronized String login(String name, String password) throws ChatException {
        ChatUser user = users.get(name);
        if (user == null) {
            if (!isAppUser(name)) {
                throw new ChatException(AUTHENTICATION_FAILED, "用户不存在");
            }
            user = new ChatUser();
            user.name = name;
            user.password = password;
            users.put(name, user);
        }
        if (!user.password.equals(password)) {
            throw new ChatException(AUTHENTICATION_FAILED, "密码错误");
        }
        user.token = UUID.randomUUID().toString();
        tokens.put(user.token, user);
        return user.token;
    }

    private boolean isAppUser(String name) {
        try {
            return store.userById(Integer.parseInt(name)) != null;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public synchronized void logout(String token) {
        ChatUser user = tokens.remove(token);
        if (user != null && token.equals(user.token)) {
            user.token = null;
        }
    }

    /** The user that the token belongs to. */
    public synchronized ChatUser user(String token) throws ChatException {
        ChatUser user = token == null ? null : tokens.get(token);
        if (user == null) {
            throw new ChatException(NOT_LOGGED_IN, "未登录");
        }
        if (!token.equals(user.token)) {
            throw new ChatException(LOGGED_IN_ELSEWHERE, "账号已在其他设备登录");
        }
        return user;
    }

    /** Makes a group and returns its id; the owner is a member. */
    public synchronized String createGroup(String groupName, String description, String owner, String... members) {
        Group group = new Group();
        group.groupId = String.valueOf(store.nextId());
        group.groupName = groupName;
        group.description = description;
        group.owner = owner;
        group.members.add(owner);
        group.members.addAll(Arrays.asList(members));
        groups.put(group.groupId, group);
        return group.groupId;
    }

    /**
     * Makes a conference's chat groups, one for each kind (MeetingConstants.chatGroupNames), named
     * "<meetingId>$<meetingName>" with the kind as description (the app finds a group by the meeting id
     * before "$" and the kind, and titles the chat "<meetingName><kind>"), owned by the organiser.
     */
    public List<String> createConferenceGroups(int meetingId, String meetingName, String organiser, String... kinds) {
        List<String> ids = new ArrayList<>();
        for (String kind : kinds) {
            ids.add(createGroup(meetingId + "$" + meetingName, kind, organiser));
        }
        return ids;
    }

    public synchronized Group group(String groupId) {
        return groups.get(groupId);
    }

    /** The groups of a conference (name before "$" = meetingId), of one kind or of every kind (kind null). */
    public synchronized List<Group> findGroups(String meetingId, String kind) {
        List<Group> found = new ArrayList<>();
        for (Group group : groups.values()) {
            if (group.groupName.startsWith(meetingId + "$") && (kind == null || kind.equals(group.description))) {
                found.add(group);
            }
        }
        return found;
    }

    /** Adds a user to a group; false when there is no such group. */
    public synchronized boolean joinGroup(String groupId, String userId) {
        Group group = groups.get(groupId);
        if (group == null) {
            return false;
        }
        group.members.add(userId);
        return true;
    }

    public synchronized List<Group> joinedGroups(String user) {
        List<Group> joined = new ArrayList<>();
        for (Group group : groups.values()) {
            if (group.members.contains(user)) {
                joined.add(group);
            }
        }
        return joined;
    }

    /** The owner adds members to the group. */
    public synchronized Group addMembers(String user, String groupId, List<String> members) throws ChatException {
        Group group = owned(user, groupId);
        group.members.addAll(members);
        return group;
    }

    /** The owner blocks (mutes) a member: the member stays in the group but can no longer send to it. */
    public synchronized void block(String user, String groupId, String member) throws ChatException {
        Group group = owned(user, groupId);
        if (!group.members.contains(member)) {
            throw new ChatException(PERMISSION_DENIED, "不是群成员");
        }
        group.blocked.add(member);
    }

    private Group owned(String user, String groupId) throws ChatException {
        Group group = groups.get(groupId);
        if (group == null || !user.equals(group.owner)) {
            throw new ChatException(PERMISSION_DENIED, "只有群主可以操作");
        }
        return group;
    }

    /** A member sends a message to a group; it gets the next sequence number and the server's time. */
    public synchronized Message send(String user, String groupId, String type, String text,
                                     Map<String, String> attributes) throws ChatException {
        Group group = groups.get(groupId);
        if (group == null || !group.members.contains(user)) {
            throw new ChatException(PERMISSION_DENIED, "不是群成员");
        }
        if (group.blocked.contains(user)) {
            throw new ChatException(PERMISSION_DENIED, "你已被禁言");
        }
        Message message = new Message();
        message.seq = ++seq;
        message.msgId = UUID.randomUUID().toString();
        message.from = user;
        message.to = groupId;
        message.type = type;
        message.text = text;
        message.attributes = attributes;
        message.time = System.currentTimeMillis();
        messages.add(message);
        return message;
    }

    /** The messages after a sequence number in the user's groups (or in one of them), less those he removed. */
    public synchronized List<Message> messages(ChatUser user, long after, String groupId) {
        List<Message> found = new ArrayList<>();
        for (Message m : messages) {
            if (m.seq > after && groups.get(m.to).members.contains(user.name)
                    && (groupId == null || groupId.equals(m.to)) && !user.removed.contains(m.msgId)) {
                found.add(m);
            }
        }
        return found;
    }

    /** Whether the user has not read a message of another member yet. */
    public synchronized boolean isUnread(ChatUser user, Message m) {
        return !m.from.equals(user.name) && m.seq > user.readMarks.getOrDefault(m.to, 0L);
    }

    /** The user has read a group's messages up to a sequence number. */
    public synchronized void markRead(ChatUser user, String groupId, long upTo) {
        user.readMarks.merge(groupId, upTo, Math::max);
    }

    /** The user removes a group's messages up to a sequence number (clears the history) or one message. */
    public synchronized void remove(ChatUser user, String groupId, long upTo, String msgId) {
        for (Message m : messages(user, 0, groupId)) {
            if (m.seq <= upTo || m.msgId.equals(msgId)) {
                user.removed.add(m.msgId);
            }
        }
    }
}
