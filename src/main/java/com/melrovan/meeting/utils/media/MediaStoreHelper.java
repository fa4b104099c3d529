package com.melrovan.meeting.utils.media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.melrovan.meeting.api.models.objs.ImgObj;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Reads the device's images from MediaStore: the columns the photo screens query, the albums built
 * from them, and one image from a cursor row.
 */
public class MediaStoreHelper {
    public static final Uri URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    public static final Uri externalUri = URI;
    public static final String[] PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED};

    /**
     * Refills albums with one bucket per album, in the order of their newest images, and emits it
     * when subscribed. No images, or no MediaStore, gives an empty list.
     */
    public static Observable<List<ImageBucket>> buildBuckets(Context context, List<ImageBucket> albums) {
        return Observable.fromCallable(() -> {
            Map<String, ImageBucket> buckets = new LinkedHashMap<>();
            Cursor cursor = context.getContentResolver().query(URI, PROJECTION, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " desc");
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        String bucketId = cursor.getString(2);
                        ImageBucket bucket = buckets.get(bucketId);
                        if (bucket == null) {
                            bucket = new ImageBucket(bucketId, cursor.getString(3),
                                    ContentUris.withAppendedId(URI, cursor.getLong(0)));
                            buckets.put(bucketId, bucket);
                        }
                        bucket.addImage();
                    }
                } finally {
                    cursor.close();
                }
            }
            albums.clear();
            albums.addAll(buckets.values());
            return albums;
        });
    }

    /**
     * The image of the cursor's current row, unselected. The indexes are those of PROJECTION's
     * id and path columns, as ColumnIndexUtil.getColumnIndexes gives them.
     */
    public static ImgObj imageFromCursor(Uri baseUri, Cursor cursor, int[] columnIndexes) {
        Uri uri = ContentUris.withAppendedId(baseUri, cursor.getLong(columnIndexes[0]));
        ImgObj image = ImgObj.getSelection(uri, cursor.getString(columnIndexes[1]));
        image.setSelected(false);
        return image;
    }
}
