package com.melrovan.meeting.api.models.objs;

/**
 * A member of a chat group, or a letter title row of the member list (TYPE_ITEM_TITLE). Members
 * sort by their first letter like ExpandUserObj.
 */
public class GroupMemberObj extends ExpandUserObj {

    public GroupMemberObj() {
        super(null, TYPE_ITEM_CONTENT);
    }

    public GroupMemberObj(int itemType, String first) {
        super(first, itemType);
    }
}
