/*
 * Holds the merged JSON of WeChat's token answer and user-info answer; Gson fills each field, and
 * the getters only read them.
 */
package com.melrovan.meeting.wxapi;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat user that a login returned: WeChat's access token answer and user info in one.
 */
public class WxLoginInfoResponse {

    private String openid;
    private String unionid;
    /**
     * These two JSON keys are snake_case, so they need explicit names; the other keys match the
     * field names.
     */
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("expires_in")
    private String expiresIn;
    private String nickname;
    private String headimgurl;
    /**
     * Gson maps the JSON number straight into this int and leaves 0 when the key is absent.
     */
    private int sex;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }
}
