/*
 * Holds a count, name, picture and type and can travel both as Serializable and as Parcelable. The
 * Parcel constructor and writeToParcel must keep the same field order, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.torbeno.libcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import lombok.Data;

@Data
public class NoviceTaskRewardBean implements Serializable, Parcelable {
    private int count;
    private String name;
    private String picture;
    private int type;

    public NoviceTaskRewardBean() {
    }

    /**
     * Reads in exactly writeToParcel's order, int, string, string, int; reordering either side
     * shifts every value.
     */
    protected NoviceTaskRewardBean(Parcel in) {
        count = in.readInt();
        name = in.readString();
        picture = in.readString();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeString(name);
        dest.writeString(picture);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name when it unparcels the class.
     */
    public static final Creator<NoviceTaskRewardBean> CREATOR = new Creator<NoviceTaskRewardBean>() {
        @Override
        public NoviceTaskRewardBean createFromParcel(Parcel in) {
            return new NoviceTaskRewardBean(in);
        }

        @Override
        public NoviceTaskRewardBean[] newArray(int size) {
            return new NoviceTaskRewardBean[size];
        }
    };
}
