package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.objs.CityObj;
import com.melrovan.meeting.views.pickerview.OnOptionsSelectListener;

import java.util.ArrayList;

/**
 * Maps picker indices onto the nested lists built by CityLoader.
 */
class PlacePickerListener implements OnOptionsSelectListener {
    final SetMeetingPlaceActivity activity;

    PlacePickerListener(SetMeetingPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaceSelected(int provinceIndex, int cityIndex, int districtIndex) {
        // provinces[p], cities[p][c] and districts[p][c][d] line up by index, so one index triple
        // selects one path.
        this.activity.selectedProvince = (CityObj)this.activity.provinces.get(provinceIndex);
        this.activity.selectedProvince.setOption(provinceIndex);
        this.activity.selectedCity = (CityObj)((ArrayList)this.activity.cities.get(provinceIndex)).get(cityIndex);
        this.activity.selectedCity.setOption(cityIndex);

        try {
            // Any exception here, such as an empty district list, leaves selectedDistrict null,
            // not stale.
            this.activity.selectedDistrict = (CityObj)((ArrayList)((ArrayList)this.activity.districts.get(provinceIndex)).get(cityIndex)).get(districtIndex);
            this.activity.selectedDistrict.setOption(districtIndex);
        } catch (Exception e) {
            // the selected city has no district
            this.activity.selectedDistrict = null;
        }

        // Names are joined with no separator; the district part is "" when none was found.
        String place = this.activity.selectedProvince.getName() + this.activity.selectedCity.getName() + (this.activity.selectedDistrict != null?this.activity.selectedDistrict.getName():"");
        this.activity.tvPlaceContent.setText(place);
    }
}
