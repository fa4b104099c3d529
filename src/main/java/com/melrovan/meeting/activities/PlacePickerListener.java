/*
 * Applies the picker's three indices to the place screen. It reads the selected province, city and
 * district from the activity's nested lists, records each index on its object, and shows the
 * joined names.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.views.pickerview.OnOptionsSelectListener;

class PlacePickerListener implements OnOptionsSelectListener {
    final SetMeetingPlaceActivity activity;

    PlacePickerListener(SetMeetingPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int provinceIndex, int cityIndex, int districtIndex) {
        this.activity.province = this.activity.provinces.get(provinceIndex);
        this.activity.province.setOption(provinceIndex);
        // The province and city reads are outside the try, so an index past either list throws to
        // the caller.
        this.activity.city = this.activity.cities.get(provinceIndex).get(cityIndex);
        this.activity.city.setOption(cityIndex);

        try {
            // Any exception here, such as an empty district list, leaves zone null,
            // not stale.
            this.activity.zone = this.activity.zones.get(provinceIndex).get(cityIndex).get(districtIndex);
            this.activity.zone.setOption(districtIndex);
        } catch (Exception e) {
            // the selected city has no district
            this.activity.zone = null;
        }

        // Names are joined with no separator. When zone is null, only the province and city names
        // appear.
        String place = this.activity.province.getName() + this.activity.city.getName() + (this.activity.zone != null?this.activity.zone.getName():"");
        this.activity.tvPlaceContent.setText(place);
    }
}
