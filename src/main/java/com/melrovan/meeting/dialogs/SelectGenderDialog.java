/*
 * Shows a bottom sheet with male and female buttons and highlights the gender passed through the
 * arguments. createView finds both buttons and marks the current choice, then attaches click
 * handlers. A click marks the chosen button, reports it to the DialogCallback if one is set, and
 * closes the dialog. The value 2 means female; every other value means male.
 */
package com.melrovan.meeting.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import butterknife.ButterKnife;

import com.melrovan.meeting.R;

public class SelectGenderDialog extends BaseDialog {
    private int gender;
    private Button maleButton;
    private Button femaleButton;

    private DialogCallback listener;

    /**
     * The value goes into the arguments Bundle, so it is still available after the fragment is
     * recreated.
     */
    public static SelectGenderDialog newInstance(int gender){
        SelectGenderDialog dialog = new SelectGenderDialog();
        Bundle args = new Bundle();
        args.putInt("gender",gender);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected Dialog createDialog() {
        Dialog dialog = new Dialog(getActivity(),R.style.dialog_bottom);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnimation);
        return dialog;
    }

    @Override
    protected View createView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_select_gender,null);
        // Both buttons must be found before updateSelection runs, because that method calls
        // setSelected on each of them.
        maleButton = (Button)ButterKnife.findById(view,R.id.btn_male);
        femaleButton = (Button)ButterKnife.findById(view,R.id.btn_female);
        //获取用户性别
        gender = getArguments().getInt("gender",0);
        // A missing argument defaults to 0, which updateSelection treats as male. For example,
        // newInstance(2) highlights female, while newInstance(0) or newInstance(1) highlights
        // male.
        updateSelection(gender);
        //添加点击事件
        femaleButton.setOnClickListener(this::onFemaleClicked);
        maleButton.setOnClickListener(this::onMaleClicked);
        return view;
    }

    /**
     * The selection is updated, then the callback runs, then the dialog closes. A null listener is
     * skipped.
     */
    void onFemaleClicked(View view){
        updateSelection(2);
        if(listener!=null) listener.onFemaleSelected();
        dismiss();
    }

    void onMaleClicked(View view){
        updateSelection(1);
        if(listener!=null) listener.onMaleSelected();
        dismiss();
    }

    // 2 selects the female button, any other value the male one
    private void updateSelection(int gender){
        // The value is stored even when it is neither 1 nor 2; only the button highlight falls
        // back to male.
        this.gender=gender;
        if(gender==2){
            maleButton.setSelected(false);
            femaleButton.setSelected(true);
        }else{
            maleButton.setSelected(true);
            femaleButton.setSelected(false);
        }
    }

    /**
     * Set this before the user taps a button, since a click with no listener just closes the
     * dialog.
     */
    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }
}
