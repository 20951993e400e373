/*
 * Holds one entry of the points exchange record list and passes it between Android components as a
 * Parcelable. The four fields travel in declaration order (id, score_change, remark, created_at),
 * and the Parcel constructor reads them back in that same order. CREATOR is the entry point
 * Android calls to rebuild an instance or allocate an array.
 */
package com.torbeno.libcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * des: 获取积分兑换记录列表data
 *
 */
public class IntegralRecordListBean implements Parcelable {

    private String id;
    private int score_change;//数量
    private String remark;//备注
    /**
     * Kept as the string received, and nothing here parses it into a date.
     */
    private String created_at;//兑换时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getScore_change() {
        return score_change;
    }

    public void setScore_change(int score_change) {
        this.score_change = score_change;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this sequence must be mirrored in the Parcel constructor, or ints and
        // strings would be read from the wrong positions.
        dest.writeString(this.id);
        dest.writeInt(this.score_change);
        dest.writeString(this.remark);
        dest.writeString(this.created_at);
    }

    public IntegralRecordListBean() {
    }

    protected IntegralRecordListBean(Parcel in) {
        this.id = in.readString();
        this.score_change = in.readInt();
        this.remark = in.readString();
        this.created_at = in.readString();
    }

    public static final Parcelable.Creator<IntegralRecordListBean> CREATOR = new Parcelable.Creator<IntegralRecordListBean>() {
        @Override
        public IntegralRecordListBean createFromParcel(Parcel source) {
            return new IntegralRecordListBean(source);
        }

        @Override
        public IntegralRecordListBean[] newArray(int size) {
            return new IntegralRecordListBean[size];
        }
    };
}
