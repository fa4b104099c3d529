/*
 * Pairs a user with the time they applied; the constructor sets both, but both stay public.
 */
package com.melrovan.meeting.api.models.objs;

import com.melrovan.meeting.api.models.base.BaseObj;

public class MeetingOrderObj extends BaseObj {

    public UserObj userObj;
    public long applyTime;

    public MeetingOrderObj(UserObj userObj, long applyTime) {
        this.userObj = userObj;
        this.applyTime = applyTime;
    }
}
