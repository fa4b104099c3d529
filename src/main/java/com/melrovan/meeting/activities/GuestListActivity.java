/*
 * Shows the guests of one meeting and lets the user add or delete them. start packs the meeting
 * id, name, work users and an edit flag into the Intent; onCreate reads them back and calls
 * loadGuests, which clears the shown list and fetches it again. A GuestAddEvent from the event bus
 * triggers addGuest, and deleting reads the GuestObj from the clicked view's tag. A successful add
 * or delete reloads the whole list, and a FinishGuestListEvent closes the screen.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.swipe.util.Attributes;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.adapters.GuestListAdapter;
import com.melrovan.meeting.adapters.decoraction.CityListItemDecoraction;
import com.melrovan.meeting.api.models.GuestListResponse;
import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.GuestObj;
import com.melrovan.meeting.api.models.objs.UserObj;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.dialogs.AddGuestDialog;
import com.melrovan.meeting.events.FinishGuestListEvent;
import com.melrovan.meeting.events.GuestAddEvent;
import com.melrovan.meeting.utils.AppContextHolder;
import com.melrovan.meeting.utils.UserSession;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

import org.greenrobot.eventbus.Subscribe;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class GuestListActivity extends BaseAppCompatActivity implements EmptyListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_noGuestTip)
    TextView tvNoGuestTip;
    @Bind(R.id.rv_guest_listView)
    RecyclerView rvGuestListView;

    /**
     * Backing list for the adapter. onGuestsLoaded replaces it with the server's list, which can
     * be null, so loadGuests checks it before clearing.
     */
    private ArrayList<GuestObj> guests = new ArrayList<>();
    private List<UserObj> workUsers = new ArrayList<>();
    /**
     * Stays null until the first non-empty load; setupRecyclerView builds a new adapter on every
     * non-empty load.
     */
    private GuestListAdapter guestAdapter = null;

    private int meetingId;
    private String meetingName;
    private boolean canEdit;

    /**
     * workUsers must really be an ArrayList, because the cast is checked at run time; its elements
     * are written into the Intent as Parcelables.
     */
    public static void start(Context context, int meetingId, String meetingName, List<UserObj> workUsers, boolean canEdit) {
        Intent intent = new Intent(context, GuestListActivity.class);
        intent.putExtra("meeting_id", meetingId);
        intent.putExtra("meeting_name", meetingName);
        intent.putParcelableArrayListExtra("work_users", (ArrayList<? extends Parcelable>) workUsers);
        intent.putExtra("can_edit", canEdit);
        context.startActivity(intent);
    }

    public static void start(Context context, int meetingId, String meetingName, List<UserObj> workUsers) {
        // This overload always allows editing.
        start(context, meetingId, meetingName, workUsers, true);
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.guest_list_activity);
        ButterKnife.bind(this);
        rvGuestListView.addItemDecoration(new CityListItemDecoraction(this, LinearLayoutManager.VERTICAL));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A missing id falls back to 0 and a missing flag allows editing; meetingName and
        // workUsers become null when their extras are absent.
        meetingId = getIntent().getIntExtra("meeting_id", 0);
        meetingName = getIntent().getStringExtra("meeting_name");
        workUsers = getIntent().getParcelableArrayListExtra("work_users");
        canEdit = getIntent().getBooleanExtra("can_edit", true);
        loadGuests();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Without edit permission the guest-list menu is never inflated, so none of its items
        // reach onOptionsItemSelected.
        if (canEdit)
            getMenuInflater().inflate(R.menu.menuitem_guest_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The meeting id is passed as a string. After the group screen is started, the item still
        // falls through to the base handling, like any other item.
        if (item.getItemId() == R.id.menuitem_creategroup) {
            CreateGroupsActivity.start(this, String.valueOf(meetingId), meetingName);
        }

        return super.onOptionsItemSelected(item);
    }

    public void loadGuests() {
        // Empties the current list before asking for a fresh copy; the adapter shows this list.
        if (guests != null) {
            guests.clear();
            if (guestAdapter != null) guestAdapter.notifyDataSetChanged();
        }
        // The error handlers are static and use the application context, so reporting an error
        // does not depend on this activity.
        addSubscription(apiService.getGuestList(meetingId).compose(SchedulerTransformers.<GuestListResponse>getIoTransformer())
            .subscribe(this::onGuestsLoaded, GuestListActivity::onLoadGuestsError));
    }

    void onGuestsLoaded(GuestListResponse response) {
        // A response without success changes nothing more: the list cleared in loadGuests stays
        // empty and the tip keeps its earlier visibility.
        if (response.success()) {
            // guests now points to the response's list and not to the cleared one, so an adapter
            // from an earlier load keeps the old list until setupRecyclerView replaces it.
            guests = response.getDataList();
            if (guests == null || guests.size() == 0) {
                tvNoGuestTip.setVisibility(View.VISIBLE);
                // The user's name from UserSession fills the placeholder in the hint_guestTip
                // format string.
                tvNoGuestTip.setText(String.format(getString(R.string.hint_guestTip), UserSession.getUserName()));
            } else {
                tvNoGuestTip.setVisibility(View.GONE);
                setupRecyclerView();
            }
        }
    }

    static void onLoadGuestsError(Throwable throwable) {
        ErrorHandler.handle(AppContextHolder.getContext(), throwable);
    }

    public void setupRecyclerView() {
        guestAdapter = new GuestListAdapter(this, guests);
        // Single mode lets only one row's swipe menu be open at a time.
        guestAdapter.setMode(Attributes.Mode.Single);
        rvGuestListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvGuestListView.setAdapter(guestAdapter);

    }

    public void clickAddGuest(View view) {
        new AddGuestDialog().show(getSupportFragmentManager(), "add_guest");
    }

    public void clickDelete(View view) {
        // The clicked view's tag must hold a GuestObj; any other type fails the cast, and a null
        // tag fails when deleteGuest reads its id.
        final GuestObj guest = (GuestObj) view.getTag();
        deleteGuest(guest);
    }

    @Subscribe
    public void onEvent(GuestAddEvent event) {
        addGuest(event);
    }

    public void addGuest(GuestAddEvent event) {
        // URLEncoder.encode with one argument uses the platform default charset; only the name is
        // encoded, and the mobile number is sent as given.
        addSubscription(
            apiService.
                addGuest(meetingId, URLEncoder.encode(event.getName()), event.getMobile())
                .compose(SchedulerTransformers.<BaseResponse>getIoTransformer())
                .subscribe(this::onAddGuestResult,
                    GuestListActivity::onAddGuestError)
        );
    }

    void onAddGuestResult(BaseResponse response) {
        if (response.success()) {
            // Success reloads the full list from the server rather than inserting the new guest
            // locally, so the screen shows what the server stored.
            loadGuests();
        }
    }

    static void onAddGuestError(Throwable throwable) {
        ErrorHandler.handle(AppContextHolder.getContext(), throwable);
    }

    public void deleteGuest(GuestObj guest) {
        addSubscription(apiService
            .deleteGuest(guest.getId())
            .compose(SchedulerTransformers.<BaseResponse>getIoTransformer())
            .subscribe(this::onDeleteGuestResult, GuestListActivity::onDeleteGuestError));
    }

    void onDeleteGuestResult(BaseResponse response) {
        if (response.success()) {
            // As with adding, the list is fetched again rather than the row being removed locally.
            loadGuests();
        }
    }

    static void onDeleteGuestError(Throwable throwable) {
        ErrorHandler.handle(AppContextHolder.getContext(), throwable);
    }

    @Subscribe
    public void onEvent(FinishGuestListEvent wrapper) {
        // Any non-null event closes the screen; its contents are never read.
        if (wrapper != null) {
            finish();
        }
    }
}
