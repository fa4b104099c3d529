/*
 * Deletes the app's cache, file and image directories off the UI thread, then hides the setting
 * screen's cache-size label.
 */
package com.melrovan.meeting.activities;

import android.os.AsyncTask;
import android.view.View;

import com.melrovan.meeting.utils.FileUtils;


class ClearCacheTask extends AsyncTask<Void, Void, Void> {
    final SettingActivity activity;

    ClearCacheTask(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // The deletions run in order. A NullPointerException in one skips the ones after it,
            // but onPostExecute still hides the label.
            FileUtils.deleteRecursively(FileUtils.getCacheDir());
            FileUtils.deleteRecursively(FileUtils.getFileDir());
            FileUtils.deleteRecursively(FileUtils.getImageDir());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // The label is hidden rather than set to zero; CacheSizeTask makes it visible again with a
        // fresh total.
        this.activity.tvCacheSize.setVisibility(View.GONE);
    }
}
