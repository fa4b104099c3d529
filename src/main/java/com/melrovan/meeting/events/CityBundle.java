/*
 * Event carrier that pairs an int type and any payload, both fixed at construction, with three
 * city objects and a list of city names set afterwards.
 */
package com.melrovan.meeting.events;

import com.melrovan.meeting.api.models.objs.CityObj;

import java.util.ArrayList;

public class CityBundle {

    /**
     * The three cities start null until their setters run.
     */
    private CityObj firstCity;
    private CityObj secondCity;
    private CityObj thirdCity;
    /**
     * Starts as an empty list, so it is null only if setCityNames is given null.
     */
    private ArrayList<String> cityNames =new ArrayList<>();
    private int type;
    private Object payload;

    public CityBundle(int type,Object payload){
        this.type=type;
        this.payload=payload;
    }

    public void setCityNames(ArrayList<String> cityNames) {
        this.cityNames = cityNames;
    }

    public int getType() {
        return type;
    }

    public Object getPayload() {
        return payload;
    }

    public void setFirstCity(CityObj firstCity) {
        this.firstCity = firstCity;
    }

    public CityObj getFirstCity() {
        return firstCity;
    }

    public void setSecondCity(CityObj secondCity) {
        this.secondCity = secondCity;
    }

    public CityObj getSecondCity() {
        return secondCity;
    }

    public void setThirdCity(CityObj thirdCity) {
        this.thirdCity = thirdCity;
    }

    public CityObj getThirdCity() {
        return thirdCity;
    }
}
