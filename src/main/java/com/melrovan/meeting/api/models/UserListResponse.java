/*
 * Response that carries a list of ExpandUserObj entries. The getter returns the stored list
 * itself, not a copy, and returns null if nothing has set it.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.ExpandUserObj;

import java.util.List;

public class UserListResponse extends BaseResponse {

    List<ExpandUserObj> userList;

    public List<ExpandUserObj> getUserList() {
        return userList;
    }

    public void setUserList(List<ExpandUserObj> userList) {
        this.userList = userList;
    }


}
