/*
 * clickSubmit checks the four fields, URI-encodes them into a parameter map, and posts the map
 * with apiService.authenticateCompany while a progress dialog shows.
 * AuthenticateCompanyResultAction and AuthenticateCompanyErrorAction pass the outcome to
 * onSubmitResult or onSubmitError, and both dismiss the dialog first. On success, the result
 * screen opens with the returned status and this form finishes.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.timeface.common.utils.ValidateUtils;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.AuthenticateCompanyResponse;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

import java.util.HashMap;
import java.util.Map;

/**
 * Applies for a company account: the company's name, type, summary and email go to the server for
 * review, then the review's status is shown.
 */
public class AuthenticateCompanyActivity extends BaseAppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_company_name)
    EditText etCompanyName;
    @Bind(R.id.et_company_type)
    EditText etCompanyType;
    @Bind(R.id.et_company_summary)
    EditText etCompanySummary;
    @Bind(R.id.et_company_email)
    EditText etCompanyEmail;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AuthenticateCompanyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authenticate_company);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void clickSubmit(View view) {
        // Fields are checked as name, type, summary, email. Only the first empty or
        // whitespace-only one is reported, through its hint; e.g. with the name filled and the
        // type blank, only the type's hint is named.
        for (EditText field : new EditText[]{etCompanyName, etCompanyType, etCompanySummary, etCompanyEmail}) {
            if (TextUtils.isEmpty(field.getText().toString().trim())) {
                Toast.makeText(this, getString(R.string.authenticate_company_input, field.getHint()), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The loop above already rejected a blank email, so ValidateUtils only ever sees a
        // non-empty trimmed string.
        String email = etCompanyEmail.getText().toString().trim();
        if (!ValidateUtils.isEmail(email)) {
            Toast.makeText(this, R.string.authenticate_company_email_invalid, Toast.LENGTH_SHORT).show();
            return;
        }
        // The same fields and encoding as a company's profile.
        Map<String, String> params = new HashMap<>();
        // Uri.encode percent-encodes spaces and non-ASCII text, e.g. a space becomes %20.
        params.put("enterpriseName", Uri.encode(etCompanyName.getText().toString().trim()));
        params.put("enterpriseType", Uri.encode(etCompanyType.getText().toString().trim()));
        params.put("summuny", Uri.encode(etCompanySummary.getText().toString().trim()));
        params.put("enterpriseEmail", Uri.encode(email));

        // Shown before the request; both callbacks below dismiss it, so success and error each
        // close it.
        showDefaultProgressDialog();
        addSubscription(apiService.authenticateCompany(params)
                .compose(SchedulerTransformers.<AuthenticateCompanyResponse>getIoTransformer())
                .subscribe(AuthenticateCompanyResultAction.create(this), AuthenticateCompanyErrorAction.create(this)));
    }

    void onSubmitResult(AuthenticateCompanyResponse response) {
        dismissProgressDialog();
        // The server's info text shows whether the reply succeeded or not.
        Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
        if (response.success()) {
            // Finishing removes the submitted form, so going back from the result screen does not
            // return to it.
            AuthenticateCompanyResultActivity.start(this, response.getEnterpriseStatus());
            finish();
        }
    }

    void onSubmitError(Throwable throwable) {
        dismissProgressDialog();
        ErrorHandler.handle(this, throwable);
    }
}
