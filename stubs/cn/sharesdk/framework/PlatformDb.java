/*
 * Stand-in for ShareSDK's PlatformDb (not the real library): the signed-in user of a platform. Sign-in
 * is not rebuilt, so there is none: every value is empty.
 */
package cn.sharesdk.framework;

public class PlatformDb {

    public String getUserId() {
        return null;
    }

    public String getToken() {
        return null;
    }

    public long getExpiresTime() {
        return 0;
    }

    public String getUserName() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }

    public String getUserGender() {
        return null;
    }
}
