package com.melrovan.meeting.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;

import com.melrovan.meeting.utils.media.MediaStoreHelper;

import java.io.File;
import java.util.Locale;

/**
 * MediaStore columns and paths of images, file types, text length, and the keyboard.
 */
public class ColumnIndexUtil {

    /**
     * The index of each MediaStoreHelper.PROJECTION column in a cursor over uri. Where the query
     * gives no cursor, the projection's own order.
     */
    public static int[] getColumnIndexes(ContentResolver resolver, Uri uri) {
        String[] projection = MediaStoreHelper.PROJECTION;
        int[] indexes = new int[projection.length];
        // a condition no row meets: only the columns are wanted
        Cursor cursor = resolver.query(uri, projection, "0", null, null);
        for (int i = 0; i < projection.length; i++) {
            indexes[i] = cursor == null ? i : cursor.getColumnIndexOrThrow(projection[i]);
        }
        if (cursor != null) {
            cursor.close();
        }
        return indexes;
    }

    /**
     * The file path of a file: URI, or the path MediaStore keeps for a content: URI (null if it
     * has none).
     */
    public static String getPath(ContentResolver resolver, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }

    public static String getImagePath(ContentResolver resolver, Uri uri) {
        return getPath(resolver, uri);
    }

    /**
     * The MediaStore URI of an image file, or null while MediaStore does not know it.
     */
    public static Uri getImageUri(Context context, File file) {
        Uri uri = null;
        Cursor cursor = context.getContentResolver().query(MediaStoreHelper.URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + " = ?",
                new String[]{file.getAbsolutePath()}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                uri = ContentUris.withAppendedId(MediaStoreHelper.URI, cursor.getLong(0));
            }
            cursor.close();
        }
        return uri;
    }

    /**
     * The MIME type from the file name's extension; "application/octet-stream" when unknown.
     */
    public static String getMimeType(String fileName) {
        String extension = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "application/octet-stream";
    }

    /**
     * Characters, as the input limits count them.
     */
    public static int getTextLength(String text) {
        return text.length();
    }

    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Asks MediaStore to index the file; the listener hears when it is done.
     */
    public static void scanFile(Context context, File file, MediaScannerConnection.OnScanCompletedListener listener) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, listener);
    }
}
