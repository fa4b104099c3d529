/*
 * Response that carries a list of WorkScheduleObj entries. The getter and setter pass the same
 * list reference in and out without copying it.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.WorkScheduleObj;

import java.util.List;

public class WorkScheduleResponse extends BaseResponse {
    private List<WorkScheduleObj> dataList;

    public List<WorkScheduleObj> getDataList() {
        return dataList;
    }

    public void setDataList(List<WorkScheduleObj> dataList) {
        this.dataList = dataList;
    }
}
