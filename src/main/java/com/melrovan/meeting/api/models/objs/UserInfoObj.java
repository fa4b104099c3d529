package com.melrovan.meeting.api.models.objs;

import android.text.TextUtils;

import com.melrovan.meeting.api.models.base.BaseObj;

/**
 * The profile the edit screen fills in: a common user's fields, or a company's (enterprise* and
 * the contact's name and phone). birthday is a time in milliseconds, as text.
 */
public class UserInfoObj extends BaseObj {

    private String avatar;
    private String nickName;
    private String phone;
    private String email;
    private int gender;          // 0 unknown, 1 male, 2 female
    private String birthday;
    private String summuny;
    private String workType;
    private String position;
    private String enterpriseName;
    private String enterpriseType;
    private String enterpriseEmail;
    private String name;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Text for gender 1 and 2; any other value gives an empty string.
     */
    public String getGenderString() {
        return gender == 1 ? "男" : gender == 2 ? "女" : "";
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * 0 when no birthday is stored.
     */
    public long getLongBirthday() {
        return TextUtils.isEmpty(birthday) ? 0 : Long.parseLong(birthday);
    }

    public String getSummuny() {
        return summuny;
    }

    public String getWorkType() {
        return workType;
    }

    public String getPosition() {
        return position;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getEnterpriseType() {
        return enterpriseType;
    }

    public String getEnterpriseEmail() {
        return enterpriseEmail;
    }

    public String getName() {
        return name;
    }
}
