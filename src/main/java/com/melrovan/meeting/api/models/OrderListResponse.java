package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.OrderObj;

import java.util.List;

public class OrderListResponse extends BaseResponse {

    /**
     * Stays null until the answer carries a list.
     */
    private List<OrderObj> dataList;

    public List<OrderObj> getDataList() {
        return dataList;
    }
}
