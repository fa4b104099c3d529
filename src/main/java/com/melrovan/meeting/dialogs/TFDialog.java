/*
 * A two-button confirm dialog built in BaseDialog's order: createDialog makes a window without a
 * title bar, and createView inflates dialog_tf and fills it from the fields. The setters only
 * store values, and the view reads them once, so values set after show() do not appear.
 */
package com.melrovan.meeting.dialogs;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.melrovan.meeting.R;

/**
 * A confirm dialog with a title, a message and up to two buttons. Everything is set before show();
 * a button without a listener stays hidden. The listeners decide when to dismiss.
 */
public class TFDialog extends BaseDialog {
    private CharSequence title;
    private CharSequence message;
    private String positiveText;
    private String negativeText;
    private View.OnClickListener positiveListener;
    /**
     * A null listener means the matching button is hidden.
     */
    private View.OnClickListener negativeListener;

    public static TFDialog newInstance() {
        return new TFDialog();
    }

    /**
     * Same as newInstance().
     */
    public static TFDialog create() {
        return newInstance();
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
    }

    @Override
    protected Dialog createDialog() {
        Dialog dialog = new Dialog(getActivity());
        // The title bar is removed because the layout shows its own title TextView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    protected View createView() {
        // Inflated without a parent because Dialog.setContentView attaches the view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tf, null);
        ((TextView) view.findViewById(R.id.tv_tf_dialog_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_tf_dialog_message)).setText(message);
        setupButton((Button) view.findViewById(R.id.btn_tf_dialog_positive), positiveText, positiveListener);
        setupButton((Button) view.findViewById(R.id.btn_tf_dialog_negative), negativeText, negativeListener);
        return view;
    }

    private static void setupButton(Button button, String text, View.OnClickListener listener) {
        // When the listener is null the button is hidden and text is ignored; with a listener but
        // null text, the button shows no label.
        if (listener == null) {
            button.setVisibility(View.GONE);
        } else {
            button.setText(text);
            // No dismiss is added here, so each listener must call dismiss() itself.
            button.setOnClickListener(listener);
        }
    }
}
