package com.melrovan.meeting.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

/**
 * A DialogFragment whose subclass builds the dialog window and then its content view.
 */
public abstract class BaseDialog extends DialogFragment {

    protected abstract Dialog createDialog();

    protected abstract View createView();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = createDialog();
        dialog.setContentView(createView());
        return dialog;
    }
}
