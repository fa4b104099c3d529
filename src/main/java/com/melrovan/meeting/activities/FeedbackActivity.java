/*
 * Lets a user type feedback and submit it. onCreate binds the views and attaches a text listener
 * that calls updateCount on each edit, so the counter and the submit control follow the text
 * length. clickSubmit hides the keyboard, rejects empty text, shows a progress dialog and sends
 * the encoded text through apiService on a subscription registered with the base activity.
 * onSubmitResult or onSubmitError then dismisses the dialog, and only a successful response closes
 * the screen.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.timeface.common.utils.KeyboardUtils;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

public class FeedbackActivity extends BaseAppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_feedback)
    EditText etFeedback;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_commit)
    TextView tvCommit;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.feedback_activity);
        // Binding has to follow setContentView so the views exist, and precede the toolbar calls
        // below, where toolbar would otherwise still be null.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int countChanged) {
                // Runs on every change, including deletions and pastes, so the count always
                // matches the current text; the other two callbacks do nothing.
                updateCount(400 - s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * n is the number of characters left. For example, 150 typed characters give n = 250 and the
     * counter shows "250/400". Submit stays enabled only while n >= 0, so it turns off once the
     * text goes past 400 characters.
     */
    private void updateCount(int n) {
        tvCommit.setEnabled(n >= 0);
        tvCount.setText(n + "/400");
    }

    public void clickSubmit(View view) {
        KeyboardUtils.hideSoftInput(this);
        String content = etFeedback.getText().toString();
        // TextUtils.isEmpty treats only null or zero length as empty, so text made only of spaces
        // is still sent.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, getString(R.string.hint_feedback), Toast.LENGTH_SHORT).show();
            return;
        }

        showDefaultProgressDialog();
        // Uri.encode percent-escapes reserved and non-ASCII characters before the text goes to the
        // API; addSubscription hands the subscription to the base class.
        addSubscription(
            apiService
                .submitFeedback(Uri.encode(content))
                .compose(SchedulerTransformers.<BaseResponse>getIoTransformer())
                .subscribe(this::onSubmitResult, this::onSubmitError)
        );
    }

    void onSubmitResult(BaseResponse response) {
        dismissProgressDialog();
        // The server's info text is shown whether or not the request succeeded; on failure the
        // screen stays open so the user can edit and retry.
        Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
        if (response.success()) {
            finish();
        }
    }

    void onSubmitError(Throwable throwable) {
        // The progress dialog is dismissed first so it does not stay on screen while the shared
        // handler reports the error.
        dismissProgressDialog();
        ErrorHandler.handle(this, throwable);
    }
}
