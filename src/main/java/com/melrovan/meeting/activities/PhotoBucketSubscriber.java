/*
 * Shows the photo album list in PhotoAlbumActivity. Each emitted List either builds the adapter or
 * refreshes the existing one. onCompleted and onError leave the screen unchanged.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.PhotoBucketAdapter;
import com.melrovan.meeting.views.recyclerview.divider.DividerBuilder;

import java.util.List;

import rx.Subscriber;

class PhotoBucketSubscriber extends Subscriber {

  final PhotoAlbumActivity activity;

  PhotoBucketSubscriber(PhotoAlbumActivity activity) {this.activity = activity;}

  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {

  }

  @Override public void onNext(Object albumInfos) {
    // The first emission creates the adapter and adds the 1px divider once. Later emissions reuse
    // the adapter and only swap its data, so the decoration is not stacked again.
    if (activity.adapter == null) {
      activity.adapter = new PhotoBucketAdapter(activity, (List) albumInfos);
      activity.rvContent.addItemDecoration(new DividerBuilder(activity)
          .colorResId(R.color.color_global_divider)
          .size(1)
          .build());
      activity.rvContent.setAdapter(activity.adapter);
    } else {
      activity.adapter.setDataList((List) albumInfos);
      activity.adapter.notifyDataSetChanged();
    }
  }
}
