/*
 * Carries a balance string and a list of task items and makes them Parcelable, so the pair can be
 * written to and rebuilt from an Android Parcel. writeToParcel and the Parcel constructor must
 * keep the same order, with the string before the list.
 */
package com.torbeno.libcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DailyTaskBean implements Parcelable {

    private String user_integral_balance;
    private List<DailyTaskItemBean> list;

    public String getUser_integral_balance() {
        return user_integral_balance;
    }

    public void setUser_integral_balance(String user_integral_balance) {
        this.user_integral_balance = user_integral_balance;
    }

    public List<DailyTaskItemBean> getList() {
        return list;
    }

    public void setList(List<DailyTaskItemBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.user_integral_balance);
        // writeTypedList writes each item through its own writeToParcel; a null list is written as
        // length -1 and comes back as null from createTypedArrayList.
        dest.writeTypedList(this.list);
    }

    public DailyTaskBean() {
    }

    protected DailyTaskBean(Parcel in) {
        this.user_integral_balance = in.readString();
        this.list = in.createTypedArrayList(DailyTaskItemBean.CREATOR);
    }

    public static final Creator<DailyTaskBean> CREATOR = new Creator<DailyTaskBean>() {
        @Override
        public DailyTaskBean createFromParcel(Parcel source) {
            return new DailyTaskBean(source);
        }

        @Override
        public DailyTaskBean[] newArray(int size) {
            return new DailyTaskBean[size];
        }
    };
}
