/*
 * Full-screen pager over a list of images passed in the starting intent, with a close button and a
 * label of the form current/total. onCreate sets the layout, binds the views, installs the toolbar
 * and reads the list. setupViewPager then fills the label, sets the adapter and starting page, and
 * attaches PhotoPageListener to follow page changes.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.PhotoPagerAdapter;
import com.melrovan.meeting.api.models.objs.ImgObj;
import com.melrovan.meeting.views.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewActivity extends AppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.viewpager)
    PhotoViewPager viewPager;
    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.pic_position)
    TextView picPosition;

    List<ImgObj> images = new ArrayList<>(10);
    PhotoPagerAdapter pagerAdapter;

    /**
     * Static, so every instance shares it and it keeps its value between launches; setupViewPager
     * reads it as the starting page.
     */
    static int position = 0;
    static int pendingPosition = 0;

    public static void start(Context context,List<ImgObj> photos){
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putParcelableArrayListExtra("imgs", (ArrayList<? extends Parcelable>) photos);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Replaces the empty default list with the images that start put in under the same key.
        images = getIntent().getParcelableArrayListExtra("imgs");
        setupViewPager();
    }

    private void setupViewPager() {
        // The label is hidden when there is only one image; with 3 images and position 0 it reads
        // 1/3.
        picPosition.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
        picPosition.setText(String.format("%s/%s", (position + 1), images.size()));

        pagerAdapter = new PhotoPagerAdapter(this,images);
        viewPager.setAdapter(pagerAdapter);
        // Opens on the stored position instead of always on the first image.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new PhotoPageListener(this));
    }

    /**
     * Just closes the viewer; nothing is sent back to the screen that opened it.
     */
    public void onClose(View view) {
        finish();
    }
}
