/*
 * Adds up the sizes of the app's cache, file and image directories and Glide's photo cache on a
 * background thread. It then shows the formatted total in the setting screen's cache label.
 * doInBackground writes totalSize and onPostExecute reads it; AsyncTask runs onPostExecute on the
 * UI thread after doInBackground returns.
 */
package com.melrovan.meeting.activities;

import android.os.AsyncTask;
import android.view.View;

import com.bumptech.glide.Glide;
import com.melrovan.meeting.utils.AppContextHolder;
import com.melrovan.meeting.utils.FileUtils;

class CacheSizeTask extends AsyncTask<Void, Void, Void> {
    final SettingActivity activity;
    private long totalSize;

    CacheSizeTask(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Starts from zero. A directory that does not exist adds nothing, so if none exist the
        // label shows the formatted size of 0.
        this.totalSize = 0L;

        try {
            if(FileUtils.getCacheDir().exists()) {
                this.totalSize += FileUtils.getDirSize(FileUtils.getCacheDir());
            }

            if(FileUtils.getFileDir().exists()) {
                this.totalSize += FileUtils.getDirSize(FileUtils.getFileDir());
            }

            if(FileUtils.getImageDir().exists()) {
                this.totalSize += FileUtils.getDirSize(FileUtils.getImageDir());
            }

            if(Glide.getPhotoCacheDir(AppContextHolder.getContext()).exists()) {
                this.totalSize += FileUtils.getDirSize(Glide.getPhotoCacheDir(this.activity));
            }
        } catch (Exception e) {
            // A failure stops the summing partway, and the total gathered so far is still shown by
            // onPostExecute.
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        this.activity.tvCacheSize.setText(FileUtils.formatFileSize(this.totalSize));
        this.activity.tvCacheSize.setVisibility(View.VISIBLE);
    }
}
