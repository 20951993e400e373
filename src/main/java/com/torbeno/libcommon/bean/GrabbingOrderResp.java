/*
 * Models the order hall response as a list of orders. The class itself extends ArrayList of
 * DataBean and adds no fields, so it is filled and read like any list, with one DataBean per
 * order. DataBean holds seventeen values per order: room, status code and text, time text, licence
 * name and icon, price range, gender text, remark, user display data, category and the boss user
 * id. It supplies two constructors, accessors, toString, and matching equals and hashCode that
 * cover all seventeen values in declaration order.
 */
package com.torbeno.libcommon.bean;

import java.util.ArrayList;

/**
 * 抢单大厅
 */

public class GrabbingOrderResp extends ArrayList<GrabbingOrderResp.DataBean> {

    /**
     * Static, so an instance needs no enclosing GrabbingOrderResp and can be created with new
     * DataBean() from anywhere, as the list's elements require.
     */
    public static class DataBean {
        /**
         * room_id : 5ef8da8de8d65466abee6612ed8669ac
         * status : 2 订单状态 0已关闭 1已开启 2已接单 3才接单失败 4已完成
         * lisence_name : 成熟御姐
         * price_area : 300-1500金币/分钟
         * gender_text : ↑(女)
         * nobility_icon :
         * category : chat,game
         * user_id_boss : 475

         add_time_text: string 发布时间 2022-05-19 20:07:55格式
         */

        private String room_id;
        private String room_name;
        /**
         * The int code is separate from status_text, and equals compares the two independently, so
         * the same code with different text makes two beans unequal.
         */
        private int status;
        private String status_text;
        /**
         * The time stays as preformatted text that nothing here parses. equals compares it as a
         * string, so two spellings of the same moment count as different.
         */
        private String add_time_text;
        private String lisence_name;
        private String lisence_icon;
        /**
         * Free text, not a numeric range; nothing here parses its bounds.
         */
        private String price_area;
        private String gender_text;
        private String remark;
        private String nickname;
        private String head_picture;
        private String rank_icon;
        private String charm_icon;
        private String nobility_icon;
        /**
         * A single String. The sample shows several values joined by a comma, and nothing here
         * splits them.
         */
        private String category;
        /**
         * An int, unlike room_id, which is a String. Like status, it enters hashCode as its own
         * value.
         */
        private int user_id_boss;

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getAdd_time_text() {
            return add_time_text;
        }

        public void setAdd_time_text(String add_time_text) {
            this.add_time_text = add_time_text;
        }

        public String getLisence_name() {
            return lisence_name;
        }

        public void setLisence_name(String lisence_name) {
            this.lisence_name = lisence_name;
        }

        public String getLisence_icon() {
            return lisence_icon;
        }

        public void setLisence_icon(String lisence_icon) {
            this.lisence_icon = lisence_icon;
        }

        public String getPrice_area() {
            return price_area;
        }

        public void setPrice_area(String price_area) {
            this.price_area = price_area;
        }

        public String getGender_text() {
            return gender_text;
        }

        public void setGender_text(String gender_text) {
            this.gender_text = gender_text;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHead_picture() {
            return head_picture;
        }

        public void setHead_picture(String head_picture) {
            this.head_picture = head_picture;
        }

        public String getRank_icon() {
            return rank_icon;
        }

        public void setRank_icon(String rank_icon) {
            this.rank_icon = rank_icon;
        }

        public String getCharm_icon() {
            return charm_icon;
        }

        public void setCharm_icon(String charm_icon) {
            this.charm_icon = charm_icon;
        }

        public String getNobility_icon() {
            return nobility_icon;
        }

        public void setNobility_icon(String nobility_icon) {
            this.nobility_icon = nobility_icon;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public int getUser_id_boss() {
            return user_id_boss;
        }

        public void setUser_id_boss(int user_id_boss) {
            this.user_id_boss = user_id_boss;
        }

        @Override
        public String toString() {
            // Prints every field in declaration order, prefixed by the nested class name; null
            // fields appear as the text null.
            return "GrabbingOrderResp.DataBean(room_id=" + this.getRoom_id() + ", room_name=" + this.getRoom_name() + ", status=" + this.getStatus() + ", status_text=" + this.getStatus_text() + ", add_time_text=" + this.getAdd_time_text() + ", lisence_name=" + this.getLisence_name() + ", lisence_icon=" + this.getLisence_icon() + ", price_area=" + this.getPrice_area() + ", gender_text=" + this.getGender_text() + ", remark=" + this.getRemark() + ", nickname=" + this.getNickname() + ", head_picture=" + this.getHead_picture() + ", rank_icon=" + this.getRank_icon() + ", charm_icon=" + this.getCharm_icon() + ", nobility_icon=" + this.getNobility_icon() + ", category=" + this.getCategory() + ", user_id_boss=" + this.getUser_id_boss() + ")";
        }

        /**
         * Lets a subclass refuse equality. equals calls canEqual on the other object, so both
         * directions agree when one side is a subclass with its own override.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof DataBean;
        }

        @Override
        public boolean equals(final Object o) {
            // A reference match returns true before any getter is called.
            if (o == this) return true;
            // Rejects null and any object that is not a DataBean or a subclass, since instanceof
            // is false for null.
            if (!(o instanceof DataBean)) return false;
            final DataBean other = (DataBean) o;
            // The cast above cannot fail because the instanceof test passed. Asking the other
            // object keeps a.equals(b) consistent with b.equals(a).
            if (!other.canEqual((Object) this)) return false;
            final Object this$room_id = this.getRoom_id();
            final Object other$room_id = other.getRoom_id();
            // Each reference field uses one pattern: if this value is null, any non-null other is
            // a mismatch; otherwise the two values must be equal by equals. So null matches only
            // null, and the first differing field returns false without reading later ones.
            if (this$room_id == null ? other$room_id != null : !this$room_id.equals(other$room_id)) return false;
            final Object this$room_name = this.getRoom_name();
            final Object other$room_name = other.getRoom_name();
            if (this$room_name == null ? other$room_name != null : !this$room_name.equals(other$room_name))
                return false;
            // status is compared with != as a primitive, and it sits between room_name and
            // status_text to follow declaration order.
            if (this.getStatus() != other.getStatus()) return false;
            final Object this$status_text = this.getStatus_text();
            final Object other$status_text = other.getStatus_text();
            if (this$status_text == null ? other$status_text != null : !this$status_text.equals(other$status_text))
                return false;
            final Object this$add_time_text = this.getAdd_time_text();
            final Object other$add_time_text = other.getAdd_time_text();
            if (this$add_time_text == null ? other$add_time_text != null : !this$add_time_text.equals(other$add_time_text))
                return false;
            final Object this$lisence_name = this.getLisence_name();
            final Object other$lisence_name = other.getLisence_name();
            if (this$lisence_name == null ? other$lisence_name != null : !this$lisence_name.equals(other$lisence_name))
                return false;
            final Object this$lisence_icon = this.getLisence_icon();
            final Object other$lisence_icon = other.getLisence_icon();
            if (this$lisence_icon == null ? other$lisence_icon != null : !this$lisence_icon.equals(other$lisence_icon))
                return false;
            final Object this$price_area = this.getPrice_area();
            final Object other$price_area = other.getPrice_area();
            if (this$price_area == null ? other$price_area != null : !this$price_area.equals(other$price_area))
                return false;
            final Object this$gender_text = this.getGender_text();
            final Object other$gender_text = other.getGender_text();
            if (this$gender_text == null ? other$gender_text != null : !this$gender_text.equals(other$gender_text))
                return false;
            final Object this$remark = this.getRemark();
            final Object other$remark = other.getRemark();
            if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
            final Object this$nickname = this.getNickname();
            final Object other$nickname = other.getNickname();
            if (this$nickname == null ? other$nickname != null : !this$nickname.equals(other$nickname)) return false;
            final Object this$head_picture = this.getHead_picture();
            final Object other$head_picture = other.getHead_picture();
            if (this$head_picture == null ? other$head_picture != null : !this$head_picture.equals(other$head_picture))
                return false;
            final Object this$rank_icon = this.getRank_icon();
            final Object other$rank_icon = other.getRank_icon();
            if (this$rank_icon == null ? other$rank_icon != null : !this$rank_icon.equals(other$rank_icon))
                return false;
            final Object this$charm_icon = this.getCharm_icon();
            final Object other$charm_icon = other.getCharm_icon();
            if (this$charm_icon == null ? other$charm_icon != null : !this$charm_icon.equals(other$charm_icon))
                return false;
            final Object this$nobility_icon = this.getNobility_icon();
            final Object other$nobility_icon = other.getNobility_icon();
            if (this$nobility_icon == null ? other$nobility_icon != null : !this$nobility_icon.equals(other$nobility_icon))
                return false;
            final Object this$category = this.getCategory();
            final Object other$category = other.getCategory();
            if (this$category == null ? other$category != null : !this$category.equals(other$category)) return false;
            // The last field checked; reaching return true means all seventeen values matched.
            if (this.getUser_id_boss() != other.getUser_id_boss()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in the same order that equals reads them. Each step multiplies by
            // 59 and adds the field's part: 43 for a null string, the string's hash otherwise, and
            // the raw value for status and user_id_boss. With room_id and room_name null and
            // status 2 the steps run 1*59+43 = 102, 102*59+43 = 6061, 6061*59+2 = 357601. Later
            // steps pass the int range and wrap, which hashing tolerates.
            final int PRIME = 59;
            // Every field has a setter, so changing one on a bean already stored in a HashSet, or
            // used as a HashMap key, changes this hash and strands the entry.
            int result = 1;
            final Object $room_id = this.getRoom_id();
            result = result * PRIME + ($room_id == null ? 43 : $room_id.hashCode());
            final Object $room_name = this.getRoom_name();
            result = result * PRIME + ($room_name == null ? 43 : $room_name.hashCode());
            result = result * PRIME + this.getStatus();
            final Object $status_text = this.getStatus_text();
            result = result * PRIME + ($status_text == null ? 43 : $status_text.hashCode());
            final Object $add_time_text = this.getAdd_time_text();
            result = result * PRIME + ($add_time_text == null ? 43 : $add_time_text.hashCode());
            final Object $lisence_name = this.getLisence_name();
            result = result * PRIME + ($lisence_name == null ? 43 : $lisence_name.hashCode());
            final Object $lisence_icon = this.getLisence_icon();
            result = result * PRIME + ($lisence_icon == null ? 43 : $lisence_icon.hashCode());
            final Object $price_area = this.getPrice_area();
            result = result * PRIME + ($price_area == null ? 43 : $price_area.hashCode());
            final Object $gender_text = this.getGender_text();
            result = result * PRIME + ($gender_text == null ? 43 : $gender_text.hashCode());
            final Object $remark = this.getRemark();
            result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
            final Object $nickname = this.getNickname();
            result = result * PRIME + ($nickname == null ? 43 : $nickname.hashCode());
            final Object $head_picture = this.getHead_picture();
            result = result * PRIME + ($head_picture == null ? 43 : $head_picture.hashCode());
            final Object $rank_icon = this.getRank_icon();
            result = result * PRIME + ($rank_icon == null ? 43 : $rank_icon.hashCode());
            final Object $charm_icon = this.getCharm_icon();
            result = result * PRIME + ($charm_icon == null ? 43 : $charm_icon.hashCode());
            final Object $nobility_icon = this.getNobility_icon();
            result = result * PRIME + ($nobility_icon == null ? 43 : $nobility_icon.hashCode());
            final Object $category = this.getCategory();
            result = result * PRIME + ($category == null ? 43 : $category.hashCode());
            result = result * PRIME + this.getUser_id_boss();
            return result;
        }

        /**
         * Declaring the all-values constructor removes Java's implicit no-argument one, so this
         * empty constructor is what keeps new DataBean() and setter-based filling possible. Every
         * field then starts as null or 0.
         */
        public DataBean() {
        }

        /**
         * Assigns the seventeen arguments in declaration order with no checks; the two ints are
         * status and user_id_boss. The compiler cannot tell the adjacent String parameters apart,
         * so callers must pass them in exactly this order.
         */
        public DataBean(String room_id, String room_name, int status, String status_text, String add_time_text, String lisence_name, String lisence_icon, String price_area, String gender_text, String remark, String nickname, String head_picture, String rank_icon, String charm_icon, String nobility_icon, String category, int user_id_boss) {
            this.room_id = room_id;
            this.room_name = room_name;
            this.status = status;
            this.status_text = status_text;
            this.add_time_text = add_time_text;
            this.lisence_name = lisence_name;
            this.lisence_icon = lisence_icon;
            this.price_area = price_area;
            this.gender_text = gender_text;
            this.remark = remark;
            this.nickname = nickname;
            this.head_picture = head_picture;
            this.rank_icon = rank_icon;
            this.charm_icon = charm_icon;
            this.nobility_icon = nobility_icon;
            this.category = category;
            this.user_id_boss = user_id_boss;
        }
    }
}
