/*
 * Shows the device's image buckets as a list and passes photo picking on to SelectPhotoActivity.
 * start puts the current selection, a maximum count and a request code into the intent, and
 * onCreate reads them back before loadAlbums builds the buckets through the io scheduler
 * transformer. Tapping a bucket opens the picker for that bucket with the same request code. When
 * the picker returns OK with data under that code, this screen hands the selection list back to
 * its own caller and finishes.
 */
package com.melrovan.meeting.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseRecyclerViewActivity;
import com.melrovan.meeting.adapters.PhotoBucketAdapter;
import com.melrovan.meeting.api.models.objs.ImgObj;
import com.melrovan.meeting.utils.media.ImageBucket;
import com.melrovan.meeting.utils.media.MediaStoreHelper;
import com.melrovan.meeting.utils.refresh.RefreshMode;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

import java.util.ArrayList;
import java.util.List;

public class PhotoAlbumActivity extends BaseRecyclerViewActivity {

    PhotoBucketAdapter adapter;
    /**
     * Given to MediaStoreHelper.buildBuckets in loadAlbums as the list of buckets to work with.
     */
    ArrayList<ImageBucket> albums = new ArrayList<>(10);

    int maxCount;
    List<ImgObj> selectedPhotos = new ArrayList<>(10);

    int reqCode;

    /**
     * photos must really be an ArrayList of a Parcelable type for the cast to succeed, and context
     * must be an Activity because the screen is started for a result; reqCode is kept so the
     * picker's result can be recognised later.
     */
    public static void start(Context context,List<ImgObj> photos,int maxCount,int reqCode){
        Intent intent = new Intent(context, PhotoAlbumActivity.class);
        intent.putParcelableArrayListExtra("select_photos", (ArrayList<? extends Parcelable>) photos);
        intent.putExtra("max_count", maxCount);
        intent.putExtra("req_code", reqCode);
        ((Activity)context).startActivityForResult(intent, reqCode);
    }

    /**
     * Left empty because the list is loaded once from onCreate and pull refresh is switched off
     * there.
     */
    @Override
    protected void refreshData() {
        
    }

    @Override
    protected void loadMoreData() {
        
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        refreshHelper.setMode(RefreshMode.DISABLED);

        // Replaces the initial empty list with the caller's selection, read under the same key
        // that start writes.
        selectedPhotos = getIntent().getParcelableArrayListExtra("select_photos");
        // Falls back to a limit of 1 when the caller gave no count.
        maxCount = getIntent().getIntExtra("max_count", 1);
        // With no extra, reqCode keeps its current value, which is 0 on a fresh instance.
        reqCode = getIntent().getIntExtra("req_code", reqCode);


        loadAlbums();
    }

    public void loadAlbums(){
        MediaStoreHelper.buildBuckets(this,albums)
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(new PhotoBucketSubscriber(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            // The picker is launched with reqCode too, so its OK result closes this screen and
            // passes the chosen list straight on to whoever started it.
            if(requestCode == reqCode){
                List<ImgObj> selectedPhotos = data.getParcelableArrayListExtra("select_photos");
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("select_photos", (ArrayList<? extends Parcelable>) selectedPhotos);
                setResult(RESULT_OK,intent);
                finish();
            }
        }
    }

    public void clickAlbum(View view) {
        // Reads the ImageBucket stored on the tapped row under the tag_obj key; the current
        // selection and limit go along so the picker starts from them.
        ImageBucket imageBucket = (ImageBucket) view.getTag(R.string.tag_obj);
        SelectPhotoActivity.startWithAlbum(this,imageBucket.getBucketId(),imageBucket.getName(),selectedPhotos,maxCount,reqCode,false);
    }
}
