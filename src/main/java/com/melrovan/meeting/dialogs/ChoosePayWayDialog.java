/*
 * Shows a full-width sheet anchored to the bottom of the screen with its own window animation. Its
 * only handled action is cancel, which closes it. onCreateDialog styles the window and
 * onCreateView inflates the layout. ButterKnife wires the cancel click, and onResume stretches the
 * window to the screen width.
 */
package com.melrovan.meeting.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrovan.meeting.R;

public class ChoosePayWayDialog extends DialogFragment {

    public static ChoosePayWayDialog newInstance(){
        return new ChoosePayWayDialog();
    }

    @Override
    public void onResume() {
        // MATCH_PARENT width makes the sheet span the screen, while the height wraps its content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        super.onResume();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(),R.style.dialog_bottom);

        Window window = dialog.getWindow();
        // Bottom gravity together with the animation style gives the slide-in sheet look.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnimation);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so its root layout size is dropped and
        // onResume sets the window size.
        View view = inflater.inflate(R.layout.dialog_choose_pay_way,null);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btn_payway_cancel)
    public void clickCancel(){
        dismiss();
    }
}
