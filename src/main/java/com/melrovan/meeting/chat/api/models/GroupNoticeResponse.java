package com.melrovan.meeting.chat.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.chat.api.models.objs.GroupNoticeObj;

import java.util.List;

/**
 * Notices of a chat group; for a single notice, the list holds just that one.
 */
public class GroupNoticeResponse extends BaseResponse {

    private List<GroupNoticeObj> dataList;

    public List<GroupNoticeObj> getDataList() {
        return dataList;
    }
}
