/*
 * Carries the paging metadata of the points exchange record list, which is a single next value,
 * and can be parceled. Only that one string is written and read, so the parcel holds just that
 * string.
 */
package com.torbeno.libcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * des: 获取积分兑换记录列表meta
 *
 */
public class IntegralRecordMetaBean implements Parcelable {
    /**
     * May be null, since writeString and readString carry null through unchanged.
     */
    private String next;

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.next);
    }

    public IntegralRecordMetaBean() {
    }

    protected IntegralRecordMetaBean(Parcel in) {
        this.next = in.readString();
    }

    public static final Parcelable.Creator<IntegralRecordMetaBean> CREATOR = new Parcelable.Creator<IntegralRecordMetaBean>() {
        @Override
        public IntegralRecordMetaBean createFromParcel(Parcel source) {
            return new IntegralRecordMetaBean(source);
        }

        @Override
        public IntegralRecordMetaBean[] newArray(int size) {
            return new IntegralRecordMetaBean[size];
        }
    };
}
