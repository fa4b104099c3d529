/*
 * Listener built by create for each bound image view; it sends each click through
 * ImagePickerAdapter.handleClick so the adapter's private toggleSelection handles it.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

final class ImagePickerClickListener implements View.OnClickListener {
  private final ImagePickerAdapter adapter;

  private ImagePickerClickListener(ImagePickerAdapter adapter) {
    this.adapter = adapter;
  }

  public static View.OnClickListener create(ImagePickerAdapter adapter) {
    return new ImagePickerClickListener(adapter);
  }

  @Override public void onClick(View v) {
    ImagePickerAdapter.handleClick(adapter, v);
  }
}
