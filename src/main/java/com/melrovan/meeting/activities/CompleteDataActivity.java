/*
 * Lets a user fill in profile data (avatar, nickname and summary) and submit it, while the account
 * passed in the start intent is shown as a read-only phone number. Choosing an avatar opens a
 * dialog that leads to a camera or album picker. Their result comes back through onActivityResult
 * under request code 100 and is kept in selectedPhotos, while the summary editor reports back
 * under 101. clickOK uploads the picked photo first when there is one, then submits the profile
 * with the returned URL, or submits directly with an empty URL. The progress dialog shown at the
 * start is closed on every failure path and when the profile response arrives.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.utils.glide.transformations.CropCircleTransformation;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.UcloudResponse;
import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.ImgObj;
import com.melrovan.meeting.dialogs.SelectPhotoFromDialog;
import com.melrovan.meeting.utils.UcloudUploader;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.EditTextWithDel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompleteDataActivity extends BaseAppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.iv_avatar)
    ImageView ivAvatar;
    @Bind(R.id.et_nickname)
    EditTextWithDel etNickName;
    @Bind(R.id.iv_arrow_right)
    ImageView ivArrowRight;
    @Bind(R.id.tv_summary)
    TextView tvSummary;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.ll_info)
    LinearLayout llInfo;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Stays null until an avatar is picked, and is then replaced by the picker's result list. Only
     * its first entry is previewed, and only the first returned URL is submitted.
     */
    List<ImgObj> selectedPhotos;

    /**
     * Both the camera and the album picker report under this code, so onActivityResult treats
     * their results the same way. It has to stay different from the summary editor's 101.
     */
    int avatarRequestCode = 100;


    /**
     * The account travels as the "account" extra, which onCreate shows in tvPhone.
     */
    public static void start(Context ctx, String account) {
        Intent intent = new Intent(ctx, CompleteDataActivity.class);

        intent.putExtra("account", account);

        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_data);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tvPhone.setText(getIntent().getStringExtra("account"));

        // The account from the intent is shown but cannot be edited here.
        tvPhone.setEnabled(false);
    }

    public void clickAvatar(View v) {
        SelectPhotoFromDialog.newInstance().show(getSupportFragmentManager(), "dialog");
    }

    /**
     * After the activity is recreated, the shown dialog is looked up by its tag.
     */
    public void clickCamera(View view) {
        // The tag has to match the one clickAvatar used when showing the dialog.
        SelectPhotoFromDialog.dismissShown(getSupportFragmentManager(), "dialog");
        // A new empty list is passed each time rather than the current selectedPhotos.
        SelectPhotoActivity.start(this, new ArrayList<ImgObj>(), 1, avatarRequestCode, true);
    }

    public void clickAlbum(View view) {
        SelectPhotoFromDialog.dismissShown(getSupportFragmentManager(), "dialog");
        PhotoAlbumActivity.start(this, new ArrayList<ImgObj>(), 1, avatarRequestCode);
    }

    public void clickSummary(View view) {
        SummaryEditActivity.start(this, 101, tvSummary.getText().toString());
    }

    public void clickOK(View v) {
        // Only the phone field is required, and it is filled from the start intent. So this alert
        // appears only when the "account" extra was missing or empty.
        if (TextUtils.isEmpty(tvPhone.getText().toString())) {
            Toast.makeText(this, getString(R.string.alert_empty_complete_data), Toast.LENGTH_SHORT).show();
        } else {
            showDefaultProgressDialog();
            // The upload runs only when a photo has been picked. A null or empty list goes
            // straight to submitProfile with an empty URL, which leaves the avatar out of the
            // request.
            if (selectedPhotos != null && selectedPhotos.size() > 0) {
                UcloudUploader uploader = new UcloudUploader(this);
                addSubscription(uploader.upload(selectedPhotos)
                        .compose(SchedulerTransformers.<UcloudResponse>getIoTransformer())
                        .subscribe(this::handleUploadResponse, this::onUploadFailure));
            } else {
                submitProfile("");
            }
        }
    }

    void handleUploadResponse(UcloudResponse uploadResp) {
        if (uploadResp.uploadSuccess()) {
            // Only the first returned URL becomes the avatar. The progress dialog stays open here
            // because submitProfile's handlers close it.
            submitProfile(uploadResp.getUrl().get(0));
        } else {
            dismissProgressDialog();
            Toast.makeText(this, uploadResp.getErrMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    void onUploadFailure(Throwable throwable) {
        dismissProgressDialog();
        Toast.makeText(this, "上传头像失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the request only from fields that are non-empty, so blank values are left out rather
     * than sent empty. Text values are percent-encoded with Uri.encode but the avatar URL is not.
     * For example, the nickname "Ann Lee" is sent as "Ann%20Lee".
     */
    private void submitProfile(String url) {
        HashMap<String, String> args = new HashMap<>();
        String nickName = etNickName.getText().toString();
        String phone = tvPhone.getText().toString();
        String summary = tvSummary.getText().toString();

        if (!TextUtils.isEmpty(url)) {
            args.put("avatar", url);
        }

        if (!TextUtils.isEmpty(nickName)) {
            args.put("nickName", Uri.encode(nickName));
        }

        if (!TextUtils.isEmpty(phone)) {
            args.put("phone", Uri.encode(phone));
        }

        if (!TextUtils.isEmpty(summary)) {
            args.put("summary", Uri.encode(summary));
        }

        addSubscription(apiService.updateProfile(args)
                .compose(SchedulerTransformers.<BaseResponse>getIoTransformer())
                .subscribe(this::onSubmitResponse, this::onSubmitFailure));
    }

    void onSubmitResponse(BaseResponse response) {
        dismissProgressDialog();
        Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
        // The server's info message is shown either way, but the screen closes only on success,
        // which leaves the form in place for another try.
        if (response.success()) {
            finish();
        }
    }

    void onSubmitFailure(Throwable throwable) {
        dismissProgressDialog();
        Toast.makeText(this, "完善资料失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without data are ignored, so the earlier avatar and
        // summary stay as they were.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == avatarRequestCode) {
                // The returned list is expected to hold at least one photo, and its first entry is
                // shown cropped to a circle as the avatar preview.
                selectedPhotos = data.getParcelableArrayListExtra("select_photos");
                Glide.with(this).load(selectedPhotos.get(0).getUri()).bitmapTransform(
                        new CropCircleTransformation(this)).into(ivAvatar);
            } else if (requestCode == 101) {
                tvSummary.setText(data.getStringExtra("summary"));
            }
        }
    }

}
