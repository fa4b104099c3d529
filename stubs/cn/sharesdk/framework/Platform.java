/*
 * Stand-in for ShareSDK's Platform (not the real library): a share or sign-in target by name (QQ.NAME,
 * Wechat.NAME, ...). Its PlatformDb holds no user, as sign-in is not rebuilt.
 */
package cn.sharesdk.framework;

public class Platform {
    private final String name;
    private final PlatformDb db = new PlatformDb();

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }
}
