/*
 * Bottom-anchored share sheet offering fixed share targets plus an optional row of caller-supplied
 * logos. The constructor inflates the layout, sizes the window to the display width and gives each
 * fixed view its own small listener class. showShareDialog stores the title, text, image and URL
 * in fields, rebuilds the logo row and shows the dialog. Every click handler dismisses the sheet
 * first. It then builds a fresh OnekeyShare from those fields for one platform, copies the URL to
 * the clipboard, or runs the logo's own listener. Because the payload lives in fields, a share
 * uses whatever the latest showShareDialog call stored.
 */
package com.melrovan.meeting.dialogs;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.CustomerLogo;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.timeface.common.utils.ImageUtil;

import com.melrovan.meeting.R;

public class ShareDialog extends Dialog {
    /**
     * Constructor's context, used to inflate logo items, reach the clipboard, show toasts and pass
     * to OnekeyShare.show.
     */
    private Context context;

    private View shareAllView;
    private View copyLinkView;
    private View wechatView;
    private View wechatMomentsView;
    private View qqView;
    private View logoContainer;
    private TableRow logoRow;
    private View cancelView;

    /**
     * Share payload written by setShareData and read by the share and copy methods after the sheet
     * is dismissed.
     */
    private String title;
    private String text;
    /**
     * imageUrl falls back to defaultImage when empty. shareToPlatform and shareToQq may overwrite
     * defaultImage with a fallback logo path.
     */
    private String defaultImage,imageUrl;
    private String url;
    private CustomerLogo[] logos;
    private TableLayout logoTable;

    /**
     * Views are inflated and listeners bound here, so the dialog is fully wired before
     * showShareDialog is first called.
     */
    public ShareDialog(Context context) {
        super(context, R.style.mydialog);

        this.context = context;

        initViews();
    }

    /**
     * 显示分享弹窗
     * @param title        标题
     * @param text         分享内容
     * @param defaultImage 分享图片
     * @param url          分享网页地址
     * @param logos        平台
     */
    public void showShareDialog(String title, String text, String defaultImage, String url, CustomerLogo... logos) {
        // Passes defaultImage as both image arguments, so imageUrl ends up equal to defaultImage.
        setShareData(title, text, defaultImage, defaultImage, url, logos);
    }

    /**
     * Stores the payload, then rebuilds the logo area and finally shows the dialog. A null or
     * empty logos array hides the area. Otherwise the row is cleared and one view is added per
     * non-null logo, so {a, null, b} gives two views.
     */
    private void setShareData(String title, String text, String defaultImage, String imageUrl, String url, CustomerLogo... logos) {
        this.title = title;
        this.text = text;
        this.defaultImage = defaultImage;
        // Example: a null imageUrl with defaultImage "x.png" stores "x.png".
        this.imageUrl=!TextUtils.isEmpty(imageUrl)?imageUrl:defaultImage;
        this.url = url;
        this.logos = logos;

        if (logos != null && logos.length > 0) {
            logoContainer.setVisibility(View.VISIBLE);
            logoRow.setVisibility(View.VISIBLE);

            // Clearing first stops repeated showShareDialog calls from stacking logo views left
            // over from earlier calls.
            logoRow.removeAllViews();
            for (CustomerLogo logo : logos) {
                if (logo != null) {
                    // Views are appended to the freshly cleared row.
                    logoRow.addView(createLogoView(logo));
                }
            }
        } else {
            logoContainer.setVisibility(View.GONE);
            logoRow.setVisibility(View.GONE);
        }

        show();
    }

    private void initViews() {
        // Inflated without a parent; the window attributes set below control the sheet's width.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
        setContentView(contentView);

        logoTable = (TableLayout) ButterKnife.findById(contentView, R.id.logoTable);
        // Stretching all columns spreads the logo views evenly across the row's width.
        logoTable.setStretchAllColumns(true);

        shareAllView = ButterKnife.findById(contentView, R.id.shareAllView);
        copyLinkView = ButterKnife.findById(contentView, R.id.copyLinkView);
        wechatView = ButterKnife.findById(contentView, R.id.wechatView);
        wechatMomentsView = ButterKnife.findById(contentView, R.id.wechatMomentsView);
        qqView = ButterKnife.findById(contentView, R.id.qqView);

        logoContainer = ButterKnife.findById(contentView, R.id.logoContainer);
        logoRow = (TableRow) ButterKnife.findById(contentView, R.id.logoRow);

        cancelView = ButterKnife.findById(contentView, R.id.cancelView);

        // Listeners are bound only after every view lookup, because bindListeners calls a method
        // on each fixed view.
        bindListeners();

        Window dialogWindow = getWindow();
        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();

        // Full display width combined with bottom gravity makes the sheet span the screen along
        // its bottom edge.
        p.width = d.getWidth();

        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnimation);
    }

    private void bindListeners() {
        shareAllView.setOnClickListener(ShareAllClickListener.create(this));
        copyLinkView.setOnClickListener(CopyLinkClickListener.create(this));
        wechatView.setOnClickListener(WechatClickListener.create(this));
        wechatMomentsView.setOnClickListener(WechatMomentsClickListener.create(this));
        qqView.setOnClickListener(QqClickListener.create(this));

        cancelView.setOnClickListener(CancelClickListener.create(this));
    }

    /**
     * Dismisses, then shares to Sina Weibo. That share uses imageUrl and its own composed text
     * rather than the text field.
     */
    final void onShareAllClicked(View view) {
        dismiss();
        shareToSinaWeibo();
    }

    final void onCopyLinkClicked(View view) {
        dismiss();
        copyLinkToClipboard();
    }

    /**
     * The Wechat and WechatMoments handlers differ only in the platform they pass to
     * shareToPlatform.
     */
    final void onWechatClicked(View view) {
        dismiss();
        shareToPlatform(ShareSDK.getPlatform(Wechat.NAME));
    }

    final void onWechatMomentsClicked(View view) {
        dismiss();
        shareToPlatform(ShareSDK.getPlatform(WechatMoments.NAME));
    }

    /**
     * QQ goes through shareToQq, which sets the link with setTitleUrl instead of setUrl.
     */
    void onQqClicked(View view) {
        dismiss();
        shareToQq(ShareSDK.getPlatform(QQ.NAME));
    }

    void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Uses the clipboard service of the constructor's context and confirms the copy with a long
     * toast.
     */
    private void copyLinkToClipboard() {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(url);

        Toast.makeText(context, "复制成功，可以发给朋友们了。", Toast.LENGTH_LONG).show();
    }

    //创建自定义平台LOGO的View
    private View createLogoView(CustomerLogo logo) {
        // Each item shows the logo's enableLogo bitmap and label, sits centred in its cell, and
        // passes the same logo to onLogoClicked when clicked.
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.customer_logo_layout, null);
        ImageView imageView = (ImageView) ButterKnife.findById(itemView, R.id.logoIv);
        TextView textView = (TextView) ButterKnife.findById(itemView, R.id.logoTv);

        imageView.setImageBitmap(logo.enableLogo);
        textView.setText(logo.label);

        // MATCH_PARENT width lets each item fill its stretched column.
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        itemView.setLayoutParams(params);
        itemView.setOnClickListener(LogoClickListener.create(this, logo));

        return itemView;
    }

    /**
     * The sheet is dismissed before the logo's own listener runs. logo.listener must be set for
     * this call to succeed.
     */
    void onLogoClicked(CustomerLogo logo, View view) {
        dismiss();

        logo.listener.onClick(view);
    }

    /**
     * Builds the post text from the title, a fixed preview prompt, the URL and a fixed app tag, so
     * the text field is not used here.
     */
    public void shareToSinaWeibo() {
        OnekeyShare oks = new OnekeyShare();

        oks.setTitle(title);
        oks.setText(title + " 快点此预览本书>>" + url + "  (来自#示例应用#)");
        oks.setUrl(url);

        // A value starting with "http" is sent as a remote image URL and anything else as a local
        // file path. For example, /sdcard/a.jpg goes to setImagePath.
        if (!TextUtils.isEmpty(imageUrl)) {
            if (imageUrl.startsWith("http")) {
                oks.setImageUrl(imageUrl);
            } else {
                oks.setImagePath(imageUrl);
            }
        }

        oks.setSilent(true);

        oks.setPlatform(SinaWeibo.NAME);

        oks.show(context);
    }

    private void shareToPlatform(Platform platform) {
        OnekeyShare oks = new OnekeyShare();

        oks.setTitle(title);
        oks.setText(text);
        oks.setUrl(url);

        // When no image was given, this falls back to the path ImageUtil.getImagePath returns for
        // R.mipmap.logo. It writes that path back into defaultImage, so later shares reuse it.
        defaultImage = TextUtils.isEmpty(defaultImage) ? ImageUtil.getImagePath(context, R.mipmap.logo) : defaultImage;

        // The emptiness check also covers the result of the fallback.
        if (!TextUtils.isEmpty(defaultImage)) {
            if (defaultImage.startsWith("http")) {
                oks.setImageUrl(defaultImage);
            } else {
                oks.setImagePath(defaultImage);
            }
        }

        oks.setSilent(true);

        // platform.getName() selects the single target for this share.
        oks.setPlatform(platform.getName());

        oks.show(context);
    }

    private void shareToQq(Platform platform) {
        OnekeyShare oks = new OnekeyShare();

        oks.setTitle(title);
        oks.setText(text);
        // setTitleUrl rather than setUrl carries the link for QQ. The image handling matches
        // shareToPlatform, including writing the fallback back into defaultImage.
        oks.setTitleUrl(url);

        defaultImage = TextUtils.isEmpty(defaultImage) ? ImageUtil.getImagePath(context, R.mipmap.logo) : defaultImage;

        if (!TextUtils.isEmpty(defaultImage)) {
            if (defaultImage.startsWith("http")) {
                oks.setImageUrl(defaultImage);
            } else {
                oks.setImagePath(defaultImage);
            }
        }

        oks.setSilent(true);

        oks.setPlatform(platform.getName());

        oks.show(context);
    }
}
