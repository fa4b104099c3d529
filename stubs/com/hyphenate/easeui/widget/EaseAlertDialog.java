/*
 * Stand-in for the EaseUI kit of the Hyphenate chat SDK (not the real library): a message dialog with an
 * OK button and, if asked, a Cancel button, that tells the user of the dialog which one was pressed.
 */
package com.hyphenate.easeui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

public class EaseAlertDialog extends AlertDialog {

    public interface AlertDialogUser {
        void onResult(boolean confirmed, Bundle bundle);
    }

    public EaseAlertDialog(Context context, String title, String message, Bundle bundle,
                           AlertDialogUser user, boolean showCancel) {
        super(context);
        if (title != null) {
            setTitle(title);
        }
        setMessage(message);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            if (user != null) {
                user.onResult(true, bundle);
            }
        });
        if (showCancel) {
            setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> {
                if (user != null) {
                    user.onResult(false, bundle);
                }
            });
        }
    }
}
