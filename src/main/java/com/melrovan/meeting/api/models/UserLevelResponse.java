/*
 * Carries a user's growth level, total growth points, points for the next level, a title and an
 * info text. It turns the string level into a drawable resource through the same six-step mapping
 * that the profile detail response uses.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.R;
import com.melrovan.meeting.api.models.base.BaseResponse;

public class UserLevelResponse extends BaseResponse {

    private String growLv;
    private int growTotal;
    private int growNext;
    private String title;
    private String growInfo;

    public String getGrowLv() {
        return growLv;
    }

    public void setGrowLv(String growLv) {
        this.growLv = growLv;
    }

    public int getGrowTotal() {
        return growTotal;
    }

    public void setGrowTotal(int growTotal) {
        this.growTotal = growTotal;
    }

    public int getGrowNext() {
        return growNext;
    }

    public void setGrowNext(int growNext) {
        this.growNext = growNext;
    }

    /**
     * Parses growLv and picks an icon by range. A null or non-numeric level is caught, its stack
     * trace is printed, and the method falls back to 0, which gives the first icon. Example: "5"
     * gives ic_user_lv5 and "9" gives ic_user_lv6.
     */
    public int getUserLevelIcon() {
        int l = 0;
        try {
            l = Integer.valueOf(growLv);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (l <= 1) {
            return R.drawable.ic_user_lv1;
        } else if (l <= 2) {
            return R.drawable.ic_user_lv2;
        } else if (l <= 3) {
            return R.drawable.ic_user_lv3;
        } else if (l <= 4) {
            return R.drawable.ic_user_lv4;
        } else if (l <= 5) {
            return R.drawable.ic_user_lv5;
        } else {
            return R.drawable.ic_user_lv6;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGrowInfo() {
        return growInfo;
    }

    public void setGrowInfo(String growInfo) {
        this.growInfo = growInfo;
    }
}
