package com.melrovan.meeting.api.models.objs;

import com.melrovan.meeting.R;
import com.melrovan.meeting.api.models.base.BaseObj;

import java.io.Serializable;

/**
 * One duty of a post in a work sheet; done counts as complete only when it is 1.
 */
public class SheetDutyObj extends BaseObj implements Serializable {
    private int dutyId;         //职责id
    private String dutySummary; //职责描述
    private int postId;         //岗位id
    private int done;

    public SheetDutyObj() {
        super();
    }

    public void setDutyId(int dutyId) {
        this.dutyId = dutyId;
    }

    public String getDutySummary() {
        return dutySummary;
    }

    public void setDutySummary(String dutySummary) {
        this.dutySummary = dutySummary;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    /**
     * Text for done 0 or 1, as WorkScheduleObj gives it; any other value gives an empty string.
     */
    public String getStatus() {
        String status = "";
        if (done == 0) {
            status = "未完成";
        } else if (done == 1) {
            status = "已完成";
        }
        return status;
    }

    // color resource ids, the same as WorkScheduleObj's
    public int getStatusColor() {
        return done == 0 ? R.color.color_status_undone : done == 1 ? R.color.color_status_done : R.color.color_text_normal;
    }
}
