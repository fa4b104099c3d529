/*
 * Hosts the main screen's four tabs, each a fragment held in one container and switched by hiding
 * the current fragment and showing or adding the chosen one. onCreate binds the views, fires a
 * click on the first tab view, and then fills the local city table from the API if that table is
 * empty. Each resume logs in to chat with the session user id. Other click handlers route
 * list-item taps to activities or onto the event bus, and a logout event finishes the screen.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.CityListResponse;
import com.melrovan.meeting.api.models.objs.CityObj;
import com.melrovan.meeting.api.models.objs.ConferenceDetailObj;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.chat.login.ChatLogin;
import com.melrovan.meeting.chat.view.ViewWrapper;
import com.melrovan.meeting.events.LogoutEvent;
import com.melrovan.meeting.fragments.ConferenceFragment;
import com.melrovan.meeting.fragments.ManagerFragment;
import com.melrovan.meeting.fragments.MineFragment;
import com.melrovan.meeting.fragments.MsgFragment;
import com.melrovan.meeting.fragments.base.BaseFragment;
import com.melrovan.meeting.utils.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TabMainActivity extends BaseAppCompatActivity implements EmptyListener {
    @Bind(R.id.container)
    FrameLayout container;
    @Bind({R.id.conference, R.id.msg, R.id.manager, R.id.mine})
    TextView[] tabs;
    /**
     * The fragment now visible; it stays null until the first showTab, so that first call always
     * commits a transaction.
     */
    private BaseFragment currentFragment = null;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TabMainActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only after creation, so the login repeats each time the screen
        // returns to the foreground.
        ChatLogin.login(UserSession.getUserId(), "888888", new ChatLoginCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_main);
        ButterKnife.bind(this);
        // Fires the first tab view's click at start-up, so whatever click handling that view has
        // runs as if the user tapped it.
        tabs[0].performClick();

        loadCityList();
    }

    public void clickTab(View view) {
        // An id that matches none of the four tabs shows nothing, but selectTab below still marks
        // position 0 as selected.
        int position = 0;
        switch (view.getId()) {
            case R.id.conference:
                position = 0;
                showTab(position);
                break;
            case R.id.msg:
                position = 1;
                showTab(position);
                break;
            case R.id.manager:
                position = 2;
                showTab(position);
                break;
            case R.id.mine:
                position = 3;
                showTab(position);
                break;
        }
        selectTab(position);
    }

    /**
     * Only positions 0 to 3 produce a fragment; any other position returns null.
     */
    public BaseFragment createFragment(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = ConferenceFragment.newInstance("会议");
                break;
            case 1:
                fragment = MsgFragment.newInstance("消息");
                break;
            case 2:
                fragment = ManagerFragment.newInstance();
                break;
            case 3:
                fragment = MineFragment.newInstance();
                break;
        }
        return fragment;
    }

    public void showTab(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // fragments are tagged with their tab position so they can be reused
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(position + "");
        if (fragment == null) {
            fragment = createFragment(position);
        }
        // Fragment equality is instance identity, so tapping the tab that is already visible
        // commits nothing.
        if (currentFragment == null || !currentFragment.equals(fragment)) {
            invalidateOptionsMenu();

            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            // A fragment found by its tag was added earlier and only hidden, so it is shown again
            // with its state. A new fragment is added under its position as the tag, for example
            // "2" for the manager tab, so the next findFragmentByTag finds it.
            if (fragment.isAdded()) {
                ft.show(fragment);
            } else {
                ft.add(R.id.container, fragment, position + "");
            }
            // Allowing state loss lets the switch commit even after the activity's state was
            // saved, but the switch is then lost if the activity is restored.
            ft.commitAllowingStateLoss();
            currentFragment = fragment;
        }
    }

    /**
     * Exactly one tab view ends up selected: the one at position.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(position == i);
        }
    }

    public void clickGroupItem(View view) {
        // Wraps the tapped view and posts it on the default EventBus, where any subscriber that
        // handles group-item taps receives it.
        EventBus.getDefault().post(new ViewWrapper(view));
    }

    public void clickConferenceManageItem(View view) {
        // Taps on views that carry no ConferenceDetailObj under tag_obj are ignored.
        if (view.getTag(R.string.tag_obj) != null && view.getTag(R.string.tag_obj) instanceof ConferenceDetailObj) {
            ConferenceDetailObj obj = (ConferenceDetailObj) view.getTag(R.string.tag_obj);
            int role = UserSession.getUserRole();
            // Role 1 together with ManagerFragment's static defaultMode of 0 opens the
            // created-meeting manager; every other combination opens the joined-meeting one.
            if (role == 1 && ManagerFragment.defaultMode == 0) {
                ConferenceManageCreatedActivity.start(view.getContext(), obj.getMeetingId());
            } else {
                ConferenceManageJoinedActivity.start(view.getContext(), obj.getMeetingId());
            }
        }
    }

    public void loadCityList() {
        // the cities are only downloaded while the local table is empty
        List<CityObj> cities = new com.raizlabs.android.dbflow.sql.language.Select().from(CityObj.class).queryList();
        if (cities == null || cities.size() == 0) {
            // The request runs on the io scheduler, and its result is delivered on the main
            // thread. addSubscription keeps the request with the activity's other subscriptions.
            addSubscription(apiService.getCityList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TabMainActivity::cacheCities, throwable -> {
                        // the list is requested again on the next start while the table is empty
                    }));
        }
    }

    /**
     * Static, so it holds no reference to the activity. The whole list is saved in one transaction
     * executed directly on the calling thread, which here is the main thread. A response that does
     * not report success saves nothing.
     */
    static void cacheCities(CityListResponse response) {
        if (response.success()) {
            List<CityObj> cities = response.getCityObjList();

            new com.raizlabs.android.dbflow.runtime.transaction.process.SaveModelTransaction<>(com.raizlabs.android.dbflow.runtime.transaction.process.ProcessModelInfo.withModels(cities)).onExecute();
        }
    }

    @Subscribe
    public void onEvent(LogoutEvent event) {
        // Closes the tab screen when a logout is posted; a null event is ignored.
        if (event != null) {
            finish();
        }
    }
}
