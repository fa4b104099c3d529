/*
 * Lets the user review and edit a meeting's work groups, shown as one WorkGroupFragment tab per
 * group. It opens either with a GetGroupInfoResponse in the intent or by fetching group info for
 * meetingId and templateId, and both paths end in populateGroups. That method stores the response
 * and a Gson snapshot of it. The save and next menu items compare a fresh serialization with the
 * snapshot and call saveWorkBook only when they differ. Results return through small Action1
 * wrappers, and EventBus events tell other screens to refresh.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.adapters.FragmentTabAdapter;
import com.melrovan.meeting.api.models.GetGroupInfoResponse;
import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.events.WorkSheetChangedEvent;
import com.melrovan.meeting.events.WorkSheetCloseEvent;
import com.melrovan.meeting.events.WorkSheetUpdateEvent;
import com.melrovan.meeting.fragments.WorkGroupFragment;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

import java.net.URLEncoder;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class WorkGroupActivity extends BaseAppCompatActivity implements EmptyListener {

  @Bind(R.id.toolbar) Toolbar toolbar;
  @Bind(R.id.tablayout) TabLayout tabLayout;
  @Bind(R.id.viewpager_group) ViewPager viewPagerGroup;

  private int meetingId;
  private int templateId;
  private String meetingName;
  private String[] groupNames;
  /**
   * True only when the intent carries sheet_response, as startWithResponse sets; it picks the
   * title, the menu and whether pressing back posts WorkSheetUpdateEvent.
   */
  private boolean hasSheetResponse;
  private GetGroupInfoResponse groupInfoResponse;
  /**
   * JSON of groupInfoResponse taken when the tabs are built; the save and next items treat an
   * equal JSON later as no change and skip the request.
   */
  private String groupInfoJson;

  public static void startWithResponse(Context context, GetGroupInfoResponse response,
      int meetingId, String meetingName) {

    Intent intent = new Intent(context, WorkGroupActivity.class);
    intent.putExtra("sheet_response", response);
    intent.putExtra("meeting_id", meetingId);
    intent.putExtra("meeting_name", meetingName);

    context.startActivity(intent);
  }

  public static void startWithTemplate(Context context,
      int meetingId, String meetingName, int templateId) {

    Intent intent = new Intent(context, WorkGroupActivity.class);
    intent.putExtra("meeting_id", meetingId);
    intent.putExtra("template_id", templateId);
    intent.putExtra("meeting_name", meetingName);

    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    meetingId = getIntent().getIntExtra("meeting_id", 0);
    meetingName = getIntent().getStringExtra("meeting_name");

    // The path is chosen only by whether this extra exists, which is the one key that separates
    // the two start methods.
    hasSheetResponse = getIntent().hasExtra("sheet_response");
    if (hasSheetResponse) {
      getSupportActionBar().setTitle(R.string.menu_template_preview);
      populateGroups((GetGroupInfoResponse) getIntent().getSerializableExtra("sheet_response"));

    } else {
      getSupportActionBar().setTitle(R.string.menu_create_sheet);
      // Read only on this path; when a response comes in the intent, templateId stays 0.
      templateId = getIntent().getIntExtra("template_id", 0);
      loadGroupInfo();
    }
  }

  public void loadGroupInfo() {
    // Both onGroupInfoLoaded and onLoadError close this dialog.
    showDefaultProgressDialog();
    Subscription subscription =
        apiService.getGroupInfo(String.valueOf(meetingId),
            String.valueOf(templateId))
            .compose(SchedulerTransformers.getIoTransformer())
            .subscribe(
                WorkGroupInfoAction.create(this),
                WorkGroupInfoErrorAction.create(this)
            );

    addSubscription(subscription);
  }

  void onGroupInfoLoaded(GetGroupInfoResponse response) {
    dismissProgressDialog();
    // An unsuccessful response closes the dialog without building tabs, leaving the pager empty
    // and groupInfoResponse null, so save and next then do nothing.
    if (response.success()) {
      populateGroups(response);
    }
  }

  void onLoadError(Throwable throwable) {
    // A failed request only closes the dialog; no message is shown.
    dismissProgressDialog();
  }

  private void populateGroups(GetGroupInfoResponse response) {
    groupNames = new String[response.getGroupInfos().size()];
    groupInfoResponse = response;
    // Taken before the tabs exist, so it records the state as loaded rather than as edited.
    groupInfoJson = new Gson().toJson(groupInfoResponse);
    FragmentTabAdapter adapter =
        new FragmentTabAdapter(getSupportFragmentManager());

    for (int i = 0; i < response.getGroupInfos().size(); i++) {
      groupNames[i] = response.getGroupInfos().get(i).getGroupDto().getGroupName();
      WorkGroupFragment fragment = new WorkGroupFragment();
      Bundle bundle = new Bundle();
      // Each fragment receives its own group entry by index, plus the meeting id.
      bundle.putSerializable("work", groupInfoResponse.getGroupInfos().get(i));
      bundle.putInt("meeting_id", meetingId);
      fragment.setArguments(bundle);
      adapter.addFragment(fragment, groupNames[i]);
    }

    // Keeps up to three pages alive on each side of the current one; with seven groups and page 3
    // showing, pages 0 through 6 all stay in memory.
    viewPagerGroup.setOffscreenPageLimit(3);
    viewPagerGroup.setAdapter(adapter);
    tabLayout.setupWithViewPager(viewPagerGroup);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    if (hasSheetResponse) {
      getMenuInflater().inflate(R.menu.menu_preview, menu);
    } else {
      getMenuInflater().inflate(R.menu.menu_create, menu);
    }

    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    switch (id) {
      case R.id.action_save: {
        // Before any response is stored, the tap does nothing yet still counts as handled.
        if (groupInfoResponse != null) {
          showCancelableProgressDialog(false);

          Gson gson = new Gson();
          String newGroupJson = gson.toJson(groupInfoResponse);

          // With unchanged data no request is sent; WorkSheetUpdateEvent is posted and the screen
          // closes at once.
          if (newGroupJson.equals(groupInfoJson)) {
            dismissProgressDialog();

            EventBus.getDefault().post(new WorkSheetUpdateEvent());
            finish();

          } else {
            HashMap<String, String> params = new HashMap<>();
            // The whole response is sent as URL-encoded JSON under the workBook key.
            params.put("workBook", URLEncoder.encode(gson.toJson(groupInfoResponse)));
            Subscription subscription =
                apiService.saveWorkBook(params)
                    .compose(SchedulerTransformers.getIoTransformer())
                    .subscribe(WorkGroupStatusAction.create(this),
                        WorkGroupStatusErrorAction.create(this));
            addSubscription(subscription);
          }
        }

      }
      break;

      case R.id.action_next: {
        if (groupInfoResponse != null) {
          showCancelableProgressDialog(false);

          Gson gson = new Gson();
          String newGroupJson = gson.toJson(groupInfoResponse);

          // Unchanged data goes straight to the preview without saving, and this screen stays
          // open.
          if (newGroupJson.equals(groupInfoJson)) {
            dismissProgressDialog();

            WorkSheetPreviewActivity.start(this, groupInfoResponse, meetingId, meetingName);

          } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("workBook", URLEncoder.encode(gson.toJson(groupInfoResponse)));
            Subscription subscription =
                apiService.saveWorkBook(params)
                    .compose(SchedulerTransformers.getIoTransformer())
                    .subscribe(WorkGroupResultAction.create(this),
                        WorkGroupResultErrorAction.create(this));
            addSubscription(subscription);
          }
        }
      }
      break;

      default:
        // Any other id, such as the up arrow, is left to the superclass.
        return super.onOptionsItemSelected(item);
    }

    return true;
  }

  /**
   * On success it posts WorkSheetChangedEvent and opens the preview with the current response
   * while this screen stays open; otherwise it only closes the dialog.
   */
  void onPreviewResponse(BaseResponse response) {
    dismissProgressDialog();
    if (response.success()) {
      EventBus.getDefault().post(new WorkSheetChangedEvent());
      WorkSheetPreviewActivity.start(this, groupInfoResponse, meetingId, meetingName);
    }
  }

  void onPreviewError(Throwable throwable) {
    dismissProgressDialog();
  }

  /**
   * On success it posts WorkSheetChangedEvent and WorkSheetUpdateEvent, then finishes; an
   * unsuccessful response keeps the screen open.
   */
  void onSaveResponse(BaseResponse response) {
    dismissProgressDialog();
    if (response.success()) {
      EventBus.getDefault().post(new WorkSheetChangedEvent());
      EventBus.getDefault().post(new WorkSheetUpdateEvent());
      finish();
    }
  }

  void onSaveError(Throwable throwable) {
    dismissProgressDialog();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onBackPressed() {
    // Only the path opened with a response posts WorkSheetUpdateEvent on back, which makes
    // WorkSheetPreviewActivity reload its sheet from the server.
    if (hasSheetResponse) EventBus.getDefault().post(new WorkSheetUpdateEvent());

    super.onBackPressed();
  }

  /**
   * Finishes this screen when a WorkSheetCloseEvent is delivered.
   */
  @Subscribe public void onEvent(WorkSheetCloseEvent model) {
    if (model != null) {
      finish();
    }
  }
}
