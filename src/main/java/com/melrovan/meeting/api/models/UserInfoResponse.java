/*
 * Wraps a UserObj together with an integer password flag, and turns that flag into a boolean for
 * deciding whether the screen shows a modify-password option.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.UserObj;

public class UserInfoResponse extends BaseResponse {

    private UserObj userObj;

    private int isSetPasswd;

    public UserObj getUserObj() {
        return userObj;
    }

    public void setUserObj(UserObj userObj) {
        this.userObj = userObj;
    }

    public int getIsSetPasswd() {
        return isSetPasswd;
    }

    public void setIsSetPasswd(int isSetPasswd) {
        this.isSetPasswd = isSetPasswd;
    }

    /**
     * Only the value 1 gives true, so 0, a negative value or any other number hides the option.
     */
    public boolean showModifyPassword() {
        return isSetPasswd == 1;
    }
}
