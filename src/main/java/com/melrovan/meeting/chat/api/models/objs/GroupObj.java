package com.melrovan.meeting.chat.api.models.objs;

import java.util.List;

/**
 * A row of a group list: a chat group (itemType 0), or the title of a section of the list
 * (itemType 1 for the user's own groups, 2 for the others).
 */
public class GroupObj {

    private String description;
    private String groupId;
    private String groupName;
    private List<String> members;
    private String owner;
    private String groupSubject;
    private int itemType;

    public GroupObj(int itemType) {
        this.itemType = itemType;
    }

    public GroupObj(String description, String groupId, String groupName, List<String> members,
                    String owner, String groupSubject) {
        this.description = description;
        this.groupId = groupId;
        this.groupName = groupName;
        this.members = members;
        this.owner = owner;
        this.groupSubject = groupSubject;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOwner() {
        return owner;
    }

    public int getItemType() {
        return itemType;
    }
}
