/*
 * Shows one zoomable PhotoView page per image and loads each image's URL with Glide.
 * instantiateItem inflates a page, adds it to the container and returns the root view as the page
 * key. destroyItem removes that same view, and isViewFromObject matches by identity because the
 * view and the key are one object.
 */
package com.melrovan.meeting.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melrovan.meeting.R;
import com.melrovan.meeting.api.models.objs.ImgObj;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class ImagePagerAdapter extends PagerAdapter {

  private ArrayList<ImgObj> images;
  private Context context;

  /**
   * Holds only the PhotoView of the page instantiated most recently; earlier pages are not
   * tracked.
   */
  private PhotoView photoView;

  public ImagePagerAdapter(Context context, ArrayList<ImgObj> images) {
    this.context = context;
    this.images = images;
  }

  @Override public int getCount() {
    return images == null ? 0 : images.size();
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    View root = LayoutInflater.from(container.getContext()).inflate(R.layout.item_photo_view, null);
    photoView = ButterKnife.findById(root, R.id.photo_view);
    // thumbnail(0.1f) shows a tenth-size version while the full image loads, and dontAnimate skips
    // the transition.
    Glide.with(root.getContext())
        .load(images.get(position).getUrl())
        .thumbnail(0.1f)
        .dontAnimate()
        .into(photoView);
    container.addView(root, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    return root;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
