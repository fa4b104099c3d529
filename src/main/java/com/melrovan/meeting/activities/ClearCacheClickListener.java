/*
 * Confirm action of the clear-cache dialog: it closes the dialog, shows a short toast and starts a
 * ClearCacheTask for the setting screen. Each click creates a new task because an AsyncTask
 * instance can run only once.
 */
package com.melrovan.meeting.activities;

import android.view.View;
import android.widget.Toast;

import com.melrovan.meeting.dialogs.ClearCacheDialog;

class ClearCacheClickListener implements View.OnClickListener {
    final SettingActivity activity;
    final ClearCacheDialog dialog;

    ClearCacheClickListener(SettingActivity activity, ClearCacheDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Toast.makeText(this.activity, "清空缓存数据", Toast.LENGTH_SHORT).show();
        (new ClearCacheTask(this.activity)).execute(new Void[0]);
    }
}
