/*
 * Stand-in for ShareSDK's SinaWeibo platform (not the real library): only its name.
 */
package cn.sharesdk.sina.weibo;

public final class SinaWeibo {
    public static final String NAME = "SinaWeibo";

    private SinaWeibo() {
    }
}
