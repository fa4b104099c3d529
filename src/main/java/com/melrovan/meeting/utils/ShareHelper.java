package com.melrovan.meeting.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * Shares one piece of content (title, text, image, link) to a ShareSDK platform without the
 * share sheet, or copies its link to the clipboard.
 */
public class ShareHelper {
    private final Context context;
    private String title;
    private String text;
    private String imageUrl;
    private String url;

    public ShareHelper(Context context) {
        this.context = context;
    }

    public void setShareContent(String title, String text, String imageUrl, String url) {
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    /**
     * WeChat and Moments take the link as the page URL.
     */
    public void share(Platform platform) {
        OnekeyShare oks = newShare(platform);
        oks.setUrl(url);
        oks.show(context);
    }

    /**
     * QQ takes the link as the title's URL.
     */
    public void shareToQQ(Platform platform) {
        OnekeyShare oks = newShare(platform);
        oks.setTitleUrl(url);
        oks.show(context);
    }

    public void copyLink() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(title, url));
        Toast.makeText(context, "复制成功，可以发给朋友们了。", Toast.LENGTH_LONG).show();
    }

    private OnekeyShare newShare(Platform platform) {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(title);
        oks.setText(text);
        if (!TextUtils.isEmpty(imageUrl)) {
            oks.setImageUrl(imageUrl);
        }
        oks.setSilent(true);
        oks.setPlatform(platform.getName());
        return oks;
    }
}
