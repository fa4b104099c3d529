package com.melrovan.meeting.chat.group;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

import java.util.List;

import rx.Observable;

/**
 * The chat groups of conferences. A conference's groups are named "<meetingId>$<meeting name>" and
 * described by their kind (one of MeetingConstants.chatGroupNames).
 */
public class GroupRequests {

    private GroupRequests() {
    }

    /**
     * The id of the known group of that conference and kind, or "" when there is none.
     */
    public static String findGroupId(String meetingId, String kind) {
        for (EMGroup group : EMClient.getInstance().groupManager().getAllGroups()) {
            if (group.getGroupName().startsWith(meetingId + "$") && kind.equals(group.getDescription())) {
                return group.getGroupId();
            }
        }
        return "";
    }

    /**
     * The groups the user is in, fetched from the chat service when subscribed.
     */
    public static Observable<List<EMGroup>> getJoinedGroups() {
        return Observable.fromCallable(() -> EMClient.getInstance().groupManager().getJoinedGroupsFromServer());
    }

    public static Observable<List<EMGroup>> loadAllGroups() {
        return getJoinedGroups();
    }

    /**
     * Blocks the user in the group; completes when the chat service took it.
     */
    public static Observable<Void> blockUser(String groupId, String userId) {
        return Observable.fromCallable(() -> {
            EMClient.getInstance().groupManager().blockUser(groupId, userId);
            return null;
        });
    }
}
