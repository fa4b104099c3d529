/*
 * Shows a centred dialog with one text field and cancel and confirm buttons, sized to wrap its
 * content. onCreateDialog builds the styled window, and onCreateView inflates the layout and has
 * ButterKnife bind the field and both click handlers. The confirmed text leaves through the
 * default EventBus, so anything that needs it must subscribe there.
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
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrovan.meeting.R;
import com.melrovan.meeting.events.CityBundle;

import org.greenrobot.eventbus.EventBus;

/**
 * A one-field dialog. Confirm closes it, then hands a CityBundle built from 7 and the typed text
 * to the default EventBus.
 */
public class AddDefineTypeDialog extends DialogFragment {

    @Bind(R.id.add_define_type_content)
    EditText editDefineTypeContent;

    @Override
    public void onResume() {
        // The size is set here because the dialog window exists by onResume. Inflating with a null
        // root in onCreateView drops the layout root's own width and height.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        super.onResume();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The window is centred here, not bottom-anchored, even though it uses the dialog_bottom
        // style.
        Dialog dialog = new Dialog(getActivity(),R.style.dialog_bottom);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root view's layout attributes are ignored, so onResume sets the
        // window size instead.
        View view = inflater.inflate(R.layout.dialog_add_define_type,null);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btn_guest_cancel)
    public void clickCancel(){
        dismiss();
    }

    @OnClick(R.id.btn_guest_confirm)
    public void clickCofirm(){
        // The text is read after dismiss(). The field still points at the EditText because this
        // class never calls ButterKnife.unbind.
        dismiss();
        EventBus.getDefault().post(
                new CityBundle(7,
                        editDefineTypeContent.getText().toString()));
    }
}
