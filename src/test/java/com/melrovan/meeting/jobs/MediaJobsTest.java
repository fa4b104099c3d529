/*
 * Robolectric tests that drive the app's photo picking (album and camera), the rich-text
 * description editor, image uploads to the bucket the test server hosts, and the short-summary
 * editor. Each test seeds Robolectric's media store through photo(), which also writes each
 * image's file with the photo's name as its bytes, so that fetch() can later tell which picture a
 * URL serves. Screens are opened by taps, the next started activity is picked up with next(), and
 * results are passed back by hand with returnResult(), idling the main looper after each step so
 * posted work runs. ScanningMediaProvider takes over the media authority for the camera test only.
 */
package com.melrovan.meeting.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.melrovan.meeting.AppTestCase;
import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.ImagePickerAdapter;
import com.melrovan.meeting.activities.CreateMeetingActivity;
import com.melrovan.meeting.activities.EditUserInfoActivity;
import com.melrovan.meeting.activities.PhotoAlbumActivity;
import com.melrovan.meeting.activities.PhotoViewActivity;
import com.melrovan.meeting.activities.RichEditorActivity;
import com.melrovan.meeting.activities.RichPhotoDetailsActivity;
import com.melrovan.meeting.activities.SelectPhotoActivity;
import com.melrovan.meeting.activities.SummaryEditActivity;
import com.melrovan.meeting.activities.TabMainActivity;
import com.melrovan.meeting.api.UcloudClient;
import com.melrovan.meeting.api.models.UcloudResponse;
import com.melrovan.meeting.api.models.objs.ImgObj;
import com.melrovan.meeting.utils.ColumnIndexUtil;
import com.melrovan.meeting.utils.UcloudUploader;
import com.melrovan.meeting.views.richeditor.RichEditor;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 52-55: photos, the rich editor, uploads and the summary. */
public class MediaJobsTest extends AppTestCase {

    /**
     * The two trip photos are added at 1000 and 3000 seconds and a screenshot at 2000, so the trip
     * album counts 2 and its newer photo, the one at 3000, is expected first in the grid.
     */
    @Test
    public void job52_pickAPhotoFromTheCameraOrTheAlbum() throws IOException {
        photo("jm-trip", "旅行", "海边", 1000);
        Uri newer = photo("jm-trip", "旅行", "山顶", 3000);
        photo("jm-shots", "截图", "票据", 2000);
        EditUserInfoActivity host = profile("13705200001");

        pickFrom(host, R.string.photo_from_album);
        PhotoAlbumActivity album = next(PhotoAlbumActivity.class);
        View albums = album.getWindow().getDecorView();
        waitFor("both albums", () -> shown(albums).contains("截图"));
        // (?s) lets .* cross line breaks in the shown text, so the check asks for the trip album
        // with (2) to appear before the screenshot album with (1).
        assertTrue(shown(albums).matches("(?s).*旅行\\s+\\(2\\).*截图\\s+\\(1\\).*"));

        tapText(albums, "旅行");
        SelectPhotoActivity picker = next(SelectPhotoActivity.class);
        GridView grid = picker.findViewById(R.id.gv_photos);
        waitFor("the album's photos", () -> grid.getChildCount() == 2);
        View first = grid.getChildAt(0).findViewById(R.id.iv_choose);
        // The choose button carries its photo's ImgObj under the R.string.image tag; the first
        // cell holds the 3000-second photo, which shows the grid runs newest first.
        assertEquals(newer, ((ImgObj) first.getTag(R.string.image)).getUri());
        first.performClick();
        assertTrue(grid.getChildAt(0).findViewById(R.id.iv_choose_bg).isSelected());
        grid.getChildAt(1).findViewById(R.id.iv_choose).performClick();
        // A picker opened from the avatar allows one photo, so a second tap is refused with a
        // toast and leaves the second cell unselected.
        assertEquals("最多只能选择1张照片", toast());
        assertFalse(grid.getChildAt(1).findViewById(R.id.iv_choose_bg).isSelected());

        tapText(picker, picker.getString(R.string.label_preview));
        PhotoViewActivity viewer = next(PhotoViewActivity.class);
        // The preview receives only the selected photos under "imgs", here one.
        assertEquals(1, viewer.getIntent().<ImgObj>getParcelableArrayListExtra("imgs").size());

        tapText(picker, picker.getString(R.string.complete));
        // The picker's result has to reach the album screen by hand; the album then finishes and
        // forwards the selection under "select_photos".
        returnResult(album, picker);
        assertTrue(album.isFinishing());
        List<ImgObj> picked = shadowOf(album).getResultIntent().getParcelableArrayListExtra("select_photos");
        assertEquals(1, picked.size());
        assertEquals(newer, picked.get(0).getUri());
        returnResult(host, album);
    }

    @Test
    public void cameraPhotoIsPickedAndACancelledCameraClosesThePicker() throws IOException {
        // Must run before the camera is chosen, so that the picker's request for an output URI
        // reaches ScanningMediaProvider.call() rather than the default store.
        ScanningMediaProvider.install();
        EditUserInfoActivity host = profile("13705200002");

        pickFrom(host, R.string.photo_from_camera);
        SelectPhotoActivity picker = next(SelectPhotoActivity.class);
        GridView grid = picker.findViewById(R.id.gv_photos);
        // A non-null cursor means the album has loaded before the test reads the capture intent
        // the picker started.
        waitFor("the album", () -> ((ImagePickerAdapter) grid.getAdapter()).getCursor() != null);
        Intent capture = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri scanned = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test plays the camera: it resolves the EXTRA_OUTPUT URI to its file path and writes
        // bytes there.
        String shot = ColumnIndexUtil.getPath(resolver(), scanned);
        write(new File(shot), "camera shot");
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, null);
        // On RESULT_OK the picker hands the shot's path to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(shot));
        // Robolectric's scanner only records the path, so the completion callback is delivered
        // here by hand with the same URI.
        picker.onScanCompleted(shot, scanned);
        // The freshly scanned photo comes back already selected, and it is the only cell shown.
        waitFor("the new photo picked", () -> ((ImagePickerAdapter) grid.getAdapter()).getSelectedImages().size() == 1);
        waitFor("the new photo shown", () -> grid.getChildCount() == 1);
        // Tapping the selected photo deselects it, which the next assertion checks, and the tap
        // after that selects it again before completing.
        grid.getChildAt(0).findViewById(R.id.iv_choose).performClick();
        assertTrue(((ImagePickerAdapter) grid.getAdapter()).getSelectedImages().isEmpty());
        grid.getChildAt(0).findViewById(R.id.iv_choose).performClick();
        tapText(picker, picker.getString(R.string.complete));
        List<ImgObj> picked = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("select_photos");
        assertEquals(scanned, picked.get(0).getUri());

        pickFrom(host, R.string.photo_from_camera);
        SelectPhotoActivity again = next(SelectPhotoActivity.class);
        Intent cancelled = shadowOf(again).getNextStartedActivityForResult().intent;
        // The output file exists as soon as the picker has asked for a URI, before any camera
        // result.
        File unused = new File(ColumnIndexUtil.getPath(resolver(), cancelled.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));
        assertTrue(unused.exists());
        // On a cancelled capture the picker finishes itself and deletes the unused output file.
        shadowOf(again).receiveResult(cancelled, Activity.RESULT_CANCELED, null);
        assertTrue(again.isFinishing());
        assertFalse(unused.exists());
    }

    @Test
    public void job53_writeARichTextDescriptionWithPictures() throws IOException {
        // The second photo is newer (2000), so grid index 0 picks the 分会场 photo and index 1 picks
        // 主会场, matching the fetches below.
        photo("jm-rich", "会场", "主会场", 1000);
        photo("jm-rich", "会场", "分会场", 2000);
        signIn(account("13705300001", "pw", 1));
        TabMainActivity main = start(TabMainActivity.class);
        main.findViewById(R.id.iv_create_meeting).performClick();
        CreateMeetingActivity create = next(CreateMeetingActivity.class);
        tapText(create, create.getString(R.string.conference_summary_title));
        RichEditorActivity rich = next(RichEditorActivity.class);
        RichEditor editor = rich.findViewById(R.id.poor_edit);
        // Calling onPageFinished by hand tells the editor its page has loaded.
        shadowOf(editor).getWebViewClient().onPageFinished(editor, null);
        // The bridge is the JavaScript interface the page would call; the test calls it in the
        // page's place.
        RichEditor.Bridge page = (RichEditor.Bridge) shadowOf(editor).getJavascriptInterface("RichEditorBridge");
        page.onTextChange("<p>开场致辞</p>");

        String first = insertPicture(rich, editor, 0);
        String second = insertPicture(rich, editor, 1);
        // The inserted src is a thumbnail URL with a query; the part before '?' is the stored
        // object, whose bytes are the photo name.
        assertEquals("分会场", fetch(first.substring(0, first.indexOf('?'))));
        assertEquals("主会场", fetch(second.substring(0, second.indexOf('?'))));
        String both = "<p>开场致辞</p><img src=\"" + first + "\"><img src=\"" + second + "\">";
        page.onTextChange(both);
        shadowOf(rich).setCurrentFocus(editor); // the tap focuses the editor (Robolectric keeps the focus so)
        // The click hands over the clicked src followed by the whole document inside html tags.
        page.onImageClick(second + "<html>" + both + "</html>");
        shadowOf(Looper.getMainLooper()).idle();
        RichPhotoDetailsActivity photos = next(RichPhotoDetailsActivity.class);
        assertEquals(2, photos.getIntent().getParcelableArrayListExtra("images").size());
        // The details screen gets both pictures and opens at index 1, the clicked second one.
        assertEquals(1, ((ViewPager) photos.findViewById(R.id.viewpager)).getCurrentItem());
        tapText(photos, photos.getString(R.string.delete));
        shadowOf(Looper.getMainLooper()).idle();
        // The evaluated script escapes slashes as \/, so they are unescaped before searching it
        // for the second picture's URL.
        String removal = shadowOf(editor).getLastEvaluatedJavascript().replace("\\/", "/");
        assertTrue(removal.contains("removeChild") && removal.contains(second.substring(0, second.indexOf('?'))));
        // The page reports its HTML after the removal, so the editor's text keeps only the first
        // picture.
        page.onTextChange("<p>开场致辞</p><img src=\"" + first + "\">");
        shadowOf(Looper.getMainLooper()).idle();

        tapText(rich.findViewById(R.id.toolbar), rich.getString(R.string.finish));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rich.isFinishing());
        WebView description = create.findViewById(R.id.tv_summary_title);
        assertEquals(View.VISIBLE, description.getVisibility());
        // Finishing hands the edited HTML to the create screen, which loads it into its WebView;
        // the deleted picture must not be in that data.
        String shownDescription = shadowOf(description).getLastLoadData().data;
        assertTrue(shownDescription.contains("开场致辞") && shownDescription.contains(first));
        assertFalse(shownDescription.contains(second));
    }

    @Test
    public void job54_uploadImagesToTheBucket() throws IOException {
        Uri first = photo("jm-upload", "上传", "甲图", 1000);
        Uri second = photo("jm-upload", "上传", "乙图", 2000);
        // Both images go up in one call; the answer holds one URL per image, in the order given,
        // under the bucket's path on the test server.
        UcloudResponse uploaded = upload(first, second);
        assertTrue(uploaded.uploadSuccess());
        assertEquals(2, uploaded.getUrl().size());
        assertTrue(uploaded.getUrl().get(0).startsWith(server.baseUrl() + "ufile/digitalconference/"));
        assertEquals("甲图", fetch(uploaded.getUrl().get(0)));
        assertEquals("乙图", fetch(uploaded.getUrl().get(1)));

        // A new media row whose file has the same bytes as the first photo gets a different URL
        // that still serves those bytes.
        Uri sameAgain = photo("jm-upload", "上传", "甲图", 3000);
        UcloudResponse hit = upload(sameAgain);
        assertTrue(hit.uploadSuccess());
        assertFalse(hit.getUrl().get(0).equals(uploaded.getUrl().get(0)));
        assertEquals("甲图", fetch(hit.getUrl().get(0)));

        // Overwriting the first photo's file and uploading the same URI again serves the new
        // bytes, and a later photo with the old bytes serves the old ones.
        write(new File(ColumnIndexUtil.getPath(resolver(), first)), "丙图");
        assertEquals("丙图", fetch(upload(first).getUrl().get(0)));
        Uri overwrittenHash = photo("jm-upload", "上传", "甲图", 4000);
        assertEquals("甲图", fetch(upload(overwrittenHash).getUrl().get(0)));
    }

    @Test
    public void theBucketRefusesUnsignedAndAlteredUploads() throws IOException {
        OkHttpClient http = new OkHttpClient();
        String url = server.baseUrl() + "ufile/digitalconference/forged.jpg";
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), "forged".getBytes(StandardCharsets.UTF_8));
        // A made-up Authorization value is answered with 403.
        Request unsigned = new Request.Builder().url(url).put(body).header("Authorization", "UCloud someone:c2lnbg==").build();
        assertEquals(403, http.newCall(unsigned).execute().code());
        // A signature built by the app's own signer over the given Content-MD5, content type,
        // bucket and key passes the signature check, yet the request is answered with 400.
        String signature = UcloudClient.buildAuthorization("PUT", "0123456789abcdef0123456789abcdef", "image/jpeg", "",
                "digitalconference", "forged.jpg");
        Request altered = unsigned.newBuilder().header("Authorization", signature)
                .header("Content-MD5", "0123456789abcdef0123456789abcdef").build();
        assertEquals(400, http.newCall(altered).execute().code());
        // After both refusals a plain GET of the key finds nothing stored.
        assertEquals(404, http.newCall(new Request.Builder().url(url).build()).execute().code());
    }

    @Test
    public void job55_editAShortSummary() {
        StringBuilder longText = new StringBuilder();
        // Thirteen runs of ten characters make a 130-character introduction.
        for (int i = 0; i < 13; i++) {
            longText.append("一二三四五六七八九十");
        }
        EditUserInfoActivity host = profile("13705500001");
        TextView introduction = host.findViewById(R.id.etIntroduction);
        introduction.setText(longText);
        ((View) introduction.getParent()).performClick();

        SummaryEditActivity summary = next(SummaryEditActivity.class);
        EditText input = summary.findViewById(R.id.edit_input_text);
        TextView counter = summary.findViewById(R.id.tv_text_length);
        // The introduction arrives whole, at 130 characters.
        assertEquals(130, input.getText().length());
        assertEquals("120", counter.getText().toString());
        // A 260-character text is cut to 120 and the counter reaches 0; "新的简介" has 4 characters,
        // so it shows 120 - 4 = 116.
        input.setText(longText.toString() + longText);
        assertEquals(120, input.getText().length());
        assertEquals("0", counter.getText().toString());
        input.setText("新的简介");
        assertEquals("116", counter.getText().toString());

        shadowOf(summary).clickMenuItem(R.id.menu_summary_save);
        assertTrue(summary.isFinishing());
        // The saved summary comes back through the host's result and replaces the introduction.
        returnResult(host, summary);
        assertEquals("新的简介", introduction.getText().toString());
    }

    // ---- helpers ----

    /** The profile editor of a new account, reached from the Mine tab. */
    private static EditUserInfoActivity profile(String mobile) {
        // The account is created with type 0, and its Mine tab row opens the profile editor.
        openMineTab(account(mobile, "pw", 0)).get().findViewById(R.id.rl_user).performClick();
        EditUserInfoActivity edit = next(EditUserInfoActivity.class);
        // Idles so the profile editor finishes its posted start-up work before callers tap.
        shadowOf(Looper.getMainLooper()).idle();
        return edit;
    }

    /** Taps the avatar and, in the photo dialog, the camera or the album. */
    private static void pickFrom(EditUserInfoActivity host, int choice) {
        host.findViewById(R.id.iv_avatar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the one the avatar tap just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tapText(dialog.getWindow().getDecorView(), host.getString(choice));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An image the device's media store holds, in the album given, added at that time (seconds). */
    private static Uri photo(String bucketId, String bucketName, String name, long added) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.BUCKET_ID, bucketId);
        ContentResolver resolver = resolver();
        // The row is inserted first, then given its album name and date in a separate update; its
        // file path comes from the inserted row.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        ContentValues album = new ContentValues();
        album.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucketName);
        album.put(MediaStore.Images.Media.DATE_ADDED, added);
        resolver.update(uri, album, null, null);
        // The file's bytes are the photo name, which fetch() later compares.
        write(new File(ColumnIndexUtil.getPath(resolver, uri)), name);
        return uri;
    }

    /** Picks the album's photo (0 the newest) from the editor's picture button; the thumbnail the editor inserts. */
    private static String insertPicture(RichEditorActivity rich, RichEditor editor, int photo) {
        tapText(rich.findViewById(R.id.edit_tool_bar), "图片");
        shadowOf(Looper.getMainLooper()).idle();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), rich.getString(R.string.photo_from_album));
        PhotoAlbumActivity album = next(PhotoAlbumActivity.class);
        // The first row of the album list is tapped, so the picker shows that album's photos.
        waitFor("the album", () -> ((RecyclerView) album.findViewById(R.id.rvContent)).getChildCount() > 0);
        ((RecyclerView) album.findViewById(R.id.rvContent)).getChildAt(0).performClick();
        SelectPhotoActivity picker = next(SelectPhotoActivity.class);
        GridView grid = picker.findViewById(R.id.gv_photos);
        // Waits until the grid holds at least photo + 1 cells so the requested index exists.
        waitFor("the photos", () -> grid.getChildCount() > photo);
        grid.getChildAt(photo).findViewById(R.id.iv_choose).performClick();
        tapText(picker, picker.getString(R.string.complete));
        returnResult(album, picker);
        // The last script is recorded before the result arrives, so the wait below can see the
        // insertion script replace it.
        String before = shadowOf(editor).getLastEvaluatedJavascript();
        returnResult(rich, album);
        waitFor("the inserted picture", () -> !shadowOf(editor).getLastEvaluatedJavascript().equals(before));
        // Slashes and quotes in the evaluated script are escaped; unescaping them lets the src be
        // cut out as plain text.
        String script = shadowOf(editor).getLastEvaluatedJavascript().replace("\\/", "/").replace("\\\"", "\"");
        assertTrue(script.contains("insertHTML"));
        // The latest dialog is the progress shown while the picture loads; the page's onImageLoad
        // call closes it.
        Dialog progress = ShadowDialog.getLatestDialog();
        ((RichEditor.Bridge) shadowOf(editor).getJavascriptInterface("RichEditorBridge")).onImageLoad();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
        // The src sits between src=" (five characters) and " alt, with & written as &amp; in the
        // HTML.
        return script.substring(script.indexOf("src=\"") + 5, script.indexOf("\" alt")).replace("&amp;", "&");
    }

    /** The pictures as UcloudUploader's callers hand them on, uploaded; the answer once it is there. */
    private static UcloudResponse upload(Uri... photos) {
        List<ImgObj> images = new ArrayList<>();
        for (Uri photo : photos) {
            images.add(ImgObj.getSelection(photo, ColumnIndexUtil.getPath(resolver(), photo)));
        }
        // A one-element array lets the subscriber lambda store the answer, which arrives
        // asynchronously.
        UcloudResponse[] answer = new UcloudResponse[1];
        new UcloudUploader(RuntimeEnvironment.getApplication()).upload(images).subscribe(r -> answer[0] = r);
        waitFor("the upload", () -> answer[0] != null);
        return answer[0];
    }

    /** What the bucket serves at that URL. */
    private static String fetch(String url) throws IOException {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    private static ContentResolver resolver() {
        return RuntimeEnvironment.getApplication().getContentResolver();
    }

    private static void write(File file, String content) throws IOException {
        // Creates the parent directories first, so writing to a new media path does not fail.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Hands the finished screen's result to the screen that started it, as the system does. */
    private static void returnResult(Activity caller, Activity finished) {
        // The finished screen's own intent is passed as the request, so Robolectric can match it
        // to the call that started it for a result.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The host's media provider as Android's answers the camera intent of an app that targets SDK 28: the
     * platform has the output file scanned ("scan_file") and hands the camera its content URI, whose file the
     * camera writes. The rows stay in Robolectric's fake media store.
     */
    private static class ScanningMediaProvider extends ContentProvider {
        /**
         * Captured while the object is built, which install() does before registering it, so this
         * is the store Robolectric already had for the media authority.
         */
        private final ContentProvider store = ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        static void install() {
            ProviderInfo info = new ProviderInfo();
            info.authority = MediaStore.AUTHORITY;
            ScanningMediaProvider provider = new ScanningMediaProvider();
            provider.attachInfo(RuntimeEnvironment.getApplication(), info);
            ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider);
        }

        @Override
        public Bundle call(String method, String path, Bundle extras) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, new File(path).getName());
            Uri uri = store.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            values.clear();
            values.put(MediaStore.Images.Media.DATA, path);
            store.update(uri, values, null, null);
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, uri);
            return out;
        }

        @Override
        public boolean onCreate() {
            // Nothing to set up; every other call is passed to the captured store.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return store.query(uri, projection, selection, args, order);
        }

        @Override
        public String getType(Uri uri) {
            return store.getType(uri);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return store.insert(uri, values);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return store.delete(uri, selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return store.update(uri, values, selection, args);
        }
    }
}
