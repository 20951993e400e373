/*
 * Holds one balance string and makes it Parcelable. That string is the only value written and read
 * back, so the write and read sides cannot fall out of order until another field is added.
 */
package com.torbeno.libcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyTaskReceiveBean implements Parcelable {

    private String user_integral_balance;

    public String getUser_integral_balance() {
        return user_integral_balance;
    }

    public void setUser_integral_balance(String user_integral_balance) {
        this.user_integral_balance = user_integral_balance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.user_integral_balance);
    }

    public DailyTaskReceiveBean() {
    }

    protected DailyTaskReceiveBean(Parcel in) {
        this.user_integral_balance = in.readString();
    }

    /**
     * CREATOR is the static field that the Android Parcelable contract looks up by name to rebuild
     * single instances and arrays of them.
     */
    public static final Creator<DailyTaskReceiveBean> CREATOR = new Creator<DailyTaskReceiveBean>() {
        @Override
        public DailyTaskReceiveBean createFromParcel(Parcel source) {
            return new DailyTaskReceiveBean(source);
        }

        @Override
        public DailyTaskReceiveBean[] newArray(int size) {
            return new DailyTaskReceiveBean[size];
        }
    };
}
