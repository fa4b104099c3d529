/*
 * Registers its content observer only while the loader is in use, and the observing flag keeps
 * that to a single registration. The loader's own machinery then reloads the cursor whenever the
 * URI reports a change.
 */
package com.melrovan.meeting.utils.media;

import android.content.Context;
import android.content.CursorLoader;
import android.net.Uri;

/**
 * A CursorLoader that also reloads whenever its URI (and, if asked, any URI below it) changes,
 * for as long as it is started.
 */
public class NotifyCursorLoader extends CursorLoader {
    private final ForceLoadContentObserver observer = new ForceLoadContentObserver();
    private final boolean notifyForDescendants;
    private boolean observing;

    public NotifyCursorLoader(Context context, Uri uri, String[] projection, String selection,
                              String[] selectionArgs, String sortOrder, boolean notifyForDescendants) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
        this.notifyForDescendants = notifyForDescendants;
    }

    @Override
    protected void onStartLoading() {
        if (!observing) {
            // Registering before super.onStartLoading means a change that arrives during the first
            // load still triggers a reload. Stopping does not unregister, so a change made while
            // stopped is loaded on the next start.
            getContext().getContentResolver().registerContentObserver(getUri(), notifyForDescendants, observer);
            observing = true;
        }
        super.onStartLoading();
    }

    @Override
    protected void onReset() {
        super.onReset();
        if (observing) {
            // Without this step the resolver would keep the observer, and with it the loader,
            // after a reset.
            getContext().getContentResolver().unregisterContentObserver(observer);
            observing = false;
        }
    }
}
