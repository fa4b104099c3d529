/*
 * Lets a user fill in and publish a conference, either from a blank form or prefilled from an
 * existing conference detail passed in the start intent. Theme, summaries, type, price, place and
 * sign-up items arrive as CityBundle events, which onEvent(CityBundle) stores mostly URL-encoded.
 * Dates come from pickers and the cover image from onActivityResult. Sign-up items are fetched on
 * create and merged with those of the detail being edited. Publishing runs validateInput, then
 * uploads a newly picked cover if there is one, and calls createConference only after that upload
 * has finished or failed; the outcome is announced with an IdHolder event.
 */
package com.melrovan.meeting.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.ApiProvider;
import com.melrovan.meeting.api.models.CreateMeetingResponse;
import com.melrovan.meeting.api.models.MeetingTypeObj;
import com.melrovan.meeting.api.models.SignInfoModelResponse;
import com.melrovan.meeting.api.models.UcloudResponse;
import com.melrovan.meeting.api.models.objs.CityObj;
import com.melrovan.meeting.api.models.objs.CityObj_Table;
import com.melrovan.meeting.api.models.objs.ConferenceMineDetailObj;
import com.melrovan.meeting.api.models.objs.ImgObj;
import com.melrovan.meeting.api.models.objs.SignInfoModelObj;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.dialogs.SelectPhotoFromDialog;
import com.melrovan.meeting.events.CityBundle;
import com.melrovan.meeting.events.LogoutEvent;
import com.melrovan.meeting.events.IdHolder;
import com.melrovan.meeting.listing.EmptyPlaceholder;
import com.melrovan.meeting.utils.HtmlTemplate;
import com.melrovan.meeting.utils.UcloudUploader;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.pickerview.DateTimePicker;
import com.melrovan.meeting.views.pickerview.PickerMode;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * JavaScript is switched on for the summary WebView when a new summary arrives, and this
 * suppression covers that call.
 */
@SuppressLint("SetJavaScriptEnabled")
public class CreateMeetingActivity extends BaseAppCompatActivity implements EmptyListener {

  @Bind(R.id.toolbar) Toolbar toolbar;

  @Bind(R.id.img_cover_replace) ImageView imgCoverReplaceView;

  @Bind(R.id.tv_meeting_title) TextView tvMeetingTitle;
  @Bind(R.id.tv_time_start) TextView tvTimeStart;
  @Bind(R.id.tv_time_end) TextView tvTimeEnd;
  @Bind(R.id.tv_time_deadline) TextView tvTimeDeadline;
  @Bind(R.id.tv_summary_title) WebView tvSummaryTitle;
  @Bind(R.id.tv_guest_summary_title) WebView tvGuestSummaryTitle;
  @Bind(R.id.tv_choose_type) TextView tvChooseType;
  @Bind(R.id.tv_price_content) TextView tvPriceContent;
  @Bind(R.id.tv_meeting_place) TextView tvMeetingPlace;
  @Bind(R.id.tv_order_num) TextView tvOrderNum;

  /**
   * Replaced on every date click, so only the picker opened last is referenced.
   */
  private DateTimePicker timePicker;

  private EmptyPlaceholder dataHelper = null;

  /**
   * Region objects come from the place event or, when editing, from the local CityObj table by id.
   * They are handed back to SetMeetingPlaceActivity so it opens on the current choice.
   */
  private CityObj city;

  /**
   * -1 means no city is chosen; validateInput refuses to submit while it stays -1.
   */
  private long cityId = -1;

  /**
   * 0 means free: the price row then shows the free label instead of a two-decimal amount.
   */
  private float cost = 0f;

  private CityObj area;
  private CityObj province;

  private String meetingTypeName;

  private String provinceName;

  private String cityName;
  private String areaName;

  /**
   * Holds the province, city and area names joined without separators; the place event builds it
   * and shows it in front of the street.
   */
  private String placeName;

  /**
   * 会议截止时间
   */
  long deadlineMillis = 0;
  /**
   * A deadlineMillis of 0 means unset. validateInput blocks submitting while any of the three
   * times is 0, and parseDateTime also returns 0 for text it cannot parse.
   */
  Date deadlineDate = null;

  /**
   * 会议终止时间
   */
  long endMillis = 0;

  Date endDate = null;

  /**
   * 会议主题
   */
  private String encodedTheme;

  /**
   * 会议类型
   */
  private int meetingType = -1;

  /**
   * 会议省份id
   */
  private long provinceId = -1;

  /**
   * 会议地址
   */
  private String encodedStreet;

  /**
   * Unlike the other region ids, it starts at 0 and is not checked by validateInput. It also keeps
   * its old value when a place without an area is chosen.
   */
  private long areaId;

  /**
   * 背景图
   */
  private String encodedBgImgPath;

  /**
   * 会议开始时间
   */
  long startMillis = 0;
  /**
   * startMillis is the value sent as the start time; startDate is only handed to the start
   * picker's show call.
   */
  Date startDate = null;

  /**
   * Both hold URL-encoded HTML. The editors receive the decoded form, and createMeeting sends
   * these values in its map under disc and guestDisc.
   */
  String summary;
  String guestSummary;

  /**
   * 背景图
   */
  private ArrayList<ImgObj> selectedPhotos = new ArrayList<>();

  /**
   * 报名信息
   */
  private String orderInfoJson;

  /**
   * Kept so onActivityResult can dismiss the source dialog once a cover is shown.
   */
  private SelectPhotoFromDialog photoDialog;

  /**
   * 会议详情，如果是编辑
   */
  private ConferenceMineDetailObj conferenceDetail;

  //报名信息相关模型
  private List<SignInfoModelObj> signInfoList = new ArrayList<>();

  /**
   * The list that is shown and sent. After a successful load it is the same list object as
   * signInfoList, so items added while merging appear in both. A sign-up event replaces it with
   * the returned list.
   */
  List<SignInfoModelObj> signInfos = new ArrayList<>();

  /**
   * Opens a blank form, the same as startWithDetail with no detail.
   */
  public static void start(Context context) {
    startWithDetail(context, null);
  }

  /**
   * The detail goes in as a Serializable extra under the key conferenceDetail, which onCreate
   * reads back. Without a detail no extra is put, and the form starts empty.
   */
  public static void startWithDetail(Context context, ConferenceMineDetailObj detail) {
    Intent i = new Intent(context, CreateMeetingActivity.class);
    if (detail != null) {
      i.putExtra("conferenceDetail", detail);
    }
    context.startActivity(i);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_create_meeting);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // menuItemListener is set by a field initializer, which runs before onCreate, so it is not
    // null here.
    toolbar.setOnMenuItemClickListener(menuItemListener);
    tvSummaryTitle.getSettings().setBuiltInZoomControls(false);
    tvSummaryTitle.getSettings().setSupportZoom(false);

    tvGuestSummaryTitle.getSettings().setBuiltInZoomControls(false);
    tvGuestSummaryTitle.getSettings().setSupportZoom(false);

    // Null when the activity is opened through start. It is assigned before loadSignInfo starts
    // because that load's handler merges this detail's registration items.
    conferenceDetail = (ConferenceMineDetailObj) getIntent().getSerializableExtra("conferenceDetail");

    //获取报名信息
    loadSignInfo();
    if (conferenceDetail != null) {
      //设置默认显示信息
      fillDetail(conferenceDetail);
    }
    bindListeners();
  }

  /**
   * The guest preview gets the title touch listener and the summary preview gets the content
   * listener; both listeners hold this activity.
   */
  private void bindListeners() {
    tvGuestSummaryTitle.setOnTouchListener(new RichEditorTitleTouchListener(this));
    tvSummaryTitle.setOnTouchListener(new RichEditorContentTouchListener(this));
  }

  /**
   * Copies a saved conference into the views and into the fields createMeeting sends. Theme,
   * summaries and street are encoded the same way the CityBundle handler encodes them, so an
   * unedited form resubmits the saved values.
   */
  private void fillDetail(ConferenceMineDetailObj detail) {
    tvMeetingTitle.setVisibility(TextUtils.isEmpty(detail.getTheme()) ? View.GONE : View.VISIBLE);
    tvMeetingTitle.setText(detail.getTheme());
    encodedTheme = URLEncoder.encode(detail.getTheme());

    // The previews below show the raw descriptions, while these fields keep the encoded form. An
    // empty description encodes to an empty string, which leaves its preview hidden.
    summary = URLEncoder.encode(detail.getDiscription());
    guestSummary = URLEncoder.encode(detail.getGuestDisc());

    if (!TextUtils.isEmpty(detail.getBgImg())) {
      Glide.with(this).load(detail.getBgImg()).into(imgCoverReplaceView);
      // Drops the upload host (the API's base URL) and keeps the path, which is the same form
      // handleUploadResponse stores after an upload.
      encodedBgImgPath = URLEncoder.encode(
          detail.getBgImg().substring(ApiProvider.baseUrl().length(), detail.getBgImg().length()));
    }

    if (!TextUtils.isEmpty(guestSummary)) {
      tvGuestSummaryTitle.setVisibility(View.VISIBLE);
      tvGuestSummaryTitle.loadData(HtmlTemplate.getHtmlHeader() + detail.getGuestDisc() + HtmlTemplate.getHtmlFooter(),
          "text/html; charset=UTF-8", null);
    }

    if (!TextUtils.isEmpty(summary)) {
      tvSummaryTitle.setVisibility(View.VISIBLE);
      tvSummaryTitle.loadData(HtmlTemplate.getHtmlHeader() + detail.getDiscription() + HtmlTemplate.getHtmlFooter(),
          "text/html; charset=UTF-8", null);
    }

    //cost
    cost = detail.getCost();
    // Example: a cost of 12.5 shows 12.50, and a cost of 0 shows the free label.
    tvPriceContent.setText(cost == 0 ? getString(R.string.meeting_free_label)
        : String.format("%.2f", cost));

    // An empty id becomes 0. A non-numeric id makes Long.valueOf throw NumberFormatException.
    provinceId = TextUtils.isEmpty(detail.getProv()) ? 0 : Long.valueOf(detail.getProv());
    cityId = TextUtils.isEmpty(detail.getCity()) ? 0 : Long.valueOf(detail.getCity());
    areaId = TextUtils.isEmpty(detail.getArea()) ? 0 : Long.valueOf(detail.getArea());

    meetingType = detail.getMeetingType();
    tvChooseType.setText(detail.getMeetingTypeName());

    // Resolves the three ids against the local CityObj table, giving names for the place text and
    // objects for the place editor.
    province = new com.raizlabs.android.dbflow.sql.language.Select().from(CityObj.class)
        .where(CityObj_Table.id.eq(Long.valueOf(provinceId))).querySingle();
    city = new com.raizlabs.android.dbflow.sql.language.Select().from(CityObj.class)
        .where(CityObj_Table.id.eq(Long.valueOf(cityId))).querySingle();
    area = new com.raizlabs.android.dbflow.sql.language.Select().from(CityObj.class)
        .where(CityObj_Table.id.eq(Long.valueOf(areaId))).querySingle();

    tvMeetingPlace.setVisibility(View.VISIBLE);
    tvMeetingPlace.setText(province.getName() + city.getName() + (area != null ? area.getName() : "")
        + detail.getStreet());
    encodedStreet = URLEncoder.encode(detail.getStreet());
  }

  public void clickChooseType(View view) {
    ChooseMeetingTypeActivity.start(this, meetingType, meetingTypeName);
  }

  /**
   * 替换封面
   */
  public void clickReplaceCover(View view) {
    photoDialog = new SelectPhotoFromDialog();
    photoDialog.show(getSupportFragmentManager(), "replace_cover");
  }

  /**
   * Both photo sources are given 144, the value that the only case in onActivityResult handles.
   */
  public void clickAlbum(View view) {
    PhotoAlbumActivity.start(this, new ArrayList<>(), 1, 144);
  }

  public void clickCamera(View view) {
    SelectPhotoActivity.start(this, new ArrayList<>(), 1, 144, true);
  }

  /**
   * The theme is stored encoded, so it is decoded before the theme screen gets it. With no theme
   * yet, the screen receives an empty string.
   */
  public void clickChooseTitle(View view) {
    if (!TextUtils.isEmpty(encodedTheme)) {
      FillMeetingThemeActivity.start(this, URLDecoder.decode(encodedTheme));
    } else {
      FillMeetingThemeActivity.start(this, "");
    }
  }

  /**
   * Each date click builds a fresh DateTimePicker and passes the matching Date field to show. Only
   * the start picker also sets its time to now first.
   */
  public void clickMeetingStartTime(View view) {
    timePicker = new DateTimePicker(this, PickerMode.ALL);
    timePicker.setTitle(getString(R.string.select_conference_start_time));
    timePicker.setTime(new Date());
    timePicker.setCyclic(false);
    timePicker.setCancelable(true);
    timePicker.setOnTimeSelectListener(new StartTimePickListener(this));
    timePicker.show(startDate);
  }

  public void clickMeetingEndTime(View view) {
    timePicker = new DateTimePicker(this, PickerMode.ALL);
    timePicker.setTitle(getString(R.string.select_order_deadline_time));
    timePicker.setCyclic(false);
    timePicker.setCancelable(true);
    timePicker.setOnTimeSelectListener(new EndTimePickListener(this));
    timePicker.show(endDate);
  }

  public void clickOrderDeadline(View view) {
    timePicker = new DateTimePicker(this, PickerMode.ALL);
    timePicker.setTitle(getString(R.string.select_order_deadline_time));
    timePicker.setCyclic(false);
    timePicker.setCancelable(true);
    timePicker.setOnTimeSelectListener(new DeadlinePickListener(this));
    timePicker.show(deadlineDate);
  }

  /**
   * URLDecoder.decode throws IllegalArgumentException on malformed percent sequences; the catch
   * then hands the editor the stored string as it is.
   */
  public void clickMeetingSummary(View view) {

    if (!TextUtils.isEmpty(summary)) {
      try {
        RichEditorActivity.start(this, 0, URLDecoder.decode(summary));
      } catch (Exception exception) {
        RichEditorActivity.start(this, 0, summary);
      }
    } else {
      RichEditorActivity.start(this, 0, "");
    }
  }

  public void clickGuestSummary(View view) {
    if (!TextUtils.isEmpty(guestSummary)) {
      try {
        RichEditorActivity.start(this, 1, URLDecoder.decode(guestSummary));
      } catch (Exception exception) {
        RichEditorActivity.start(this, 1, guestSummary);
      }
    } else {
      RichEditorActivity.start(this, 1, "");
    }
  }

  public void clickChoosePrice(View view) {
    SetConferencePriceActivity.start(this, cost);
  }

  /**
   * Passes the current region objects, any of which may be null, plus the decoded street, so the
   * place screen opens on the present choice.
   */
  public void clickEditPlace(View view) {
    if (!TextUtils.isEmpty(encodedStreet)) {
      SetMeetingPlaceActivity.start(this, province, city, area, URLDecoder.decode(encodedStreet));
    } else {
      SetMeetingPlaceActivity.start(this, province, city, area, "");
    }
  }

  /**
   * Hands over the current signInfos list; a later sign-up event replaces it.
   */
  public void clickOrderInfo(View view) {
    DefineOrderInfoActivity.launch(this, signInfos);
  }

  /**
   * Only the first selected photo is used. Its content Uri is resolved to a file path through the
   * MediaStore DATA column and then decoded at reduced size into the cover view. The photo list is
   * kept even when the path is empty, and submitMeeting uploads it.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 144:
        if (resultCode == RESULT_OK && data != null) {
          selectedPhotos = data.getParcelableArrayListExtra("select_photos");
          Uri uri = selectedPhotos.get(0).getUri();
          String[] filePathColumn = { MediaStore.Images.Media.DATA };
          Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
          cursor.moveToFirst();
          int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
          String filePath = cursor.getString(columnIndex);
          cursor.close();
          if (null != filePath && filePath.length() != 0) {
            imgCoverReplaceView.setImageBitmap(decodeScaledBitmap(filePath));
            if (photoDialog != null) {
              photoDialog.dismiss();
            }
          }
        }
        break;
    }
  }

  /**
   * Decodes in two passes. The first, with inJustDecodeBounds, reads only the image size; the
   * second decodes the pixels with a sample size of image width divided by view width. Example: a
   * 2000-pixel-wide image in a 500-pixel view gives inSampleSize 4, so the bitmap comes out about
   * 500 pixels wide. A ratio below 2 decodes at full size.
   */
  private Bitmap decodeScaledBitmap(String path) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, options);
    int nativeWidth = options.outWidth;
    BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
    sampleOptions.inScaled = true;
    sampleOptions.inSampleSize = nativeWidth / imgCoverReplaceView.getWidth();
    return BitmapFactory.decodeFile(path, sampleOptions);
  }

  /**
   * Any logout closes the form.
   */
  @Subscribe
  public void onEvent(LogoutEvent message) {
    finish();
  }

  /**
   * handleCreateResponse posts id 1 after a successful create, so a success closes this form; id
   * 2, posted on failure, leaves it open.
   */
  @Subscribe
  public void onEvent(IdHolder idHolder) {
    if (idHolder != null && 1 == idHolder.getId()) {
      //如果也创建会议成功则退出
      finish();
    }
  }

  @Subscribe
  @SuppressLint("addJavascriptInterface")
  public void onEvent(CityBundle cityBundle) {
    switch (cityBundle.getType()) {
      // Type 0: the meeting theme, as a String.
      case 0:
        tvMeetingTitle.setVisibility(View.VISIBLE);
        String title = (String) cityBundle.getPayload();
        tvMeetingTitle.setText(title);
        encodedTheme = URLEncoder.encode(title);
        break;

      // Type 1: summary HTML. The preview shows header plus payload plus footer, while the stored
      // value comes from HtmlTemplate.getHtml rather than from the preview string.
      case 1:
        tvSummaryTitle.getSettings().setJavaScriptEnabled(true);
        tvSummaryTitle.setVisibility(View.VISIBLE);
        tvSummaryTitle.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        tvSummaryTitle.getSettings().setLoadWithOverviewMode(true);
        tvSummaryTitle.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        tvSummaryTitle.getSettings().setSupportZoom(false);
        tvSummaryTitle.loadData(HtmlTemplate.getHtmlHeader() + (String) cityBundle.getPayload()
            + HtmlTemplate.getHtmlFooter(), "text/html; charset=UTF-8", null);
        summary = URLEncoder.encode(new HtmlTemplate((String) cityBundle.getPayload(), this).getHtml());
        break;

      // Type 2: the guest summary, handled like type 1 except that JavaScript is not enabled and
      // UTF-8 is set as the default encoding.
      case 2:
        tvGuestSummaryTitle.setVisibility(View.VISIBLE);

        tvGuestSummaryTitle.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        tvGuestSummaryTitle.getSettings().setLoadWithOverviewMode(true);
        tvGuestSummaryTitle.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        tvGuestSummaryTitle.getSettings().setSupportZoom(false);
        tvGuestSummaryTitle.getSettings().setDefaultTextEncodingName("UTF-8");
        tvGuestSummaryTitle.loadData(
            HtmlTemplate.getHtmlHeader() + (String) cityBundle.getPayload() + HtmlTemplate.getHtmlFooter(),
            "text/html; charset=UTF-8", null);

        guestSummary = URLEncoder.encode(new HtmlTemplate((String) cityBundle.getPayload(), this).getHtml());
        break;

      // Type 3: a MeetingTypeObj. Its id becomes meetingType, which clears the -1 that blocks
      // submitting.
      case 3:
        MeetingTypeObj selectedType = (MeetingTypeObj) cityBundle.getPayload();
        tvChooseType.setText(selectedType.getTypeName());
        this.meetingType = selectedType.getId();
        break;

      // Type 4: price text. Example: "12.5" gives cost 12.5, shown as 12.50. "0" or an empty
      // string gives the free label and cost 0. Non-numeric text makes Float.valueOf throw
      // NumberFormatException.
      case 4:
        if (!TextUtils.isEmpty((String) cityBundle.getPayload())
            && Float.valueOf((String) cityBundle.getPayload()) != 0f) {
          cost = Float.parseFloat((String) cityBundle.getPayload());
          tvPriceContent.setText(String.format("%.2f", cost));
        } else {
          tvPriceContent.setText(getString(R.string.meeting_free_label));
          cost = 0.0f;
        }

        break;

      // Type 5: the three region objects, with the street as the payload. A missing name counts as
      // an empty string, so a place without an area shows province, city and street run together.
      case 5:
        tvMeetingPlace.setVisibility(View.VISIBLE);

        province = cityBundle.getFirstCity();
        city = cityBundle.getSecondCity();
        area = cityBundle.getThirdCity();

        provinceName =
            cityBundle.getFirstCity() != null ? cityBundle.getFirstCity().getName() : "";
        cityName =
            cityBundle.getSecondCity() != null ? cityBundle.getSecondCity().getName() : "";
        areaName = cityBundle.getThirdCity() != null ? cityBundle.getThirdCity().getName() : "";
        placeName = provinceName + cityName + areaName;

        tvMeetingPlace.setText(placeName + (String) cityBundle.getPayload());

        encodedStreet = URLEncoder.encode((String) cityBundle.getPayload());

        // areaId is replaced only when an area is present; otherwise the previous value stays.
        if (cityBundle.getThirdCity() != null) {
          areaId = cityBundle.getThirdCity().getId();
        }

        cityId = cityBundle.getSecondCity().getId();

        provinceId = cityBundle.getFirstCity().getId();
        break;

      // Type 6: the edited sign-up list replaces signInfos. Its count is shown with the unit
      // suffix, and its Gson JSON, encoded, becomes orderInfoJson.
      case 6:
        signInfos = (List<SignInfoModelObj>) cityBundle.getPayload();
        tvOrderNum.setText(signInfos.size() + "项");

        orderInfoJson = URLEncoder.encode(new Gson().toJson(signInfos));
        break;
    }
  }

  /**
   * Should upload image file to ucloud first, and then create conference after getting it's
   * path.
   */
  public void submitMeeting() {
    if (validateInput()) {
      showDefaultProgressDialog();
      showCancelableProgressDialog(false);
      // When photos were picked, createMeeting waits for the upload. When none were, the encoded
      // path from fillDetail is passed on, or null if this is not an edit.
      if (selectedPhotos != null && selectedPhotos.size() > 0) {
        addSubscription(new UcloudUploader(this).upload(selectedPhotos)
            .compose(SchedulerTransformers.getIoTransformer())
            .subscribe(this::handleUploadResponse, this::onUploadError));
      } else {
        createMeeting();
      }
    }
  }

  /**
   * Only the first returned URL is used, with the API base URL cut off. Example: if baseUrl is N
   * characters long, substring(N) keeps everything after it. An upload that reports no success,
   * like an upload error, still creates the meeting with the previous path.
   */
  void handleUploadResponse(UcloudResponse ucloudResponse) {
    if (ucloudResponse.uploadSuccess()) {
      encodedBgImgPath = URLEncoder.encode(
          ucloudResponse.getUrl().get(0).substring(ApiProvider.baseUrl().length(),
              ucloudResponse.getUrl().get(0).length()));
    }
    createMeeting();
  }

  void onUploadError(Throwable throwable) {
    createMeeting();
  }

  /**
   * Sends every stored field at once. Text values were URL-encoded when stored and are passed on
   * unchanged, and the two summaries travel in the map. Results come back on the main thread.
   */
  public void createMeeting() {
    HashMap<String, String> map = new HashMap<>();
    map.put("disc", summary);
    map.put("guestDisc", guestSummary);
    addSubscription(apiService.createConference(encodedStreet, areaId, encodedBgImgPath, cityId,
        cost, deadlineMillis, endMillis, meetingType, provinceId, orderInfoJson,
        startMillis, encodedTheme, map)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::handleCreateResponse, this::handleCreateError));
  }

  /**
   * On success it opens the success screen and posts IdHolder(1), the event onEvent(IdHolder)
   * treats as a cue to finish. On failure it shows the response's info text and posts IdHolder(2).
   */
  void handleCreateResponse(CreateMeetingResponse response) {
    dismissProgressDialog();
    //handle create respose
    if (response.success()) {
      CreateMeetingSuccessActivity.launch(this, response);
      EventBus.getDefault().post(new IdHolder(1));
    } else {
      Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
      EventBus.getDefault().post(new IdHolder(2));
    }
  }

  /**
   * The progress dialog is closed before the shared ErrorHandler reports the failure.
   */
  void handleCreateError(Throwable throwable) {
    dismissProgressDialog();
    ErrorHandler.handle(this, throwable);
  }

  private Toolbar.OnMenuItemClickListener menuItemListener = new CreateMeetingMenuListener(this);

  /**
   * Adds the publish menu; its clicks go to menuItemListener.
   */
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_publish, menu);
    return super.onCreateOptionsMenu(menu);
  }

  /**
   * Applies the time rules in a fixed order, reports only the first broken one with a toast, and
   * returns true only when none is broken. A time in the past is reset to 0 only while its text
   * view is still empty. When start is after end, or the deadline is after end, a side whose text
   * is empty is cleared. If both sides show text, resetStartTime or resetEndTime picks which side
   * is rolled back to the time its text view shows.
   */
  final boolean checkTimeOrder(boolean resetStartTime, boolean resetEndTime,
      boolean resetDeadline) {
    boolean result = false;
    long now = System.currentTimeMillis();
    if (startMillis != 0 && startMillis < now) {
      Toast.makeText(this, "会议开始时间不能小于当前的时间", Toast.LENGTH_LONG).show();
      if (TextUtils.isEmpty(tvTimeStart.getText().toString())) startMillis = 0;
    } else if (endMillis != 0 && endMillis < now) {
      Toast.makeText(this, "会议结束时间不能小于当前的时间", Toast.LENGTH_LONG).show();
      if (TextUtils.isEmpty(tvTimeEnd.getText().toString())) endMillis = 0;
    } else if (deadlineMillis != 0 && deadlineMillis < now) {
      Toast.makeText(this, "会议报名截止时间不能小于当前的时间", Toast.LENGTH_LONG).show();
      if (TextUtils.isEmpty(tvTimeDeadline.getText().toString())) deadlineMillis = 0;
    } else if (startMillis != 0 && endMillis != 0 && startMillis > endMillis) {
      if (TextUtils.isEmpty(tvTimeStart.getText().toString())) {
        Toast.makeText(this, "会议开始时间不能大于会议结束时间", Toast.LENGTH_LONG).show();
        startMillis = 0;
      } else if (TextUtils.isEmpty(tvTimeEnd.getText().toString())) {
        Toast.makeText(this, "会议结束时间必须大于会议开始时间", Toast.LENGTH_LONG).show();
        endMillis = 0;
      } else if (resetStartTime) {
        Toast.makeText(this, "会议开始时间不能大于会议结束时间", Toast.LENGTH_LONG).show();
        startMillis = parseDateTime(tvTimeStart.getText().toString());
      } else {
        Toast.makeText(this, "会议结束时间必须大于会议开始时间", Toast.LENGTH_LONG).show();
        endMillis = parseDateTime(tvTimeEnd.getText().toString());
      }
    } else if (endMillis != 0 && deadlineMillis != 0 && deadlineMillis > endMillis) {
      if (TextUtils.isEmpty(tvTimeEnd.getText().toString())) {
        Toast.makeText(this, "会议报名截止时间不能大于会议结束时间", Toast.LENGTH_LONG).show();
        endMillis = 0;
      } else if (TextUtils.isEmpty(tvTimeDeadline.getText().toString())) {
        Toast.makeText(this, "会议报名截止时间不能大于会议结束时间", Toast.LENGTH_LONG).show();
        deadlineMillis = 0;
      } else if (resetEndTime) {
        Toast.makeText(this, "会议结束时间不能小于会议报名截止时间", Toast.LENGTH_LONG).show();
        endMillis = parseDateTime(tvTimeEnd.getText().toString());
      } else {
        Toast.makeText(this, "会议报名截止时间不能大于会议结束时间", Toast.LENGTH_LONG).show();
        deadlineMillis = parseDateTime(tvTimeDeadline.getText().toString());
      }
    } else {
      result = true;
    }
    return result;
  }

  /**
   * Checks the required fields in a fixed order and toasts only the first missing one. The -1
   * value marks unset ids and an unset type, 0 marks unset times, and an empty encoded string
   * marks unset text.
   */
  public boolean validateInput() {
    boolean result = false;
    if (TextUtils.isEmpty(encodedTheme)) {
      Toast.makeText(this, "会议主题不能为空", Toast.LENGTH_LONG).show();
    } else if (startMillis == 0) {
      Toast.makeText(this, "会议开始时间不能为空", Toast.LENGTH_LONG).show();
    } else if (endMillis == 0) {
      Toast.makeText(this, "会议结束时间不能为空", Toast.LENGTH_LONG).show();
    } else if (deadlineMillis == 0) {
      Toast.makeText(this, "报名截止时间不能为空", Toast.LENGTH_LONG).show();
    } else if (TextUtils.isEmpty(summary)) {
      Toast.makeText(this, "会议简介不能为空", Toast.LENGTH_LONG).show();
    } else if (TextUtils.isEmpty(guestSummary)) {
      Toast.makeText(this, "嘉宾简介不能为空", Toast.LENGTH_LONG).show();
    } else if (meetingType == -1) {
      Toast.makeText(this, "会议类型不能为空", Toast.LENGTH_LONG).show();
    } else if (provinceId == -1) {
      Toast.makeText(this, "会议省份不能为空", Toast.LENGTH_LONG).show();
    } else if (cityId == -1) {
      Toast.makeText(this, "会议城市不能为空", Toast.LENGTH_LONG).show();
    } else if (TextUtils.isEmpty(encodedStreet)) {
      Toast.makeText(this, "会议地址不能为空", Toast.LENGTH_LONG).show();
    } else {
      result = true;
    }

    return result;
  }

  /**
   * Both handlers dismiss the dialog shown here, on success and on error.
   */
  public void loadSignInfo() {
    showDefaultProgressDialog();
    addSubscription(apiService.getSignInfoModels()
        .compose(SchedulerTransformers.getIoTransformer())
        .subscribe(this::handleSignInfo, this::handleSignInfoError));
  }

  /**
   * On a non-success response nothing is updated.
   */
  void handleSignInfo(SignInfoModelResponse response) {
    dismissProgressDialog();
    if (response.success()) {
      signInfoList = response.getDataList();
      signInfos = signInfoList;
      tvOrderNum.setText(signInfos.size() + "项");

      orderInfoJson = URLEncoder.encode(new Gson().toJson(signInfos));
      // The merge runs only after the server list is in place, so the saved items can be compared
      // against it by name.
      mergeRegistInfo();
    }
  }

  /**
   * On error only the dialog is closed; signInfos and orderInfoJson keep their earlier values.
   */
  void handleSignInfoError(Throwable throwable) {
    dismissProgressDialog();
  }

  /**
   * Appends each registration item of the edited conference whose name is not already in
   * signInfos. The inner loop stops at a name match; reaching the last item without a match
   * appends the saved item, marked selected and editable unless its type is 1. Example: list [A,
   * B] with saved [B, C] keeps B and appends C. A JSON error stops the merge at that item, but the
   * JSON and count are still refreshed.
   */
  private void mergeRegistInfo() {
    if (conferenceDetail != null) {
      try {
        /* register info 的值放到 [{}] 这样的格式 */
        JSONArray jsonArray = new JSONArray(conferenceDetail.registInfo);
        for (int m = 0; m < jsonArray.length(); m++) {
          JSONObject jsonObject = jsonArray.getJSONObject(m);
          SignInfoModelObj model = new SignInfoModelObj();
          model.setName(jsonObject.getString("name"));
          model.setType(jsonObject.getInt("type"));
          model.setSelect(true);
          model.setEditable(jsonObject.getInt("type") == 1 ? false : true);

          if (signInfos != null) {
            //遍历信息
            for (int n = 0; n < signInfos.size(); n++) {
              if (!signInfos.get(n).getName().equals(jsonObject.getString("name"))) {
                if (n == signInfos.size() - 1) {
                  signInfos.add(model);
                  break;
                }
              } else {
                break;
              }
            }
          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }

      orderInfoJson = URLEncoder.encode(new Gson().toJson(signInfos));
      tvOrderNum.setText(signInfos.size() + "项");
    }
  }

  /**
   * Each WebView is detached by clearing all children of its LinearLayout parent and is then
   * destroyed, because a WebView should be out of the view tree before destroy. If the parent is
   * of any other type, the WebView is left untouched.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (tvSummaryTitle != null) {
      ViewParent parent = tvSummaryTitle.getParent();
      if (parent instanceof LinearLayout) {
        ((LinearLayout) parent).removeAllViews();
        tvSummaryTitle.removeAllViews();
        tvSummaryTitle.destroy();
      }
    }

    if (tvGuestSummaryTitle != null) {
      ViewParent parent = tvGuestSummaryTitle.getParent();
      if (parent instanceof LinearLayout) {
        ((LinearLayout) parent).removeAllViews();
        tvGuestSummaryTitle.removeAllViews();
        tvGuestSummaryTitle.destroy();
      }
    }
  }

  /**
   * Reads the text the time rows show, using the pattern yyyy-MM-dd kk:mm, where kk is the hour
   * from 1 to 24, in the default time zone. Text that cannot be parsed gives 0, the same value
   * that marks an unset time.
   */
  public long parseDateTime(String dateStr) {

    long l = 0;
    DateFormat format = new SimpleDateFormat("yyyy-MM-dd kk:mm");
    try {
      Date date = format.parse(dateStr);
      l = date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return l;
  }
}
