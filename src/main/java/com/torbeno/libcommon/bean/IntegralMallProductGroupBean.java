/*
 * Holds one product group entry of the points mall, with its reward fields and a nested list of
 * detail entries, and flattens it to and from an Android Parcel. writeToParcel and the Parcel
 * constructor must walk the fields in the same order, and that order is not the declaration order:
 * remark travels eighth, after unit, and the list travels last. Android rebuilds instances through
 * the CREATOR field, which delegates to the protected Parcel constructor.
 */
package com.torbeno.libcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IntegralMallProductGroupBean implements Parcelable {


    private String remark;
    private String group_id;//分组id
    private String detail_id;//详情id
    private String reward_name;//商品名称
    private String reward_picture;//商品图片
    private int reward_number;  //商品数量
    private int cost_score;//兑换消耗积分
    private String unit;//商品单位
    /**
     * Nested entries parceled as a typed list, so the element type must supply its own CREATOR,
     * and the list is rebuilt through IntegralMallProductGroupDetailBean.CREATOR.
     */
    private List<IntegralMallProductGroupDetailBean> list;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }

    public String getReward_name() {
        return reward_name;
    }

    public void setReward_name(String reward_name) {
        this.reward_name = reward_name;
    }

    public String getReward_picture() {
        return reward_picture;
    }

    public void setReward_picture(String reward_picture) {
        this.reward_picture = reward_picture;
    }

    public int getReward_number() {
        return reward_number;
    }

    public void setReward_number(int reward_number) {
        this.reward_number = reward_number;
    }

    public int getCost_score() {
        return cost_score;
    }

    public void setCost_score(int cost_score) {
        this.cost_score = cost_score;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<IntegralMallProductGroupDetailBean> getList() {
        return list;
    }

    public void setList(List<IntegralMallProductGroupDetailBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        // Returns 0, reporting no special content such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format, because the constructor below reads in exactly
        // this sequence. Inserting, removing or reordering a line here without mirroring it there
        // shifts every later field.
        dest.writeString(this.group_id);
        dest.writeString(this.detail_id);
        dest.writeString(this.reward_name);
        dest.writeString(this.reward_picture);
        dest.writeInt(this.reward_number);
        dest.writeInt(this.cost_score);
        dest.writeString(this.unit);
        dest.writeString(this.remark);
        dest.writeTypedList(this.list);
    }

    public IntegralMallProductGroupBean() {
    }

    protected IntegralMallProductGroupBean(Parcel in) {
        this.group_id = in.readString();
        this.detail_id = in.readString();
        this.reward_name = in.readString();
        this.reward_picture = in.readString();
        this.reward_number = in.readInt();
        this.cost_score = in.readInt();
        this.unit = in.readString();
        this.remark = in.readString();
        // Reads the size-prefixed list that writeTypedList wrote last, so this must stay the final
        // read to match the writer.
        this.list = in.createTypedArrayList(IntegralMallProductGroupDetailBean.CREATOR);
    }

    public static final Parcelable.Creator<IntegralMallProductGroupBean> CREATOR = new Parcelable.Creator<IntegralMallProductGroupBean>() {
        @Override
        public IntegralMallProductGroupBean createFromParcel(Parcel source) {
            return new IntegralMallProductGroupBean(source);
        }

        @Override
        public IntegralMallProductGroupBean[] newArray(int size) {
            return new IntegralMallProductGroupBean[size];
        }
    };
}
