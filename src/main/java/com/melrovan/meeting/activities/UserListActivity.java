/*
 * Lets the user pick people from the full user list and returns the picks to the caller through
 * the activity result. The caller's current selection arrives as the "select_list" extra and is
 * handed to UserListAdapter. Users are fetched in one request, sorted, and flattened into a list
 * with a title row before each first-letter group. Typing in the search box filters the loaded
 * users by nick name or first letter and regroups them, and touching a letter on the sidebar
 * scrolls to that letter's title row.
 */
package com.melrovan.meeting.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.adapters.UserListAdapter;
import com.melrovan.meeting.api.models.UserListResponse;
import com.melrovan.meeting.api.models.objs.ExpandUserObj;
import com.melrovan.meeting.views.ResultCallback;
import com.melrovan.meeting.views.SideBar;
import com.melrovan.meeting.views.recyclerview.divider.DividerBuilder;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserListActivity extends BaseAppCompatActivity implements TextWatcher, ResultCallback {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.rv_users)
    RecyclerView rvUsers;

    @Bind(R.id.sidebar_dialog)
    TextView sidebarDialog;

    @Bind(R.id.sidebar)
    SideBar sidebar;

    @Bind(R.id.et_search)
    EditText etSearch;

    UserListAdapter adapter;

    /**
     * The sorted users from the last response. Search filtering always starts from this full list,
     * not from the rows currently shown.
     */
    List<ExpandUserObj> users = new ArrayList<>(10);
    /**
     * onCreate replaces this with the caller's list, which is null if the extra was not set.
     */
    List<ExpandUserObj> selectedUsers = new ArrayList<>(10);


    /**
     * context must be an Activity because the picks come back through startActivityForResult. The
     * list is cast to ArrayList to fit the parcelable extra, so it must be one.
     */
    public static void start(Context context, List<ExpandUserObj> selectList, int requestCode) {
        Intent intent = new Intent(context, UserListActivity.class);
        intent.putParcelableArrayListExtra("select_list", (ArrayList) selectList);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_user_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_ok) {
            Intent data = new Intent();
            // Until the users have loaded there is no adapter, so the selection that was passed in
            // is returned unchanged under the same key.
            data.putParcelableArrayListExtra("select_list", (ArrayList) (adapter != null ? adapter.getSelectedUsers() : selectedUsers));
            setResult(RESULT_OK, data);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        selectedUsers = getIntent().getParcelableArrayListExtra("select_list");

        sidebar.setTextView(sidebarDialog);
        // The activity itself receives sidebar letter touches through onResult.
        sidebar.setOnTouchingLetterChangedListener(this);

        etSearch.addTextChangedListener(this);

        loadUsers();
    }

    private void loadUsers() {
        addSubscription(
                apiService
                        .getUserList("", 1, Integer.MAX_VALUE)
                        .compose(SchedulerTransformers.getIoTransformer())
                        .subscribe(this::handleUsersResponse, this::showLoadError)
        );
    }

    void handleUsersResponse(UserListResponse response) {
        if (response.success()) {
            showUsers(response);
        } else {
            Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
        }
    }

    void showLoadError(Throwable e) {
        Toast.makeText(this, "获取用户列表失败", Toast.LENGTH_SHORT).show();
    }

    private void showUsers(UserListResponse response) {
        users.clear();
        users = response.getUserList();
        // Sorting matters because grouping compares each user only with the row before it.
        // Unsorted first letters A, B, A would produce three title rows instead of two.
        Collections.sort(users);

        if (adapter == null) {
            // The first response creates the adapter and sets up the list's layout and divider
            // once; later responses only swap the data.
            adapter = new UserListAdapter(this, groupByFirstLetter(users), selectedUsers);
            rvUsers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rvUsers.addItemDecoration(
                    new DividerBuilder(this)
                            .size(1)
                            .colorResId(R.color.color_divider)
                            .build()
            );
            rvUsers.setAdapter(adapter);
        } else {
            adapter.setDataList(groupByFirstLetter(response.getUserList()));
            adapter.notifyDataSetChanged();
        }
    }

    // inserts a title row before each group of users sharing the same first letter
    private List<ExpandUserObj> groupByFirstLetter(List<ExpandUserObj> userList) {
        // For example, users with first letters A, A, B become the rows: title A, user, user,
        // title B, user. Each user's item type is also set to content, which changes the same
        // objects held in users.
        List<ExpandUserObj> expandUsers = new ArrayList<>(10);
        for (ExpandUserObj obj : userList) {
            if (userList.indexOf(obj) == 0) {
                expandUsers.add(new ExpandUserObj(obj.getFirst(),ExpandUserObj.TYPE_ITEM_TITLE));
            } else {
                ExpandUserObj tempObj = expandUsers.get(expandUsers.size() - 1);
                if (!tempObj.getFirst().equals(obj.getFirst())){
                    expandUsers.add(new ExpandUserObj(obj.getFirst(), ExpandUserObj.TYPE_ITEM_TITLE));
                }
            }
            obj.setItemType(ExpandUserObj.TYPE_ITEM_CONTENT);
            expandUsers.add(obj);
        }
        return expandUsers;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Starts from a copy of all users and removes each one that matches in neither nick name
        // nor first letter. An empty query keeps everyone, because contains("") is true. The match
        // is case sensitive.
        List<ExpandUserObj> objs = new ArrayList<>(users);
        for (ExpandUserObj user : users) {
            boolean matchNick = user.getNickName().contains(s);
            boolean matchFirst = user.getFirst().contains(s);
            if (!matchNick && !matchFirst) {
                objs.remove(user);
            }
        }

        if (adapter != null) {
            adapter.setDataList(groupByFirstLetter(objs));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onResult(String s) {
        // Scrolls to the title row of the touched letter. getTitlePosition gives -1 when no group
        // has that letter, and in that case only a letter containing "#" scrolls, to the last row.
        int index = 0;

        if (adapter != null) {
            index = adapter.getTitlePosition(s);
        }

        if (index != -1) {
            rvUsers.scrollToPosition(index);
        } else {
            if (s.contains("#")) {
                rvUsers.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }
}
