/*
 * Holds one duty in a work schedule: its id, display order, description and a done code, and turns
 * that code into status text and a color resource id for display. It is Parcelable and writes and
 * reads its four fields in one fixed order.
 */
package com.melrovan.meeting.api.models.objs;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrovan.meeting.R;
import com.melrovan.meeting.api.models.base.BaseObj;

public class WorkScheduleObj extends BaseObj implements Parcelable{
    private int done;
    private int dutyId;     // 任务Id
    private int order;
    private String summary;  // 任务描述

    public int getDone() {
        return done;
    }

    /**
     * True only when done is 1; 0 and every other value read as not done.
     */
    public boolean done(){
        return done == 1;
    }

    public String getStatus(){
        // 0 gives 未完成 (not done) and 1 gives 已完成 (done); any other code leaves the empty string.
        String status = "";
        if(done == 0){
            status = "未完成";
        }else if(done == 1){
            status = "已完成";
        }
        return status;
    }

    // color resource ids
    public int getStatusColor(){
        // Example: done 0 returns color_status_undone, 1 returns color_status_done, and 2 or -1
        // fall through to color_text_normal.
        return  done == 0?R.color.color_status_undone:done==1?R.color.color_status_done:R.color.color_text_normal;
    }

    public int getDutyId() {
        return dutyId;
    }

    public void setDutyId(int dutyId) {
        this.dutyId = dutyId;
    }

    public void setDone(int done) {
        this.done = done;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: done, dutyId, order, summary.
        dest.writeInt(this.done);
        dest.writeInt(this.dutyId);
        dest.writeInt(this.order);
        dest.writeString(this.summary);
    }

    /**
     * Leaves done at 0, so a new object shows as not done until setDone is called.
     */
    public WorkScheduleObj() {

    }

    protected WorkScheduleObj(Parcel in) {
        this.done = in.readInt();
        this.dutyId = in.readInt();
        this.order = in.readInt();
        this.summary = in.readString();
    }

    public static final Creator<WorkScheduleObj> CREATOR = new Creator<WorkScheduleObj>() {
        @Override
        public WorkScheduleObj createFromParcel(Parcel source) {
            return new WorkScheduleObj(source);
        }

        @Override
        public WorkScheduleObj[] newArray(int size) {
            return new WorkScheduleObj[size];
        }
    };
}
