/*
 * Stand-in for the Hyphenate chat SDK (not the real library): the user's groups. The groups fetched last
 * are kept for getGroup/getAllGroups; the methods named "FromServer" and those that change a group ask the
 * chat service and block, as the SDK's do.
 */
package com.hyphenate.chat;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {

    private final EMClient client;
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    public EMGroup getGroup(String groupId) {
        synchronized (groups) {
            return groups.get(groupId);
        }
    }

    public List<EMGroup> getAllGroups() {
        synchronized (groups) {
            return new ArrayList<>(groups.values());
        }
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        return fetchGroups(true);
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        return keep(client.call("chat/group", "groupId", groupId).get("group"));
    }

    /** The owner adds members to the group. */
    public void addUsersToGroup(String groupId, String[] newMembers) throws HyphenateException {
        keep(client.call("chat/addMembers", "groupId", groupId, "members", TextUtils.join(",", newMembers)).get("group"));
    }

    /** The owner blocks a member: the member can no longer send messages to the group. */
    public void blockUser(String groupId, String username) throws HyphenateException {
        client.call("chat/block", "groupId", groupId, "member", username);
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        listeners.add(listener);
    }

    private EMGroup keep(JsonElement json) {
        EMGroup group = ChatServer.GSON.fromJson(json, EMGroup.class);
        synchronized (groups) {
            if (groups.containsKey(group.getGroupId())) {
                groups.put(group.getGroupId(), group);
            }
        }
        return group;
    }

    /**
     * Replaces the kept groups with the ones the user is in now; when asked to, tells the listeners of the
     * groups the user was added to and removed from.
     */
    List<EMGroup> fetchGroups(boolean tell) throws HyphenateException {
        List<EMGroup> joined = new ArrayList<>();
        for (JsonElement json : client.call("chat/groups").getAsJsonArray("groups")) {
            joined.add(ChatServer.GSON.fromJson(json, EMGroup.class));
        }
        List<EMGroup> added = new ArrayList<>();
        List<EMGroup> removed;
        synchronized (groups) {
            Map<String, EMGroup> before = new LinkedHashMap<>(groups);
            groups.clear();
            for (EMGroup group : joined) {
                groups.put(group.getGroupId(), group);
                if (before.remove(group.getGroupId()) == null) {
                    added.add(group);
                }
            }
            removed = new ArrayList<>(before.values());
        }
        if (tell && (!added.isEmpty() || !removed.isEmpty())) {
            client.onMain(() -> {
                for (EMGroupChangeListener listener : listeners) {
                    for (EMGroup group : added) {
                        listener.onAutoAcceptInvitationFromGroup(group.getGroupId(), group.getOwner(), "");
                    }
                    for (EMGroup group : removed) {
                        listener.onUserRemoved(group.getGroupId(), group.getGroupName());
                    }
                }
            });
        }
        return joined;
    }

    void clear() {
        synchronized (groups) {
            groups.clear();
        }
    }
}
