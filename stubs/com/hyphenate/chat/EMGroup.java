/*
 * Stand-in for the Hyphenate chat SDK (not the real library): a chat group as the chat service sends it.
 * A conference's groups are named "<meetingId>$<meeting name>" with the kind of group as description.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {
    private String groupId;
    private String groupName;
    private String description;
    private String owner;
    private List<String> members = new ArrayList<>();

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    /** The group's subject is its name. */
    public String groupSubject() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    /** The members' chat user names, the owner's among them. */
    public List<String> getMembers() {
        return members;
    }
}
