/*
 * Shows a bottom-anchored confirm and cancel dialog whose title comes from the fragment arguments.
 * newInstance stores the strings in arguments, and createView reads them back after binding the
 * views. The confirm button gets whatever listener was set earlier, and cancel uses a
 * ClearCacheDismissListener. The bound views are released in onDestroyView.
 */
package com.melrovan.meeting.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;

public class ClearCacheDialog extends BaseDialog {

    @Bind(R.id.txt_dialog_clear_cache_title) TextView dialogTitle;
    @Bind(R.id.btn_dialog_clear_cache_confirm)  Button dialogBtnOK;
    @Bind(R.id.btn_dialog_clear_cache_cancel)  Button dialogBtnCancel;

    private View.OnClickListener confirmListener;
    String title;
    String positiveText;
    String negativeText;

    /**
     * The strings travel in the arguments Bundle, so they are still available when the fragment is
     * recreated; fields set directly would not be.
     */
    public static ClearCacheDialog newInstance(String title, String positiveText,String negativeText){
        ClearCacheDialog dialog = new ClearCacheDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("positiveText",positiveText);
        args.putString("negativeText",negativeText);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected Dialog createDialog() {
        Dialog dialog = new Dialog(getActivity(),R.style.dialog_bottom);
        // A touch outside the window closes the dialog.
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnimation);
        return dialog;
    }

    @Override
    protected View createView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_clear_cache, null);
        ButterKnife.bind(this,view);

        // Arguments are read back under the same keys newInstance used.
        title = getArguments().getString("title");
        positiveText = getArguments().getString("positiveText");
        negativeText = getArguments().getString("negativeText");

        // Confirm gets a listener only if setConfirmListener ran before this method. With none
        // set, a tap on confirm has no handler attached here.
        if(confirmListener != null){
            dialogBtnOK.setOnClickListener(confirmListener);
        }

        // A new ClearCacheDismissListener is built from this dialog each time the view is created.
        dialogBtnCancel.setOnClickListener(new ClearCacheDismissListener(this));

        dialogTitle.setText(title);
        return view;
    }

    /**
     * Has effect only when called before createView attaches listeners. A later call changes the
     * field, but the button keeps the listener it already has.
     */
    public void setConfirmListener(View.OnClickListener listener){
        this.confirmListener=listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super runs first, then the bound views are released.
        ButterKnife.unbind(this);
    }
}
