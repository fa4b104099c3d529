/*
 * Edits the signed-in user's profile in one of two forms chosen by userType: 1 is a company
 * contact, any other value a common user. onCreate loads the current profile from apiService and
 * fills the visible form. Picker and editor screens report back through onActivityResult,
 * onBirthdaySet and the gender dialog. On submit, validateInput gates the flow, a newly picked
 * avatar is uploaded first with UcloudUploader, and the fields go to editEnterpriseInfo or
 * editUserInfo. On success the avatar and name are cached in UserSession, a UserInfoUpdateEvent is
 * posted, and the activity finishes.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.timeface.common.utils.DateUtils;
import cn.timeface.common.utils.ValidateUtils;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.utils.glide.transformations.CropCircleTransformation;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.UcloudResponse;
import com.melrovan.meeting.api.models.UserDetailInfoResponse;
import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.ImgObj;
import com.melrovan.meeting.api.models.objs.UserInfoObj;
import com.melrovan.meeting.dialogs.SelectGenderDialog;
import com.melrovan.meeting.dialogs.SelectPhotoFromDialog;
import com.melrovan.meeting.events.UserInfoUpdateEvent;
import com.melrovan.meeting.utils.UcloudUploader;
import com.melrovan.meeting.utils.UserSession;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class EditUserInfoActivity extends BaseAppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.ivAvatar)
    ImageView ivAvatar;

    @Bind(R.id.tvNameLabel)
    TextView tvNameLabel;

    @Bind(R.id.etName)
    EditText etName;

    @Bind(R.id.etIntroduction)
    TextView etIntroduction;

    @Bind(R.id.etCompanyType)
    EditText etCompanyType;

    @Bind(R.id.etCompanyContactName)
    EditText etCompanyContactName;

    @Bind(R.id.etCompanyContactMobile)
    EditText etCompanyContactMobile;

    @Bind(R.id.etCompanyEmail)
    EditText etCompanyEmail;

    @Bind(R.id.llCompanyUser)
    LinearLayout llCompanyUser;

    @Bind(R.id.etCommonUserMobile)
    EditText etCommonUserMobile;

    @Bind(R.id.etEmail)
    EditText etEmail;

    @Bind(R.id.tvGender)
    TextView tvGender;

    @Bind(R.id.tvBirthday)
    TextView tvBirthday;

    @Bind(R.id.etProfession)
    EditText etProfession;

    @Bind(R.id.etWork)
    EditText etWork;

    @Bind(R.id.llCommonUser)
    LinearLayout llCommonUser;


    private SelectPhotoFromDialog photoDialog;

    /**
     * Shared by the camera and album screens, so onActivityResult handles both results the same
     * way; the summary editor uses 103 instead.
     */
    int photoRequestCode = 100;

    /**
     * Stays null until a photo result arrives; submitProfile uploads these images only when the
     * list is non-empty.
     */
    private List<ImgObj> selectedImages;

    /**
     * The avatar URL from the server, resent unchanged when no new image was picked.
     */
    private String avatarUrl;

    private EditUserInfoBirthdayPickerDialog birthdayPicker;
    /**
     * Holds the chosen birthday; its epoch millis, not the displayed text, is what saveProfile
     * sends.
     */
    private Calendar birthdayCalendar;

    /**
     * Gender code from the server; saveProfile sends it only when greater than 0.
     */
    int gender;

    public static void start(Context context) {
        context.startActivity(new Intent(context, EditUserInfoActivity.class));
    }

    /**
     * Read once in onCreate before loading, and used by every branch that chooses between the
     * company and common forms.
     */
    private int userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_info);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        userType = UserSession.getUserType();
        loadUserInfo();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Submission starts only when validation passes; the item is reported as handled either
        // way, so a failed check does not fall through to the default handling.
        if (item.getItemId() == R.id.item_submit) {
            if (validateInput()) {
                submitProfile();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadUserInfo() {
        showDefaultProgressDialog();
        // The progress dialog opened here is closed by both the success and the error handler.
        addSubscription(apiService.getUserDetailInfo()
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(this::handleUserInfoResponse, this::onUserInfoLoadError));
    }

    void handleUserInfoResponse(UserDetailInfoResponse response) {
        dismissProgressDialog();

        // When the response is not a success, the dialog is closed but the form stays empty and no
        // message is shown.
        if (response.success()) {
            // Company contacts read getCompMineDto and other users read getMineDto, matching the
            // two forms.
            UserInfoObj userInfoObj = userType == 1 ? response.getCompMineDto() : response.getMineDto();
            fillUserInfo(userInfoObj);
        }
    }

    final void onUserInfoLoadError(Throwable e) {

        dismissProgressDialog();
        ErrorHandler.handle(this, e);
    }

    private void fillUserInfo(UserInfoObj userInfoObj) {
        llCommonUser.setVisibility(userType == 1 ? View.GONE : View.VISIBLE);
        llCompanyUser.setVisibility(userType == 1 ? View.VISIBLE : View.GONE);


        Glide.with(this)
                .load(userInfoObj.getAvatar())
                .placeholder(R.drawable.bg_circle)
                .error(R.drawable.bg_circle)
                .centerCrop()
                .bitmapTransform(new CropCircleTransformation(this))
                .into(ivAvatar);

        // Kept so that saveProfile can resend the existing avatar when no new image is chosen.
        avatarUrl = userInfoObj.getAvatar();
        etIntroduction.setText(userInfoObj.getSummuny());

        if (userType == 1) {
            //企业联系人
            tvNameLabel.setText("企业名称");
            etName.setText(userInfoObj.getEnterpriseName());
            etCompanyType.setText(userInfoObj.getEnterpriseType());
            etCompanyContactName.setText(userInfoObj.getName());
            etCompanyContactMobile.setText(userInfoObj.getPhone());
            etCompanyEmail.setText(userInfoObj.getEnterpriseEmail());

        } else {
            tvNameLabel.setText("昵称");
            etName.setText(userInfoObj.getNickName());
            etCommonUserMobile.setText(userInfoObj.getPhone());
            // The mobile field is editable only while the server has no phone on record; once a
            // phone exists it is locked.
            etCommonUserMobile.setEnabled(TextUtils.isEmpty(userInfoObj.getPhone()));
            etEmail.setText(userInfoObj.getEmail());
            gender = userInfoObj.getGender();
            tvGender.setText(userInfoObj.getGenderString());
            // Starts at the current time; when no birthday is stored, tvBirthday stays blank, so
            // saveProfile leaves birthday out.
            birthdayCalendar = Calendar.getInstance(Locale.getDefault());
            if (!TextUtils.isEmpty(userInfoObj.getBirthday())) {

                birthdayCalendar.setTimeInMillis(userInfoObj.getLongBirthday());
                tvBirthday.setText(DateUtils.formatDate("yyyy-MM-dd", userInfoObj.getLongBirthday()));
            }
            etProfession.setText(userInfoObj.getWorkType());
            etWork.setText(userInfoObj.getPosition());

        }

    }

    public void clickAvatar(View view) {

        // Created on first tap and reused afterwards; it is shown under the tag "dialog" that
        // clickCamera and clickAlbum use to dismiss it.
        if (photoDialog == null) {
            photoDialog = new SelectPhotoFromDialog();
        }
        photoDialog.show(getSupportFragmentManager(), "dialog");
    }

    public void clickCamera(View view) {


        // After the activity is recreated, the shown dialog is looked up by its tag.
        SelectPhotoFromDialog.dismissShown(getSupportFragmentManager(), "dialog");

        // Both photo sources start with an empty selection and report back under photoRequestCode.
        SelectPhotoActivity.start(this,
                new ArrayList<ImgObj>(), 1,
                photoRequestCode, true);
    }

    public void clickAlbum(View view) {

        SelectPhotoFromDialog.dismissShown(getSupportFragmentManager(), "dialog");
        PhotoAlbumActivity.start(this, new ArrayList<ImgObj>(), 1, photoRequestCode);
    }

    public void clickEditSummary(View view) {
        SummaryEditActivity.start(this,
                103,
                etIntroduction.getText().toString());
    }

    public void clickGender(View view) {
        // Opens on the current gender code; the listener receives the selection, and the dialog
        // shares the "dialog" tag with the photo dialog.
        final SelectGenderDialog dlg = SelectGenderDialog.newInstance(gender);
        dlg.setListener(new EditUserInfoGenderListener(this));
        dlg.show(getSupportFragmentManager(), "dialog");
    }

    public void clickBirthday(View view) {

        if (birthdayCalendar == null) {
            birthdayCalendar = Calendar.getInstance(Locale.getDefault());
        }

        // Built only on the first tap, with birthdayCalendar's date at that moment; later taps
        // show the same instance.
        if (birthdayPicker == null) {
            birthdayPicker = new EditUserInfoBirthdayPickerDialog(this,
                    this,
                    this::onBirthdaySet,
                    birthdayCalendar.get(Calendar.YEAR),
                    birthdayCalendar.get(Calendar.MONTH),
                    birthdayCalendar.get(Calendar.DAY_OF_MONTH)
            );
        }
        birthdayPicker.show();
    }

    final void onBirthdaySet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {




        // Copying birthdayCalendar first keeps its time of day, so only the date part changes
        // before the comparison with the current time.
        final Calendar selectedCal = Calendar.getInstance();
        selectedCal.setTimeInMillis(birthdayCalendar.getTimeInMillis());
        selectedCal.set(year, monthOfYear, dayOfMonth);

        // A date later than now shows an error and leaves both birthdayCalendar and tvBirthday
        // unchanged.
        if(selectedCal.getTimeInMillis()>System.currentTimeMillis()){
            Toast.makeText(this, getString(R.string.err_birthday_valid), Toast.LENGTH_SHORT).show();
        }else {
            birthdayCalendar.set(year, monthOfYear, dayOfMonth);
            // monthOfYear is zero-based, so monthOfYear 0 is written as "01"; padding keeps the
            // same yyyy-MM-dd form used when loading.
            String date = String.format("%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
            tvBirthday.setText(date);
        }

    }

    /**
     * Checks run in order and stop at the first failure, which shows its own toast and returns
     * false. Company contacts need all six fields filled and a valid email. Common users need a
     * nickname and a valid mobile number, while email is optional but must be valid when given.
     */
    private boolean validateInput() {

        if (userType == 1) {
            //企业联系人
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                Toast.makeText(this, "请输入企业名称", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (TextUtils.isEmpty(etIntroduction.getText().toString().trim())) {
                Toast.makeText(this, "请输入简介", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (TextUtils.isEmpty(etCompanyType.getText().toString().trim())) {
                Toast.makeText(this, "请输入企业类型", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (TextUtils.isEmpty(etCompanyContactName.getText().toString().trim())) {
                Toast.makeText(this, "请输入联系人姓名", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (TextUtils.isEmpty(etCompanyContactMobile.getText().toString().trim())) {
                Toast.makeText(this, "请输入联系人手机号", Toast.LENGTH_SHORT).show();
                return false;
            }


            if (TextUtils.isEmpty(etCompanyEmail.getText().toString().trim())) {
                Toast.makeText(this, "请输入企业邮箱", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (!ValidateUtils.isEmail(etCompanyEmail.getText().toString().trim())) {
                Toast.makeText(this, "请输入正确的邮箱格式", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (TextUtils.isEmpty(etCommonUserMobile.getText().toString().trim())) {
                Toast.makeText(this, R.string.err_user_mobile_empty, Toast.LENGTH_SHORT).show();
                return false;
            }

            if (!ValidateUtils.isMobile(etCommonUserMobile.getText().toString().trim())) {
                Toast.makeText(this, R.string.err_mobile_invalid, Toast.LENGTH_SHORT).show();
                return false;
            }

            if (!TextUtils.isEmpty(etEmail.getText().toString().trim())) {
                if (!ValidateUtils.isEmail(etEmail.getText().toString().trim())) {
                    Toast.makeText(this, "请输入正确的邮箱格式", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

        }
        return true;
    }


    private void submitProfile() {
        // With new images, the upload runs first and saveProfile gets the uploaded URL. Otherwise
        // saveProfile reuses avatarUrl, which may be empty and is then left out.
        if (selectedImages != null && !selectedImages.isEmpty()) {
            showDefaultProgressDialog();
            addSubscription(new UcloudUploader(this).upload(selectedImages)
                    .compose(SchedulerTransformers.getIoTransformer())
                    .subscribe(this::onAvatarUploaded, this::onAvatarUploadError));
        } else {
            saveProfile(avatarUrl);
        }

    }


    void onAvatarUploaded(UcloudResponse ucloudResponse) {
        // Only the first returned URL is used as the avatar. On success the dialog stays open
        // until the save request closes it.
        if (ucloudResponse.uploadSuccess()) {
            Log.i("-------->", "------avatar-->" + ucloudResponse.getUrl().get(0));
            saveProfile(ucloudResponse.getUrl().get(0));
        } else {
            dismissProgressDialog();
            Toast.makeText(this, ucloudResponse.getErrMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    private void onAvatarUploadError(Throwable e) {
        dismissProgressDialog();
        Toast.makeText(this, "上传头像失败", Toast.LENGTH_SHORT).show();
    }

    private void saveProfile(String avatarUrl) {
        if (userType == 1) {
            String name = etName.getText().toString().trim();
            String introduction = etIntroduction.getText().toString().trim();

            String companyType = etCompanyType.getText().toString().trim();
            String companyContactName = etCompanyContactName.getText().toString().trim();
            String companyContactMobile = etCompanyContactMobile.getText().toString().trim();
            String companyContactEmail = etCompanyEmail.getText().toString().trim();

            Map<String, String> params = new HashMap<>();


            // The avatar key is added only when there is a URL, so an empty value never replaces
            // the stored avatar.
            if (!TextUtils.isEmpty(avatarUrl)) {
                params.put("avatar", avatarUrl);
            }

            // Text fields are percent-encoded with Uri.encode (a space becomes "%20"). The avatar is
            // sent as returned.
            params.put("enterpriseName", Uri.encode(name));
            params.put("summuny", Uri.encode(introduction));
            params.put("enterpriseType", Uri.encode(companyType));
            params.put("name", Uri.encode(companyContactName));
            params.put("phone", Uri.encode(companyContactMobile));
            params.put("enterpriseEmail", Uri.encode(companyContactEmail));


            submitCompanyInfo(params);
        } else {
            String name = etName.getText().toString().trim();
            String introduction = etIntroduction.getText().toString().trim();
            String mobile = etCommonUserMobile.getText().toString().trim();

            String email = etEmail.getText().toString().trim();
            String birthday = tvBirthday.getText().toString().trim();
            String profession = etProfession.getText().toString().trim();
            String work = etWork.getText().toString().trim();

            Map<String, String> params = new HashMap<>();


            if (!TextUtils.isEmpty(avatarUrl)) {
                params.put("avatar", avatarUrl);
            }

            params.put("nickName", Uri.encode(name));
            // Unlike the company phone, the common user's phone is sent without Uri.encode.
            params.put("phone", mobile);

            // Optional fields are added only when non-empty, so blank inputs leave those keys out
            // of the request.
            if (!TextUtils.isEmpty(introduction))
                params.put("summuny", Uri.encode(introduction));

            if (!TextUtils.isEmpty(email))
                params.put("email", Uri.encode(email));

            if (gender > 0) {
                params.put("gender", String.valueOf(gender));
            }

            // Sent as birthdayCalendar's epoch millis, and only when a date is displayed.
            if (!TextUtils.isEmpty(birthday) && birthdayCalendar != null) {
                params.put("birthday", String.valueOf(birthdayCalendar.getTimeInMillis()));
            }

            if (!TextUtils.isEmpty(profession)) {
                params.put("workType", Uri.encode(profession));
            }

            if (!TextUtils.isEmpty(work)) {
                params.put("position", Uri.encode(work));
            }
            submitCommonInfo(params);
        }

    }

    /**
     * params is captured by the success lambda so that onCommonInfoSaved can read back the avatar
     * that was sent.
     */
    private void submitCommonInfo(final Map<String, String> params) {
        showDefaultProgressDialog();
        addSubscription(apiService.editUserInfo(params)
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(response -> onCommonInfoSaved(params, response), this::onCommonInfoError));
    }

    final void onCommonInfoSaved(Map params,
                                 BaseResponse baseResponse) {
        dismissProgressDialog();
        Toast.makeText(this, baseResponse.info, Toast.LENGTH_SHORT).show();
        // The server's info text is shown on success and failure alike; only success caches the
        // profile, posts the event and finishes.
        if (baseResponse.success()) {
            // params.get("avatar") is null when no avatar key was put, and that null is what gets
            // cached.
            cacheProfile((String) params.get("avatar"));
            EventBus.getDefault().post(new UserInfoUpdateEvent());
            finish();
        }
    }

    void onCommonInfoError(Throwable e) {
        dismissProgressDialog();
        ErrorHandler.handle(this, e);
    }

    private void submitCompanyInfo(final Map<String, String> params) {

        showDefaultProgressDialog();
        // Same flow as submitCommonInfo but against editEnterpriseInfo, with its own handlers.
        addSubscription(apiService.editEnterpriseInfo(params)
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(response -> onCompanyInfoSaved(params, response), this::onCompanyInfoError));
    }

    final void onCompanyInfoSaved(Map params,
                                  BaseResponse baseResponse) {
        dismissProgressDialog();
        Toast.makeText(this, baseResponse.info, Toast.LENGTH_SHORT).show();
        if (baseResponse.success()) {
            cacheProfile((String) params.get("avatar"));
            EventBus.getDefault().post(new UserInfoUpdateEvent());
            finish();
        }
    }

    void onCompanyInfoError(Throwable e) {
        dismissProgressDialog();
        ErrorHandler.handle(this, e);
    }


    /**
     * The name comes from etName, so for company contacts the enterprise name is cached as the
     * user name.
     */
    private void cacheProfile(String avatarUrl) {
        String name = etName.getText().toString().trim();
        UserSession.setAvatar(avatarUrl);
        UserSession.setUserName(name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are ignored unless they are RESULT_OK with data. The photo code stores the
        // images and previews the first one as a circle, and 103 fills the summary.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == photoRequestCode) {
                    // The returned list must hold at least one image, because get(0) is read right
                    // after.
                    selectedImages = data.getParcelableArrayListExtra("select_photos");

                    Glide.with(this)
                            .load(selectedImages.get(0).getUri())
                            .bitmapTransform(new CropCircleTransformation(this))
                            .into(ivAvatar);
                } else if (requestCode == 103) {
                    etIntroduction.setText(data.getStringExtra("summary"));
                }
            }
        }
    }
}
