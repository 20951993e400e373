/*
 * Holds one entry with a day count, cover image, number, received flag and status, and implements
 * Android Parcelable. writeToParcel flattens the five fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.torbeno.libcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SignDayBean implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel. newArray only
     * allocates, so its slots start as null.
     */
    public static final Creator<SignDayBean> CREATOR = new Creator<SignDayBean>() {
        @Override
        public SignDayBean createFromParcel(Parcel in) {
            return new SignDayBean(in);
        }

        @Override
        public SignDayBean[] newArray(int size) {
            return new SignDayBean[size];
        }
    };
    private int days;
    private String cover_image;
    private int number;
    private boolean received;
    /**
     * The default of 0 applies only to the no-argument constructor, because the Parcel constructor
     * overwrites it.
     */
    private int status = 0;

    public SignDayBean() {

    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them, since changing one order
     * without the other shifts every later value.
     */
    protected SignDayBean(Parcel in) {
        days = in.readInt();
        cover_image = in.readString();
        number = in.readInt();
        // The boolean travels as a byte, so any nonzero byte reads back as true.
        received = in.readByte() != 0;
        status = in.readInt();
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(days);
        dest.writeString(cover_image);
        dest.writeInt(number);
        // The flag is written as 1 for true and 0 for false to match the nonzero check on read.
        dest.writeByte((byte) (received ? 1 : 0));
        dest.writeInt(status);
    }
}
