/*
 * Stand-in for ShareSDK's WechatMoments platform (not the real library): only its name.
 */
package cn.sharesdk.wechat.moments;

public final class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
