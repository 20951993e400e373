/*
 * Describes one task entry, with current and target counts, link and jump settings, a reward
 * object and a user object, and makes it Parcelable. Plain strings and ints go into the Parcel
 * directly, the reward is nested as a Parcelable, and the JSON link parameters and the user object
 * go through Java serialization. writeToParcel and the protected constructor must agree exactly on
 * order and value type, and that order is not the order the fields are declared in; a single
 * mismatch shifts every later read.
 */
package com.torbeno.libcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;

public class DailyTaskItemBean implements Parcelable {

    private String id;
    private String task_describe;
/**
 * Written and read ninth, as a nested Parcelable, not in the position it is declared in.
 */
private NoviceTaskRewardBean reward;


    private String task_id;
    private String task_name;
    private int current;
    private int target;
    private String task_desc;
    private int link_type;
    /**
     * A fastjson JSONObject, which is Serializable, so it is parcelled with writeSerializable and
     * cast back on read; null passes through both ways.
     */
    private JSONObject link_param;
    private int task_status;
    private String type;
    private String task_picture;
    private String task_reward;
    private String change_type;

    private int jump_type;
    private String room_id;
    /**
     * Passed to writeSerializable, so this type must implement Serializable for the class to
     * compile.
     */
    private WefareUserInfoModel user_info;


    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public String getTask_desc() {
        return task_desc;
    }

    public void setTask_desc(String task_desc) {
        this.task_desc = task_desc;
    }

    public int getLink_type() {
        return link_type;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }

    public JSONObject getLink_param() {
        return link_param;
    }

    public void setLink_param(JSONObject link_param) {
        this.link_param = link_param;
    }

    public int getTask_status() {
        return task_status;
    }

    public void setTask_status(int task_status) {
        this.task_status = task_status;
    }

    public NoviceTaskRewardBean getReward() {
        return reward;
    }

    public void setReward(NoviceTaskRewardBean reward) {
        this.reward = reward;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTask_picture() {
        return task_picture;
    }

    public void setTask_picture(String task_picture) {
        this.task_picture = task_picture;
    }

    public String getTask_reward() {
        return task_reward;
    }

    public void setTask_reward(String task_reward) {
        this.task_reward = task_reward;
    }

    public String getChange_type() {
        return change_type;
    }

    public void setChange_type(String change_type) {
        this.change_type = change_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTask_describe() {
        return task_describe;
    }

    public void setTask_describe(String task_describe) {
        this.task_describe = task_describe;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public WefareUserInfoModel getUser_info() {
        return user_info;
    }

    public void setUser_info(WefareUserInfoModel user_info) {
        this.user_info = user_info;
    }

    /**
     * Every field is written, in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.task_id);
        dest.writeString(this.task_name);
        dest.writeInt(this.current);
        dest.writeInt(this.target);
        dest.writeString(this.task_desc);
        dest.writeInt(this.link_type);
        dest.writeSerializable(this.link_param);
        dest.writeInt(this.task_status);
        // flags are passed through so the reward is written in the same context; a null reward is
        // written as a null marker and read back as null.
        dest.writeParcelable(this.reward, flags);
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.task_picture);
        dest.writeString(this.task_reward);
        dest.writeString(this.change_type);
        dest.writeInt(this.jump_type);
        dest.writeString(this.room_id);
        dest.writeSerializable(this.user_info);
        // task_describe goes last, so a field appended here must also be read last in the
        // constructor.
        dest.writeString(this.task_describe);
    }

    public DailyTaskItemBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. For example, current and target are the
     * third and fourth values and both are ints, so reading either one as a string would misalign
     * every later field.
     */
    protected DailyTaskItemBean(Parcel in) {
        this.task_id = in.readString();
        this.task_name = in.readString();
        this.current = in.readInt();
        this.target = in.readInt();
        this.task_desc = in.readString();
        this.link_type = in.readInt();
        this.link_param = (JSONObject) in.readSerializable();
        this.task_status = in.readInt();
        // The reward's class loader is passed so the Parcel can find NoviceTaskRewardBean when it
        // unpacks the nested object.
        this.reward = in.readParcelable(NoviceTaskRewardBean.class.getClassLoader());
        this.id = in.readString();
        this.type = in.readString();
        this.task_picture = in.readString();
        this.task_reward = in.readString();
        this.change_type = in.readString();
        this.jump_type = in.readInt();
        this.room_id = in.readString();
        // The cast throws ClassCastException if the serialized object is some other type.
        this.user_info = (WefareUserInfoModel) in.readSerializable();
        this.task_describe = in.readString();
    }

    /**
     * Used by DailyTaskBean when it rebuilds its task list, and by Parcel when it rebuilds arrays
     * of these items.
     */
    public static final Creator<DailyTaskItemBean> CREATOR = new Creator<DailyTaskItemBean>() {
        @Override
        public DailyTaskItemBean createFromParcel(Parcel source) {
            return new DailyTaskItemBean(source);
        }

        @Override
        public DailyTaskItemBean[] newArray(int size) {
            return new DailyTaskItemBean[size];
        }
    };

    /**
     * Zero means the parcelled form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
