/*
 * Hosts a WebView rich text editor that loads incoming HTML, inserts uploaded photos and opens a
 * pager to preview or delete them. The photo action opens a dialog whose camera or album choice
 * starts a picker under request code 144. The returned images are uploaded, and each resulting URL
 * is inserted as a thumbnail. The progress dialog shown before the upload closes on the editor's
 * image-load callback, or directly on failure. A delete in the preview returns as a NameHolder
 * event, whose name is removed from the editor.
 */
package com.melrovan.meeting.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.Toolbar.OnMenuItemClickListener;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.ApiProvider;
import com.melrovan.meeting.api.models.UcloudResponse;
import com.melrovan.meeting.api.models.objs.ImgObj;
import com.melrovan.meeting.callbacks.ActionCallback;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.dialogs.SelectPhotoFromDialog;
import com.melrovan.meeting.events.NameHolder;
import com.melrovan.meeting.utils.HtmlTemplate;
import com.melrovan.meeting.utils.UcloudUploader;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.pooredit.views.ToolBar;
import com.melrovan.meeting.views.richeditor.RichEditor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

@SuppressLint("AddJavascriptInterface")
public class RichEditorActivity extends BaseAppCompatActivity implements ActionCallback,
    EmptyListener {

  @Bind(R.id.toolbar)
  Toolbar toolbar;
  @Bind(R.id.toolbar_action)
  ToolBar editToolBar;
  @Bind(R.id.editor)
  RichEditor poorEdit;
  static int requestCode;
  String html;
  private List<ImgObj> selectedImages = new ArrayList<>();
  private ArrayList<String> imageUrls = new ArrayList<>();
  private OnMenuItemClickListener menuClickListener = new RichEditorMenuListener(this);

  /**
   * requestCode goes into a static field shared by every instance, and the HTML travels as the
   * "html" extra that onCreate reads.
   */
  public static void start(Context context, int requestCode, String html) {
    RichEditorActivity.requestCode = requestCode;
    Intent starter = new Intent(context, RichEditorActivity.class);
    starter.putExtra("html", html);
    context.startActivity(starter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_rich_editor);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    html = getIntent().getStringExtra("html");
    toolbar.setOnMenuItemClickListener(menuClickListener);
    editToolBar.setEditToolBarListener(this);
    editToolBar.setRichEditor(poorEdit);
    initEditor();
  }

  @SuppressLint("JavaScriptInterface")
  private void initEditor() {
    WebSettings settings = poorEdit.getSettings();
    settings.setTextSize(WebSettings.TextSize.NORMAL);
    settings.setLoadWithOverviewMode(true);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    settings.setSupportZoom(true);
    // Exposes two JavaScript bridges to the page, under the names HTMLOUT and imagelistner, so
    // script in the loaded content can reach these helper objects.
    poorEdit.addJavascriptInterface(new RichEditorHelper(this), "HTMLOUT");
    poorEdit.addJavascriptInterface(new RichEditorHolder(this, this), "imagelistner");
    poorEdit.focusEditor();
    poorEdit.setFontSize(3);
    poorEdit.setPadding(10, 10, 10, 10);
    poorEdit.setPlaceholder("请输入编辑的内容");
    poorEdit.setOnTextChangeListener(new RichEditorContentListener(this));
    poorEdit.setOnImageOnLoadListener(this::dismissDialog);
    poorEdit.setImageOnClickListener(this::openImagePreview);
    // A null or empty html skips loading, so the editor starts blank; otherwise HtmlTemplate wraps
    // the text and the result replaces the html field.
    if (!TextUtils.isEmpty(html)) {
      html = new HtmlTemplate(html, this).build();
      poorEdit.setHtml(html);
    }
  }

  /**
   * Acts only while the progress dialog is showing, so image-load callbacks after the first do
   * nothing. It then refocuses the editor and asks for the soft keyboard to stay visible.
   */
  final void dismissDialog() {
    if (progressDialog.isShowing()) {
      progressDialog.dismiss();
      poorEdit.focusEditor();
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
  }

  /**
   * Hides the keyboard, then splits the string the page hands back. The string must contain
   * "<html>": indexOf would otherwise return -1 and substring would throw.
   */
  void openImagePreview(String html) {
    InputMethodManager imm = (InputMethodManager) getSystemService(Context
        .INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager
        .HIDE_NOT_ALWAYS);
    if (!TextUtils.isEmpty(html)) {
      // the clicked image url comes before "<html>", the editor content after it
      String content = html.substring(0, html.indexOf("<html>"));
      // For "u1.jpg<html><img src=...>", content is "u1.jpg" and the rest goes to parseImages; the
      // preview then opens at that clicked URL.
      String images = html.substring(html.indexOf("<html>"), html.length());
      parseImages(images);
      RichPhotoDetailsActivity.start(this, parseImages(images), content);
    }
  }

  @Override
  public void onAction() {
    // Shows the dialog under the tag "select_photo", the same tag that clickCamera and clickAlbum
    // use to dismiss it.
    new SelectPhotoFromDialog().show(getSupportFragmentManager(), "select_photo");
  }

  /**
   * This method and clickAlbum both open the picker with no preselection, a limit of one photo and
   * request code 144, which onActivityResult handles. The true flag makes the picker start the
   * camera at once.
   */
  public void clickCamera(View view) {
    SelectPhotoFromDialog.dismissShown(getSupportFragmentManager(), "select_photo");
    SelectPhotoActivity.start(this, new ArrayList<ImgObj>(), 1, 144, true);
  }

  public void clickAlbum(View view) {
    SelectPhotoFromDialog.dismissShown(getSupportFragmentManager(), "select_photo");
    PhotoAlbumActivity.start(this, new ArrayList<ImgObj>(), 1, 144);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_richeditor, menu);
    return super.onCreateOptionsMenu(menu);
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 144:
        // data is null when the picker closes without returning a result, and an empty selection
        // starts no upload.
        if (data != null) {
          selectedImages.clear();
          selectedImages.addAll(data.<ImgObj>getParcelableArrayListExtra("select_photos"));
          if (!selectedImages.isEmpty()) {
            showDefaultProgressDialog();
            addSubscription(new UcloudUploader(this).upload(selectedImages).compose
                (SchedulerTransformers.getIoTransformer()).subscribe(
                this::addImagesToEditor, this::handleUploadError));
          }
        }
        break;
    }
  }

  void addImagesToEditor(UcloudResponse response) {
    if (response.uploadSuccess()) {
      for (String path : response.getUrl()) {
        // Each URL gets thumbnail query parameters, with the width set to the screen width divided
        // by 3.35 and truncated: 1080 / 3.35 = 322.39 gives width=322.
        poorEdit.insertImage(path+"?iopcmd=thumbnail&type=4&width=" + (int)(HtmlTemplate.getScreenWidth
                (this)/3.35), "Image");
      }
    } else {
      // A failed upload inserts no image, so no image-load callback will close the dialog, and it
      // is closed here instead.
      dismissProgressDialog();
    }
  }

  void handleUploadError(Throwable throwable) {
    dismissProgressDialog();
  }

  /**
   * Returns the src of each img tag whose URL contains ApiProvider.baseUrl(), in document order.
   * Other hosts are skipped, and a page with no match yields an empty list.
   */
  public List<ImgObj> parseImages(String html) {
    List<ImgObj> mImags = new ArrayList<>();
    Document document = Jsoup.parse(html, "UTF-8");
    Elements elements = document.getElementsByTag("img");
    for (Element element : elements) {
      String url = element.attr("src");
      if (url.contains(ApiProvider.baseUrl())) {
        mImags.add(new ImgObj(url));
      }
    }
    return mImags;
  }

  /**
   * Handles the event that RichPhotoDetailsActivity.clickDelete posts, and removes the image named
   * by its URL from the editor.
   */
  @Subscribe
  public void onEvent(NameHolder nameHolder) {
    if (nameHolder != null) {
      poorEdit.removeImage(nameHolder.name);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (poorEdit != null) {
      // The editor is detached from its parent and emptied before destroy() releases the WebView.
      // Detaching it also removes every other child of that parent.
      ViewParent parent = poorEdit.getParent();
      if (parent instanceof ViewGroup) {
        ((ViewGroup) parent).removeAllViews();
      }
      poorEdit.removeAllViews();
      poorEdit.destroy();
    }
  }
}
