/*
 * Holds one task entry (template id, task id and task description) through plain getters and
 * setters, with Java serialization support.
 */
package com.melrovan.meeting.api.models.objs;

import com.melrovan.meeting.api.models.base.BaseObj;

import java.io.Serializable;

public class SheetWorkObj extends BaseObj implements Serializable {
    private int templateId;//模板id
    private int workId;//任务id
    private String workSummary;//任务描述
    public SheetWorkObj() {
        // Only calls the BaseObj constructor, so both ids stay 0 and the summary stays null until
        // set.
        super();
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public int getWorkId() {
        return workId;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    public String getWorkSummary() {
        return workSummary;
    }

    public void setWorkSummary(String workSummary) {
        this.workSummary = workSummary;
    }
}
