/*
 * Shows a tabbed preview of a meeting's work sheet, one WorkSheetPreviewFragment per group, built
 * from the GetGroupInfoResponse passed in the intent. Its menu leads on to GuestListActivity with
 * the sheet's users, or back into WorkGroupActivity for editing. When a WorkSheetUpdateEvent
 * arrives, it fetches the sheet again for its meetingId and, on success, rebuilds the tabs from
 * the new response through populateGroups. A WorkSheetCloseEvent finishes it.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.adapters.FragmentTabAdapter;
import com.melrovan.meeting.api.models.GetGroupInfoResponse;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.events.WorkSheetCloseEvent;
import com.melrovan.meeting.events.WorkSheetUpdateEvent;
import com.melrovan.meeting.fragments.WorkSheetPreviewFragment;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

import org.greenrobot.eventbus.Subscribe;

public class WorkSheetPreviewActivity extends BaseAppCompatActivity implements EmptyListener {

  @Bind(R.id.toolbar) Toolbar toolbar;
  @Bind(R.id.tablayout) TabLayout tabLayout;
  @Bind(R.id.viewpager_group) ViewPager viewPagerGroup;

  private int meetingId;
  /**
   * When true the menu comes from menu_preview2, otherwise from menu_create; start always passes
   * false.
   */
  private boolean editMode;
  private String meetingName;
  private String[] groupNames;
  private GetGroupInfoResponse groupInfoResponse;

  public static void start(Context context, GetGroupInfoResponse response,
      int meetingId, String meetingName) {

    startWithEditMode(context, response, meetingId, meetingName, false);
  }

  public static void startWithEditMode(Context context, GetGroupInfoResponse response,
      int meetingId, String meetingName, boolean editMode) {

    Intent intent = new Intent(context, WorkSheetPreviewActivity.class);
    intent.putExtra("sheet_response", response);
    intent.putExtra("meeting_id", meetingId);
    intent.putExtra("meeting_name", meetingName);
    intent.putExtra("edit_mode", editMode);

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
    editMode = getIntent().getBooleanExtra("edit_mode", false);
    // Required: populateGroups reads it at once, so launching without sheet_response fails with a
    // NullPointerException.
    groupInfoResponse =
        (GetGroupInfoResponse) getIntent().getSerializableExtra("sheet_response");
    populateGroups();
  }

  public void populateGroups() {
    // Also runs after a reload; each call builds a new adapter that replaces the old one. The pages
    // of the old one go first, as the new adapter would otherwise take them up again by their tags.
    for (Fragment page : getSupportFragmentManager().getFragments()) {
      // commitNow removes each page synchronously, so all of them are gone before the new adapter
      // is set.
      getSupportFragmentManager().beginTransaction().remove(page).commitNow();
    }
    groupNames = new String[groupInfoResponse.getGroupInfos().size()];
    FragmentTabAdapter adapter =
        new FragmentTabAdapter(getSupportFragmentManager());

    for (int i = 0; i < groupInfoResponse.getGroupInfos().size(); i++) {
      groupNames[i] = groupInfoResponse.getGroupInfos().get(i).getGroupDto().getGroupName();
      WorkSheetPreviewFragment fragment = new WorkSheetPreviewFragment();
      Bundle bundle = new Bundle();
      // Unlike the edit screen, the fragment gets only its group entry, with no meeting id.
      bundle.putSerializable("work", groupInfoResponse.getGroupInfos().get(i));
      fragment.setArguments(bundle);
      adapter.addFragment(fragment, groupNames[i]);
    }

    // Up to three pages on each side of the current page stay alive, as in the edit screen.
    viewPagerGroup.setOffscreenPageLimit(3);
    viewPagerGroup.setAdapter(adapter);
    tabLayout.setupWithViewPager(viewPagerGroup);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    if (editMode) {
      getMenuInflater().inflate(R.menu.menu_preview2, menu);
    } else {
      getMenuInflater().inflate(R.menu.menu_create, menu);
    }

    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    switch (id) {
      case R.id.action_next: {
        // Passes the users list carried by the sheet response, along with the meeting's id and
        // name.
        GuestListActivity.start(this, meetingId, meetingName,
            groupInfoResponse.getUsers());
      }
      break;

      case R.id.action_edit: {
        // Opens the edit screen on its response path, where pressing back posts
        // WorkSheetUpdateEvent and so reloads this preview through onEvent.
        WorkGroupActivity.startWithResponse(this, groupInfoResponse, meetingId, meetingName);
      }
      break;

      default:
        return super.onOptionsItemSelected(item);
    }

    return true;
  }

  /**
   * The parameter shadows the field; the only caller passes the field itself.
   */
  private void loadSheet(int meetingId) {
    showDefaultProgressDialog();
    addSubscription(apiService
        .getMeetingSheet(meetingId)
        .compose(SchedulerTransformers.getIoTransformer())
        .subscribe(
            WorkSheetInfoAction.create(this),
            WorkSheetPreviewErrorAction.create(this)
        ));
  }

  void onSheetLoaded(GetGroupInfoResponse response) {
    dismissProgressDialog();
    // A successful reload replaces the stored response and rebuilds every tab; a failed one keeps
    // the old tabs and shows the server's info text.
    if (response.success()) {
      groupInfoResponse = response;
      populateGroups();

    } else {
      Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
    }
  }

  void onLoadError(Throwable throwable) {
    dismissProgressDialog();
    // Unlike the edit screen, errors here go to ErrorHandler as well as closing the dialog.
    ErrorHandler.handle(this, throwable);
  }

  /**
   * Each delivered WorkSheetUpdateEvent triggers a fresh fetch for this screen's meetingId.
   */
  @Subscribe public void onEvent(WorkSheetUpdateEvent model) {
    if (model != null) {
      loadSheet(meetingId);
    }
  }

  @Subscribe public void onEvent(WorkSheetCloseEvent model) {
    if (model != null) {
      finish();
    }
  }
}
