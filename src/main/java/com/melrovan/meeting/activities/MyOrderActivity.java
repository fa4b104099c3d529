/*
 * Shows the user's order list in a ViewPager and, for user type 1, adds a two-button tab switcher
 * and a side drawer of order themes that works as a filter. onCreate reads the user type into
 * mode, which then decides whether the title or the radio group shows, whether the drawer can
 * open, and how many pages the pager holds. Themes arrive asynchronously from the API and fill the
 * drawer list. Tapping a theme makes it the only selected one, and confirming passes it as a
 * keyword to the page-0 fragment and reloads that fragment.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.adapters.FragmentTabAdapter;
import com.melrovan.meeting.adapters.MyOrderFilterAdapter;
import com.melrovan.meeting.api.models.OrderThemeListResponse;
import com.melrovan.meeting.api.models.objs.OrderObj;
import com.melrovan.meeting.api.models.objs.OrderThemeObj;
import com.melrovan.meeting.fragments.MyOrderFragment;
import com.melrovan.meeting.utils.UserSession;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.recyclerview.divider.DividerBuilder;

import java.util.List;

/**
 * 我的定单列表
 */

public class MyOrderActivity extends BaseAppCompatActivity {

    @Bind(R.id.tv_title_text)
    TextView tvTitle;

    @Bind(R.id.rg_my_order_type)
    RadioGroup mRadioGroup;

    @Bind(R.id.rb_sale_manage)
    RadioButton rbSale;

    @Bind(R.id.tv_my_order_filter)
    TextView tvFilter;

    @Bind(R.id.viewpager_my_order_list)
    ViewPager viewPager;

    @Bind(R.id.drawer_my_order)
    DrawerLayout drawerLayout;

    @Bind(R.id.rv_my_order_filter)
    RecyclerView filterRecyclerView;

    @Bind(R.id.ll_my_order_filter)
    LinearLayout llFilterDrawer;

    /**
     * Created from the first theme list and reused afterwards; it stays null until then, which
     * clickFilterItem checks before touching the list.
     */
    private MyOrderFilterAdapter filterAdapter = null;

    /**
     * Set only when mode is 1, where it is pager page 0; while it is null, clickFilterConfirm
     * skips the keyword update.
     */
    private MyOrderFragment orderFragment = null;

    /**
     * User type copied once from UserSession in onCreate; every visibility, drawer and paging
     * decision compares it with 1.
     */
    int mode;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        // Binding has to come before refreshViews and setupViewPager, because both dereference the
        // bound views.
        ButterKnife.bind(this);

        mode = UserSession.getUserType();
        // Only type 1 users get the theme filter, so only they send this request; it runs
        // asynchronously, and the drawer list stays empty until onThemesLoaded fills it.
        if(mode == 1) {
            loadOrderThemes();
        }
        refreshViews();
        setupViewPager();
    }

    private void refreshViews() {
        tvTitle.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        mRadioGroup.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        updateFilterDrawer();
    }

    /**
     * The filter button and drawer are usable only while mode is 1 and the sale button is checked.
     * An open drawer is closed first and then the lock mode is set, so leaving that state both
     * hides the drawer and stops it from being swiped open.
     */
    final void updateFilterDrawer() {
        tvFilter.setVisibility(mode == 1 && rbSale.isChecked() ? View.VISIBLE : View.GONE);
        if(drawerLayout.isDrawerOpen(llFilterDrawer)) {
            drawerLayout.closeDrawer(llFilterDrawer);
        }
        drawerLayout.setDrawerLockMode(mode == 1 && rbSale.isChecked() ?
                DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    private void setupViewPager() {
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        // onTabChecked depends on this page order: with mode 1 the pager holds newInstance(1) at
        // index 0 and newInstance(0) at index 1; otherwise it holds only newInstance(0) at index
        // 0, and orderFragment stays null.
        if(mode == 1) {
            orderFragment = MyOrderFragment.newInstance(1);
            tabAdapter.addFragment(orderFragment);
        }
        tabAdapter.addFragment(MyOrderFragment.newInstance(0));
        viewPager.setAdapter(tabAdapter);
        viewPager.addOnPageChangeListener(new MyOrderPageListener(this));
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(group, checkedId));
    }

    final void onTabChecked(RadioGroup group, int checkedId) {
        // Maps the checked radio button to a pager index. For example, checking rb_paid_manage
        // selects page 1, which is the newInstance(0) fragment in mode 1. Any other id leaves the
        // page unchanged.
        switch(checkedId) {
            case R.id.rb_sale_manage: {
                viewPager.setCurrentItem(0);
                break;
            }
            case R.id.rb_paid_manage: {
                viewPager.setCurrentItem(1);
                break;
            }
        }
    }

    private void loadOrderThemes() {
        // Both onThemesLoaded and onThemesError dismiss this dialog, so the request closes it
        // whether it succeeds or fails.
        showDefaultProgressDialog();
        addSubscription(apiService
                .getOrderThemes()
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(this::onThemesLoaded,
                       this::onThemesError));
    }

    void onThemesLoaded(OrderThemeListResponse response) {
        dismissProgressDialog();
        // An unsuccessful response leaves the drawer list as it was and shows the server's info
        // text instead.
        if(response.success()) {
            showFilterThemes(response.getDataList());
        }
        else {
            Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
        }
    }

    void onThemesError(Throwable e) {
        dismissProgressDialog();
        ErrorHandler.handle(this, e);
    }

    /**
     * Theme text of the last tapped filter item; it stays null until clickFilterItem runs, so
     * confirming before any tap passes null to setKeyword.
     */
    private String selectedTheme;
    private void showFilterThemes(List<OrderThemeObj> list) {
        // The layout manager, divider and adapter are set up only on the first list; later lists
        // just replace the adapter's data, so a second divider decoration is never added.
        if(filterAdapter == null) {
            filterRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            filterRecyclerView.addItemDecoration(new DividerBuilder(this)
                                                        .size(1)
                                                        .colorResId(R.color.list_divider_color)
                                                        .showLastDivider()
                                                        .build());
            filterAdapter = new MyOrderFilterAdapter(this, list);
            filterRecyclerView.setAdapter(filterAdapter);
        }
        else {
            filterAdapter.setDataList(list);
            filterAdapter.notifyDataSetChanged();
        }
    }

    public void clickFilter(View view) {
        if(drawerLayout.isDrawerOpen(llFilterDrawer)) {
            drawerLayout.closeDrawer(llFilterDrawer);
        }
        else {
            drawerLayout.openDrawer(llFilterDrawer);
        }
    }

    public void clickFilterClose(View view) {
        if(drawerLayout.isDrawerOpen(llFilterDrawer)) {
            drawerLayout.closeDrawer(llFilterDrawer);
        }
    }

    public void clickFilterConfirm(View view) {
        // Only the page-0 fragment of mode 1 receives the keyword, and the drawer is closed
        // whether or not a filter was applied.
        if(orderFragment != null) {
            orderFragment.setKeyword(selectedTheme);
            orderFragment.reload();
        }

        if(drawerLayout.isDrawerOpen(llFilterDrawer)) {
            drawerLayout.closeDrawer(llFilterDrawer);
        }
    }

    // the item bound to a list view is stored as a tag under this resource key
    public void clickItem(View view) {
        if(view.getTag(R.string.tag_obj) != null && view.getTag(R.string.tag_obj) instanceof OrderObj) {

        }
    }

    public void clickFilterItem(View view) {
        // Views whose tag is not an OrderThemeObj are ignored.
        if(view.getTag(R.string.tag_obj) != null && view.getTag(R.string.tag_obj) instanceof OrderThemeObj) {
            OrderThemeObj themeObj = (OrderThemeObj) view.getTag(R.string.tag_obj);
            // Keeps a single selection: every item in the adapter's list is cleared, then the
            // tapped one is marked, its theme is stored for clickFilterConfirm, and the list is
            // redrawn.
            if(filterAdapter != null && filterAdapter.getDataList() != null) {
                for(OrderThemeObj obj : filterAdapter.getDataList()) {
                    obj.setSelected(false);
                }
                themeObj.setSelected(true);

                selectedTheme = themeObj.getTheme();

                filterAdapter.notifyDataSetChanged();
            }
        }
    }

    public void clickBack(View view) {
        onBackPressed();
    }
}
