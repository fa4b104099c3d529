/*
 * Lets the user pick which sign-up fields to collect, merging fields from the server with the list
 * passed to launch. handleSignInfoResponse splits the fetched models into three groups: default
 * fields, which are always selected and not editable; hot fields, which are preselected when the
 * incoming list already has them; and custom fields, led by an add item. It builds
 * selectedInfoList from all three groups, and each group feeds one TagFlowLayout through
 * setupTagLayout. Custom fields added elsewhere arrive as CityBundle events, which extend both the
 * custom list and the selected list.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.SignInfoModelResponse;
import com.melrovan.meeting.api.models.objs.SignInfoModelObj;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.events.CityBundle;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DefineOrderInfoActivity extends BaseAppCompatActivity implements EmptyListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.flDefaultInfoTag)
    TagFlowLayout flDefaultInfoTag;

    @Bind(R.id.flHotInfoTag)
    TagFlowLayout flHotInfoTag;

    @Bind(R.id.flDefineInfoTag)
    TagFlowLayout flDefineInfoTag;

    private List<SignInfoModelObj> defaultInfoList = new ArrayList<>();

    private List<SignInfoModelObj> hotInfoList = new ArrayList<>();

    private List<SignInfoModelObj> defineInfoList = new ArrayList<>();

    /**
     * Collects every chosen field: preselected hot fields, all defaults, the remaining incoming
     * fields and newly added custom ones.
     */
    List<SignInfoModelObj> selectedInfoList = new ArrayList<>();

    /**
     * Starts as the incoming list and is trimmed in place by the response handler, so it ends up
     * holding only the fields that are neither default nor hot.
     */
    private List<SignInfoModelObj> signInfoList = new ArrayList<>();

    LayoutInflater layoutInflater = null;

    private Toolbar.OnMenuItemClickListener menuItemListener = new DefineOrderInfoMenuListener(this);

    public static void launch(Context context, List<SignInfoModelObj> signInfoList) {
        Intent intent = new Intent(context, DefineOrderInfoActivity.class);
        intent.putExtra("sign_info_model", (Serializable) signInfoList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_define_order_info);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Set after setSupportActionBar, because the support action bar installs its own toolbar
        // menu listener and would replace one set earlier.
        toolbar.setOnMenuItemClickListener(menuItemListener);

        layoutInflater = LayoutInflater.from(this);

        signInfoList = (List<SignInfoModelObj>) getIntent().getSerializableExtra("sign_info_model");

        loadSignInfo();
    }

    public void loadSignInfo() {
        showDefaultProgressDialog();
        // Both the success path and the error path dismiss the progress dialog opened above.
        addSubscription(apiService.getSignInfoModels().compose(SchedulerTransformers.getIoTransformer())
                .subscribe(this::handleSignInfoResponse, this::handleLoadError)
        );
    }

    void handleSignInfoResponse(SignInfoModelResponse response) {
        dismissProgressDialog();
        // When success is false, only the dialog is dismissed and no layout gets an adapter.
        if(response.success()) {

            defaultInfoList = response.getDataList();

            // Example: incoming [Name, Company, Hobby], defaults [Name, Phone], hot [Company,
            // Email]. This pass removes Name, leaving [Company, Hobby]. The hot pass then marks
            // Company selected and moves it to selectedInfoList, leaving [Hobby]. After the
            // defaults and the leftovers are added, selectedInfoList is [Company, Name, Phone,
            // Hobby], and the custom group shows the add item, then Hobby. Fields are matched by
            // name only.
            if(defaultInfoList != null && signInfoList != null) {//判断系统默认的字段和活动原始可编辑中是否有重复的，若有则剔除活动中的
                for(SignInfoModelObj defaultInfo : defaultInfoList) {
                    for(int j = 0; j < signInfoList.size(); j++) {
                        if(defaultInfo.getName().equals(signInfoList.get(j).getName())) {
                            signInfoList.remove(signInfoList.get(j));
                        }
                    }
                }
            }

            hotInfoList = response.getOtherList();

            if(hotInfoList != null && signInfoList != null) {//默认选中活动原始可编辑字段中也包含的常用字段
                for(SignInfoModelObj signInfo : hotInfoList) {
                    for(int j = 0; j < signInfoList.size(); j++) {
                        if(signInfo.getName().equals(signInfoList.get(j).getName())) {
                            signInfo.setSelect(true);
                            signInfoList.remove(signInfoList.get(j));
                            selectedInfoList.add(signInfo);
                        }
                    }
                }
            }

            // Defaults are added after the hot pass, so preselected hot fields come first in the
            // selected list.
            selectedInfoList.addAll(defaultInfoList);//系统默认字段加入收集字段集合中

            for(SignInfoModelObj defaultInfo : defaultInfoList) {//设置系统默认字段为选中且不可编辑的
                defaultInfo.setSelect(true);
                defaultInfo.setEditable(false);
            }

            // The add item always leads the custom group, even when no incoming fields remain. It
            // has type 0 and the hint text as its name.
            SignInfoModelObj addSignInfo = new SignInfoModelObj();//可编辑字段的第一项是添加新字段item
            addSignInfo.setType(0);
            addSignInfo.setName(getString(R.string.hint_add_info));

            defineInfoList.add(addSignInfo);

            if(signInfoList != null && signInfoList.size() != 0) {
                defineInfoList.addAll(signInfoList);
                selectedInfoList.addAll(signInfoList);//默认最终的选中收集信息集合中添加活动原来的可编辑字段
            }

            setupTagLayout(flDefaultInfoTag, defaultInfoList);
            setupTagLayout(flHotInfoTag, hotInfoList);
            setupTagLayout(flDefineInfoTag, defineInfoList);
        }
    }

    void handleLoadError(Throwable throwable) {
        dismissProgressDialog();
    }

    /**
     * The adapter and the click listener get the same list instance. Calling this again replaces
     * both, which is how the custom group refreshes after an addition.
     */
    public void setupTagLayout(final TagFlowLayout tagFlowLayout, List<SignInfoModelObj> dataSet) {
        tagFlowLayout.setAdapter(new SignInfoTagAdapter(this, dataSet, tagFlowLayout, dataSet));
        tagFlowLayout.setOnTagClickListener(new SignInfoTagClickListener(this, dataSet, tagFlowLayout));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Subscribe
    public void onEvent(CityBundle bundle) {
        // Only type 7 is handled. Its payload text becomes a new, selected custom field of type 0,
        // which is appended to both lists before the custom layout is rebuilt.
        switch (bundle.getType()) {
            case 7://自定义收集信息
                SignInfoModelObj newSignInfo = new SignInfoModelObj();
                newSignInfo.setName(bundle.getPayload().toString());
                newSignInfo.setType(0);
                newSignInfo.setSelect(true);
                Log.v("OkHttp", "生成的报名字段 = " + new Gson().toJson(newSignInfo));
                selectedInfoList.add(newSignInfo);//将添加的加入最终的收集集合中
                defineInfoList.add(newSignInfo);//可编辑字段集合中添加自定义字段
                setupTagLayout(flDefineInfoTag, defineInfoList);
                break;
        }
    }
}
