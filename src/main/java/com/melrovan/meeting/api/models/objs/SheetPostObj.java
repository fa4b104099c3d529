/*
 * Holds one post's id, name and description, plus the id of the work group it belongs to, each
 * through a plain getter and setter, and supports Java serialization.
 */
package com.melrovan.meeting.api.models.objs;

import com.melrovan.meeting.api.models.base.BaseObj;

import java.io.Serializable;

public class SheetPostObj extends BaseObj implements Serializable {

    private int postId; //岗位id
    private String postName; //岗位名
    private String postSummary; //岗位描述
    /**
     * Stored as a String, while postId is an int.
     */
    private String workGroupId; //工作组id
    public SheetPostObj() {
        // Only calls the BaseObj constructor, so postId stays 0 and the strings stay null until
        // they are set.
        super();
    }

    public String getWorkGroupId() {
        return workGroupId;
    }

    public void setWorkGroupId(String workGroupId) {
        this.workGroupId = workGroupId;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public String getPostSummary() {
        return postSummary;
    }

    public void setPostSummary(String postSummary) {
        this.postSummary = postSummary;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }
}
