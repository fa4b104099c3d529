/*
 * Lets the user pick up to a set number of device photos from the media store, optionally from one
 * album only. The choice goes back to the caller under "select_photos". A loader feeds the grid
 * newest first, and the adapter keeps the selection. When opened with takePhoto, the camera starts
 * at once and the captured file is scanned into the media store. The scan callback reloads the
 * album, and that reload marks the new photo as selected.
 */
package com.melrovan.meeting.activities;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.timeface.common.utils.StorageUtil;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.adapters.ImagePickerAdapter;
import com.melrovan.meeting.api.models.objs.ImgObj;
import com.melrovan.meeting.utils.ColumnIndexUtil;
import com.melrovan.meeting.utils.media.MediaStoreHelper;
import com.melrovan.meeting.utils.media.NotifyCursorLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectPhotoActivity extends BaseAppCompatActivity implements LoaderManager
    .LoaderCallbacks, MediaScannerConnection.OnScanCompletedListener {
  private static final int LOADER_ALBUM = 1;
  @Bind(R.id.toolbar)
  Toolbar toolbar;
  @Bind(R.id.gv_photos)
  GridView mPhotoGrid;
  private File cameraFile;
  private File pendingPhotoFile;
  ImagePickerAdapter photoAdapter;
  List<ImgObj> selectedPhotos = new ArrayList<>(10);
  String albumId;
  int maxCount;
  boolean takePhoto = false;

  /**
   * The raw LoaderCallbacks signature passes the data as an Object, which is cast to the Cursor
   * that this loader produces.
   */
  @Override
  public void onLoadFinished(Loader loader, Object data) {
    onCursorLoaded(loader, (Cursor) data);
  }

  public static void start(Context context, List<ImgObj> selectedImages, int maxCount, int code,
                           boolean takePhoto) {
    startWithAlbum(context, null, "选择照片", selectedImages, maxCount, code, takePhoto);
  }

  /**
   * context must be an Activity, because the result comes back to its onActivityResult under code.
   * A null albumId means photos from every album.
   */
  public static void startWithAlbum(Context context, String albumId, String albumName,
                                    List<ImgObj> selectedImages, int maxCount, int code,
                                    boolean takePhoto) {
    Intent intent = new Intent(context, SelectPhotoActivity.class);
    intent.putExtra("album_id", albumId);
    intent.putExtra("album_name", albumName);
    intent.putParcelableArrayListExtra("select_photos", (ArrayList<? extends Parcelable>)
        selectedImages);
    intent.putExtra("max_count", maxCount);
    intent.putExtra("req_code", code);
    intent.putExtra("take_photo", takePhoto);
    ((Activity) context).startActivityForResult(intent, code);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_select_photo);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    // Replaces the list built at field initialisation, and may be null when no extra was sent,
    // which the loop below guards against.
    selectedPhotos = getIntent().getParcelableArrayListExtra("select_photos");
    maxCount = getIntent().getIntExtra("max_count", 1);
    takePhoto = getIntent().getBooleanExtra("take_photo", false);
    albumId = getIntent().getStringExtra("album_id");
    getSupportActionBar().setTitle(getIntent().getStringExtra("album_name"));
    // The adapter starts without a cursor, and the grid fills when the loader delivers one.
    photoAdapter = new ImagePickerAdapter(this, null, maxCount);
    if (selectedPhotos != null) {
      for (ImgObj img : selectedPhotos) {
        photoAdapter.addSelectedImage(img);
      }
    }
    mPhotoGrid.setAdapter(photoAdapter);
    loadAlbum(albumId);
    if (takePhoto) {
      openCamera();
    }
  }

  @Override
  public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    NotifyCursorLoader cursorLoader = null;
    switch (id) {
      case LOADER_ALBUM:
        String selection = null;
        String[] selectionArgs = null;
        if (args != null && args.containsKey("bucket_id")) {
          selection = "bucket_id = ?";
          selectionArgs = new String[]{args.getString("bucket_id")};
        }
        cursorLoader = new NotifyCursorLoader(this, MediaStoreHelper.URI,
            MediaStoreHelper.PROJECTION,
            selection, selectionArgs, "date_added desc", false);
        break;
    }
    return cursorLoader;
  }

  public void onCursorLoaded(Loader<Cursor> loader, Cursor data) {
    int loaderId = loader.getId();
    switch (loaderId) {
      case LOADER_ALBUM:
        // select the photo just taken with the camera
        if (pendingPhotoFile != null) {
          Uri pendingUri = ColumnIndexUtil.getImageUri(this, pendingPhotoFile);
          if (pendingUri != null) {
            // With maxCount 1, the new photo replaces any earlier choice instead of being added to
            // it.
            if (maxCount == 1) {
              photoAdapter.getSelectedImages().clear();
            }
            photoAdapter.addSelectedImage(ImgObj.getSelection(pendingUri,
                ColumnIndexUtil.getImagePath(getContentResolver(), pendingUri)));
          }

          // Cleared so the photo is selected only on the first load after the capture.
          pendingPhotoFile = null;
        }
        photoAdapter.swapCursor(data);
        mPhotoGrid.setSelection(0);
        break;
    }
  }

  @Override
  public void onLoaderReset(Loader loader) {
    int loaderId = loader.getId();
    switch (loaderId) {
      case LOADER_ALBUM:
        photoAdapter.swapCursor(null);
        break;
    }
  }

  private void loadAlbum(String albumId) {
    Bundle args = new Bundle();
    if (albumId != null) {
      args.putString("bucket_id", albumId);
    }
    try {
      // restartLoader drops any earlier load and runs a fresh query with the new args. An
      // IllegalStateException from the loader manager is only logged.
      getLoaderManager().restartLoader(LOADER_ALBUM, args, this);
    } catch (IllegalStateException e) {
      e.printStackTrace();
    }
  }

  private void openCamera() {
    // The null check blocks a second launch while a capture is pending; cameraFile is cleared when
    // the result arrives.
    if (cameraFile == null) {
      Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      cameraFile = StorageUtil.createImageFile();
      // EXTRA_OUTPUT makes the camera write the image to cameraFile, so the result intent's data
      // is not read.
      captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
      startActivityForResult(captureIntent, 0x65);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    switch (requestCode) {
      case 0x65: {
        if (cameraFile != null) {
          // On success the file is scanned and held as pending. On cancel the file is deleted, and
          // a picker opened only to take a photo finishes.
          if (resultCode == RESULT_OK) {
            ColumnIndexUtil.scanFile(this, cameraFile, this);
            pendingPhotoFile = cameraFile;
          } else {
            cameraFile.delete();
            if (takePhoto) {
              finish();
            }
          }
          cameraFile = null;
        }
      }
      break;

    }
  }

  final void reloadAlbum() {
    loadAlbum(albumId);
  }

  @Override
  public void onScanCompleted(String s, Uri uri) {
    // The scan callback may arrive off the main thread, so the reload is posted to the UI thread.
    runOnUiThread(this::reloadAlbum);
  }

  /**
   * Returns the adapter's current selection under "select_photos", the key that RichEditorActivity
   * reads for request 144.
   */
  public void clickOK(View view) {
    Intent data = new Intent();
    data.putParcelableArrayListExtra("select_photos", (ArrayList<? extends Parcelable>)
        photoAdapter.getSelectedImages());
    setResult(RESULT_OK, data);
    finish();
  }

  public void clickPhotoView(View view) {
    PhotoViewActivity.start(this, photoAdapter.getSelectedImages());
  }
}
