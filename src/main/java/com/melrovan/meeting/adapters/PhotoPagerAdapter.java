/*
 * Shows one zoomable PhotoView page per image and loads each image's uri with Glide.
 * instantiateItem hands off to inflatePage, which inflates the page, adds it to the container and
 * returns its root as the page key. destroyItem removes that view, and isViewFromObject matches by
 * identity.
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

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PhotoPagerAdapter extends PagerAdapter {

  List<ImgObj> images;
  Context context;
  /**
   * Keeps only the PhotoView of the page inflated most recently.
   */
  PhotoView photoView;

  @Override public Object instantiateItem(ViewGroup container, int position) {
    return inflatePage(container, position);
  }

  public PhotoPagerAdapter(Context context, List<ImgObj> images) {
    this.images = images;
    this.context = context;
  }

  @Override public int getCount() {
    // A null list gives zero pages.
    return images == null ? 0 : images.size();
  }

  public View inflatePage(ViewGroup container, int position){
    // The page is inflated without a parent, then added with an explicit MATCH_PARENT size so it
    // fills the pager.
    View root = LayoutInflater.from(container.getContext()).inflate(R.layout.item_photo_view,null);
    photoView = ButterKnife.findById(root, R.id.photo_view);
    Glide.with(root.getContext())
         .load(images.get(position).getUri())
         .thumbnail(0.1f)
         .dontAnimate()
         .into(photoView);
    container.addView(root, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
    return root;
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View)object);
  }
}
