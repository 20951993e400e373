/*
 * Points-mall product detail that can travel in a Parcel. writeToParcel and the Parcel constructor
 * copy the eight fields in one fixed order, and CREATOR lets Android rebuild the object.
 */
package com.torbeno.libcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * One product of a points-mall group (Parcelable, inside IntegralMallProductGroupBean).
 */
@Data
public class IntegralMallProductGroupDetailBean implements Parcelable {

    private String remark;
    private String group_id;
    private String detail_id;
    private String reward_name;
    private String reward_picture;
    private int reward_number;
    private int cost_score;
    private String unit;

    /**
     * Keeps a way to build the bean without a parcel, e.g. for Gson, next to the Parcel
     * constructor.
     */
    public IntegralMallProductGroupDetailBean() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: five strings, two ints, then unit.
     * Moving a field in only one of the two methods shifts every later value.
     */
    protected IntegralMallProductGroupDetailBean(Parcel in) {
        this.remark = in.readString();
        this.group_id = in.readString();
        this.detail_id = in.readString();
        this.reward_name = in.readString();
        this.reward_picture = in.readString();
        this.reward_number = in.readInt();
        this.cost_score = in.readInt();
        this.unit = in.readString();
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.remark);
        dest.writeString(this.group_id);
        dest.writeString(this.detail_id);
        dest.writeString(this.reward_name);
        dest.writeString(this.reward_picture);
        dest.writeInt(this.reward_number);
        dest.writeInt(this.cost_score);
        dest.writeString(this.unit);
    }

    /**
     * Android looks up this field by the name CREATOR to unparcel the bean, so it must stay public
     * static final.
     */
    public static final Creator<IntegralMallProductGroupDetailBean> CREATOR = new Creator<IntegralMallProductGroupDetailBean>() {
        @Override
        public IntegralMallProductGroupDetailBean createFromParcel(Parcel source) {
            return new IntegralMallProductGroupDetailBean(source);
        }

        @Override
        public IntegralMallProductGroupDetailBean[] newArray(int size) {
            return new IntegralMallProductGroupDetailBean[size];
        }
    };
}
