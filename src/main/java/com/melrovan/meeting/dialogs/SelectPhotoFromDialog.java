/*
 * Shows a full-width bottom sheet for choosing a photo source, whose only handled action is
 * cancel. onCreateDialog styles and animates the window, onCreateView inflates the layout and
 * binds the cancel click through ButterKnife, and onResume widens the window. The static
 * dismissShown closes a dialog found by its tag instead of through a held reference.
 */
package com.melrovan.meeting.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrovan.meeting.R;

public class SelectPhotoFromDialog extends DialogFragment {

    /**
     * Takes no arguments, so nothing needs to be restored when the fragment is recreated.
     */
    public static SelectPhotoFromDialog newInstance(){
        return new SelectPhotoFromDialog();
    }

    /**
     * Closes the dialog shown under the tag. After the activity is recreated the screen's own
     * reference is gone, but its fragment manager holds the restored dialog.
     */
    public static void dismissShown(FragmentManager manager, String tag) {
        ((DialogFragment) manager.findFragmentByTag(tag)).dismiss();
    }

    @Override
    public void onResume() {
        // Full width and wrapped height; the window already exists by onResume.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        super.onResume();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog_bottom style, bottom gravity and the window animation give the sheet its
        // slide-up look.
        Dialog dialog = new Dialog(getActivity(),R.style.dialog_bottom);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnimation);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's own layout size is dropped in favour of the
        // setLayout call in onResume.
        View view = inflater.inflate(R.layout.dialog_select_photo_from,null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The handler is bound to btn_payway_cancel, the same button id ChoosePayWayDialog uses.
     */
    @OnClick(R.id.btn_payway_cancel)
    public void clickCancel(){
        dismiss();
    }
}
