package com.melrovan.meeting.api.models.objs;

import com.melrovan.meeting.api.models.base.BaseObj;

/**
 * One line of the account statement: money in when income is true, money out otherwise.
 */
public class AccountObj extends BaseObj {

    private float amount;
    private long date;
    private String remark;
    private boolean income;

    public float getAmount() {
        return amount;
    }

    public long getDate() {
        return date;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isIncome() {
        return income;
    }
}
