package com.melrovan.meeting.api.models.objs;

import com.melrovan.meeting.api.models.base.BaseObj;

/**
 * A province, city or district, kept in the local CityObj table (CityObj_Adapter binds the
 * columns). dict is the id of the parent row; properties is "prov" for a province. option is the
 * row's position in the place picker and is not stored.
 */
public class CityObj extends BaseObj {

    public long key;

    public Long id;

    public Long dict;

    private String name;

    private String properties;

    private int option;

    public CityObj() {
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public int getOption() {
        return option;
    }

    public void setOption(int option) {
        this.option = option;
    }
}
