/*
 * Pairs a TFDialog with a click listener, so the static handler in BindBankCardActivity gets both
 * the dialog and the clicked view. The constructor is private, so create is the only way to build
 * one.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import com.melrovan.meeting.dialogs.TFDialog;

/**
 * Passes clicks inside the dialog to BindBankCardActivity.dismissDialogOnClick along with that dialog.
 */
final class BindBankCardClickListener implements View.OnClickListener {
    private final TFDialog dialog;

    private BindBankCardClickListener(TFDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(TFDialog dialog) {
        return new BindBankCardClickListener(dialog);
    }

    @Override
    public void onClick(View view) {
        BindBankCardActivity.dismissDialogOnClick(this.dialog, view);
    }
}
