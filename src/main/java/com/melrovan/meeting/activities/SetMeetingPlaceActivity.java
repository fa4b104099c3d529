/*
 * Lets the user pick a province, city and zone from a three-level picker and type a detailed
 * address. The previous choice arrives through intent extras and is shown at once. The city lists
 * are loaded by loadCities through an Rx observable; clickChoosePlace does nothing until
 * applyCityData marks the lists as ready. Picker results and toolbar menu clicks go to separate
 * listener objects that hold this activity.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.objs.CityObj;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.EditTextWithDel;
import com.melrovan.meeting.views.pickerview.CityPickerView;

import java.util.ArrayList;

public class SetMeetingPlaceActivity extends BaseAppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_place_content)
    TextView tvPlaceContent;
    @Bind(R.id.edit_detail_place_content)
    EditTextWithDel editDetailPlaceContent;

    /**
     * Replaced on every tap in clickChoosePlace; only the most recent picker is kept.
     */
    private CityPickerView pickerView;

    /**
     * The current selection, taken from the intent in onCreate. When all three are set,
     * clickChoosePlace uses their getOption values as the picker's starting position.
     */
    CityObj province, city, zone;

    private String address;

    /**
     * Three levels of nested lists, passed together to the picker's setData: provinces, then a
     * list per province, then a list per city. The fields are final-free but never reassigned
     * here, so the picker receives the same lists that CityLoader fills.
     */
    ArrayList<CityObj> provinces = new ArrayList<>();
    ArrayList<ArrayList<CityObj>> cities = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<CityObj>>> zones = new ArrayList<>();

    /**
     * Set on the UI thread once loadCities has finished filling the lists.
     */
    private boolean citiesLoaded;

    /**
     * The extra keys written here must match the ones onCreate reads. The CityObj values are read
     * back with getSerializableExtra.
     */
    public static void start(Context context, CityObj provinceObj, CityObj cityObj, CityObj zoneObj, String address) {
        Intent starter = new Intent(context, SetMeetingPlaceActivity.class);
        starter.putExtra("prov", provinceObj);
        starter.putExtra("city", cityObj);
        starter.putExtra("zone", zoneObj);
        starter.putExtra("address", address);
        context.startActivity(starter);
    }

    private Toolbar.OnMenuItemClickListener menuClickListener = new PlaceMenuClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_meeting_place);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setOnMenuItemClickListener(menuClickListener);

        province = (CityObj) getIntent().getSerializableExtra("prov");
        city = (CityObj) getIntent().getSerializableExtra("city");
        zone = (CityObj) getIntent().getSerializableExtra("zone");
        address = getIntent().getStringExtra("address");

        // The area text needs at least a province and a city. The zone name is added only when
        // present, so a province "A" and city "B" with no zone show "AB".
        if (province != null && city != null) {
            String area = province.getName() + city.getName() + (zone != null ? zone.getName() : "");
            tvPlaceContent.setText(area);
        }

        // The address field is filled only when the address is non-empty; a null or empty address
        // leaves the field as laid out.
        if (!TextUtils.isEmpty(address)) {
            editDetailPlaceContent.setText(address);
        }

        // Loading starts after the fields are set and runs on the scheduler given by
        // getIoTransformer, so onCreate does not wait for it.
        loadCities();
    }

    public void clickChoosePlace(View view) {
        // A fresh picker is built on every tap, so the previous choice comes from the province,
        // city and zone fields. Nothing is shown until loading has finished.
        if (!citiesLoaded) {
            return;
        }
        pickerView = new CityPickerView(this);

        pickerView.setData(provinces, cities, zones, true);
        pickerView.setTitle("选择城市");

        // All three picker columns are set not to wrap around.
        pickerView.setCyclic(false, false, false);

        // All three parts must be known to restore a previous position; otherwise the picker opens
        // on the first entry of each level.
        if (province != null && city != null && zone != null) {
            pickerView.setSelectedOptions(
                    province.getOption(),
                    city.getOption(),
                    zone.getOption());
        } else {
            pickerView.setSelectedOptions(0, 0, 0);
        }

        // The picker's selection callback goes to PlacePickerListener, which holds this activity.
        pickerView.setOnOptionsSelectListener(new PlacePickerListener(this));

        pickerView.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * CityLoader produces the data, the IO transformer applies the schedulers, and
     * CityLoadSubscriber receives the result.
     */
    public void loadCities() {
        rx.Observable.create(new CityLoader(this))
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(new CityLoadSubscriber(this));
    }

    /**
     * Runs on the UI thread after CityLoader has filled provinces, cities and zones in place;
     * clickChoosePlace hands them to the picker.
     */
    final void applyCityData() {
        citiesLoaded = true;
    }
}
