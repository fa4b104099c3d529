/*
 * Stand-in for ShareSDK's OnekeyShare (not the real library): sharing into other apps is not rebuilt.
 * show() keeps what was asked to be shared in SHOWN (a test reads it there) and sends nothing.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnekeyShare {
    /** Every share shown, oldest first: "title", "text", "url", "titleUrl", "imageUrl", "imagePath", "silent", "platform". */
    public static final List<Map<String, Object>> SHOWN = new ArrayList<>();

    private final Map<String, Object> params = new HashMap<>();

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setImagePath(String imagePath) {
        params.put("imagePath", imagePath);
    }

    public void setSilent(boolean silent) {
        params.put("silent", silent);
    }

    public void setPlatform(String platform) {
        params.put("platform", platform);
    }

    public void show(Context context) {
        SHOWN.add(new HashMap<>(params));
    }
}
