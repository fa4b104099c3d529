/*
 * Builds the three-level place hierarchy for SetMeetingPlaceActivity from locally stored CityObj
 * rows when it is subscribed as an Observable source. It fills the activity's provinces, cities
 * and zones lists so that cities[i] holds the cities of province i, and zones[i][j] holds the
 * districts of cities[i][j]. UI work goes back through runOnUiThread: the progress dialog is
 * dismissed first and applyCityData runs last. The subscriber passed to call is never signalled.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.objs.CityObj;
import com.melrovan.meeting.api.models.objs.CityObj_Table;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

class CityLoader implements Observable.OnSubscribe {
    /**
     * The posted runnables reach the activity through this field.
     */
    final SetMeetingPlaceActivity activity;

    CityLoader(SetMeetingPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object subscriber) {
        this.loadCities((Subscriber)subscriber);
    }

    // loads the provinces, the cities of each province and the districts of each city
    public void loadCities(Subscriber subscriber) {
        this.activity.runOnUiThread(new HideProgressRunnable(this));
        // The lists are cleared before refilling, so a repeated load does not append a second copy
        // of the hierarchy.
        this.activity.provinces.clear();
        this.activity.cities.clear();
        this.activity.zones.clear();
        List allCities = (new com.raizlabs.android.dbflow.sql.language.Select()).from(CityObj.class).queryList();
        (new com.raizlabs.android.dbflow.runtime.transaction.process.SaveModelTransaction<>(com.raizlabs.android.dbflow.runtime.transaction.process.ProcessModelInfo.withModels(allCities))).onExecute();
        // Provinces are the rows whose properties column equals "prov". Their order sets the
        // indices that cities and zones follow.
        this.activity.provinces.addAll((new com.raizlabs.android.dbflow.sql.language.Select()).from(CityObj.class).where(CityObj_Table.properties.eq("prov")).queryList());
        Iterator iterator = this.activity.provinces.iterator();

        long parentId;
        ArrayList cityList;
        while(iterator.hasNext()) {
            CityObj province = (CityObj)iterator.next();
            cityList = new ArrayList();
            parentId = province.getId();
            // Children are the rows whose dict column holds the parent's id. A province with no
            // children still adds an empty list, which keeps the indices aligned.
            cityList.addAll((new com.raizlabs.android.dbflow.sql.language.Select()).from(CityObj.class).where(CityObj_Table.dict.eq(Long.valueOf(parentId))).queryList());
            this.activity.cities.add(cityList);
        }

        iterator = this.activity.cities.iterator();

        while(iterator.hasNext()) {
            cityList = (ArrayList)iterator.next();
            ArrayList districtLists = new ArrayList();
            Iterator cityIterator = cityList.iterator();

            while(cityIterator.hasNext()) {
                CityObj city = (CityObj)cityIterator.next();
                parentId = city.getId();
                ArrayList districtList = new ArrayList();
                // The same lookup runs one level down. A city with no districts gets an empty
                // list, and PlacePickerListener later reads that as an out-of-range index.
                districtList.addAll((new com.raizlabs.android.dbflow.sql.language.Select()).from(CityObj.class).where(CityObj_Table.dict.eq(Long.valueOf(parentId))).queryList());
                districtLists.add(districtList);
            }

            this.activity.zones.add(districtLists);
        }

        // Posted only after all three lists are complete, so applyCityData sees the full
        // hierarchy.
        this.activity.runOnUiThread(new ApplyCityDataRunnable(this));
    }
}
