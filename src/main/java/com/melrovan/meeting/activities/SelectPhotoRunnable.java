/*
 * Runnable bound to one SelectPhotoActivity; each run reloads its album.
 */
package com.melrovan.meeting.activities;

final class SelectPhotoRunnable implements Runnable {
  private final SelectPhotoActivity activity;

  private SelectPhotoRunnable(SelectPhotoActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(SelectPhotoActivity activity) {
    return new SelectPhotoRunnable(activity);
  }

  @Override public void run() {
    activity.reloadAlbum();
  }
}
