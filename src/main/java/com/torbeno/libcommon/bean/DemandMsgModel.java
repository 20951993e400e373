/*
 * Holds seven profile values for one user entry (ids, picture, nickname, a numeric sex, rank and
 * charm icons, and a licence name) with plain getters and setters, and gives the object value
 * semantics. equals and hashCode read the same seven values through the getters in the same order,
 * so two instances that compare equal always produce the same hash. toString prints the values in
 * that order too. The class does not implement Serializable and declares no constructor, so an
 * instance starts empty and is filled through the setters.
 */
package com.torbeno.libcommon.bean;

public class DemandMsgModel {

    /**
     * Read only through getUser_ids, which equals, hashCode and toString all go through, so a
     * subclass that overrides the getter changes all three.
     */
    private String user_ids;
    private String head_picture;
    private String nickname;
    /**
     * A plain int that equals compares by value and hashCode adds unchanged; an unset value is 0,
     * which counts as a real value, not a missing one.
     */
    private int sex;
    private String rank_icon;
    private String charm_icon;
    private String licence_name;

    /**
     * Hook for a symmetric type check. equals asks the other object whether it accepts this one,
     * so a subclass that overrides canEqual to require its own type is never equal to a plain
     * DemandMsgModel in either direction.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DemandMsgModel;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true before any getter is called.
        if (o == this) return true;
        if (!(o instanceof DemandMsgModel)) {
            return false;
        } else {
            DemandMsgModel other = (DemandMsgModel) o;
            // Calling canEqual on the other object, not on this, keeps a.equals(b) and b.equals(a)
            // in agreement when one side is a subclass.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each labelled block compares one reference field. It breaks out as a match when
                // both values are null or when this value equals the other, and otherwise falls
                // through to return false. A null here against a non-null there is a mismatch.
                label59:
                {
                    Object this$user_ids = this.getUser_ids();
                    Object other$user_ids = other.getUser_ids();
                    if (this$user_ids == null) {
                        if (other$user_ids == null) {
                            break label59;
                        }
                    } else if (this$user_ids.equals(other$user_ids)) {
                        break label59;
                    }
                    return false;
                }
                label52:
                {
                    Object this$head_picture = this.getHead_picture();
                    Object other$head_picture = other.getHead_picture();
                    if (this$head_picture == null) {
                        if (other$head_picture == null) {
                            break label52;
                        }
                    } else if (this$head_picture.equals(other$head_picture)) {
                        break label52;
                    }
                    return false;
                }
                label45:
                {
                    Object this$nickname = this.getNickname();
                    Object other$nickname = other.getNickname();
                    if (this$nickname == null) {
                        if (other$nickname == null) {
                            break label45;
                        }
                    } else if (this$nickname.equals(other$nickname)) {
                        break label45;
                    }

                    return false;
                }

                // sex is checked between the string fields, following declaration order, and the
                // first differing field ends the comparison without reading later ones.
                if (this.getSex() != other.getSex()) {
                    return false;
                } else {
                    label38:
                    {
                        Object this$rank_icon = this.getRank_icon();
                        Object other$rank_icon = other.getRank_icon();
                        if (this$rank_icon == null) {
                            if (other$rank_icon == null) {
                                break label38;
                            }
                        } else if (this$rank_icon.equals(other$rank_icon)) {
                            break label38;
                        }

                        return false;
                    }

                    label31:
                    {
                        Object this$charm_icon = this.getCharm_icon();
                        Object other$charm_icon = other.getCharm_icon();
                        if (this$charm_icon == null) {
                            if (other$charm_icon == null) {
                                break label31;
                            }
                        } else if (this$charm_icon.equals(other$charm_icon)) {
                            break label31;
                        }

                        return false;
                    }

                    // The last field is compared without a block. Both mismatch cases return false
                    // directly, so reaching the end means all seven values matched.
                    Object this$licence_name = this.getLicence_name();
                    Object other$licence_name = other.getLicence_name();
                    if (this$licence_name == null) {
                        if (other$licence_name != null) {
                            return false;
                        }
                    } else if (!this$licence_name.equals(other$licence_name)) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }


    @Override
    public int hashCode() {
        // Starting at 1, each field multiplies the running total by 59 and adds its part: 43 for a
        // null string, the string's hash otherwise, and the raw value for sex. With every string
        // null and sex 0 the steps run 1, then 1*59+43 = 102, 102*59+43 = 6061, 6061*59+43 =
        // 357642, then 357642*59+0 = 21100878. Later steps pass the int range and wrap silently,
        // which hashing tolerates.
        final int PRIME = 59;
        int result = 1;
        final Object $user_ids = this.getUser_ids();
        // The hash depends on fields that all have setters, so changing one on an instance held in
        // a HashSet, or used as a HashMap key, changes its hash and leaves the entry where lookups
        // will not find it.
        result = result * PRIME + ($user_ids == null ? 43 : $user_ids.hashCode());
        final Object $head_picture = this.getHead_picture();
        result = result * PRIME + ($head_picture == null ? 43 : $head_picture.hashCode());
        final Object $nickname = this.getNickname();
        result = result * PRIME + ($nickname == null ? 43 : $nickname.hashCode());
        result = result * PRIME + this.getSex();
        final Object $rank_icon = this.getRank_icon();
        result = result * PRIME + ($rank_icon == null ? 43 : $rank_icon.hashCode());
        final Object $charm_icon = this.getCharm_icon();
        result = result * PRIME + ($charm_icon == null ? 43 : $charm_icon.hashCode());
        final Object $licence_name = this.getLicence_name();
        result = result * PRIME + ($licence_name == null ? 43 : $licence_name.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, because string concatenation renders them that way.
        return "DemandMsgModel(user_ids=" + this.getUser_ids() + ", head_picture=" + this.getHead_picture() + ", nickname=" + this.getNickname() + ", sex=" + this.getSex() + ", rank_icon=" + this.getRank_icon() + ", charm_icon=" + this.getCharm_icon() + ", licence_name=" + this.getLicence_name() + ")";
    }

    public String getUser_ids() {
        return this.user_ids;
    }

    public String getHead_picture() {
        return this.head_picture;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getSex() {
        return this.sex;
    }

    public String getRank_icon() {
        return this.rank_icon;
    }

    public String getCharm_icon() {
        return this.charm_icon;
    }

    public String getLicence_name() {
        return this.licence_name;
    }

    public void setUser_ids(String user_ids) {
        this.user_ids = user_ids;
    }

    public void setHead_picture(String head_picture) {
        this.head_picture = head_picture;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setRank_icon(String rank_icon) {
        this.rank_icon = rank_icon;
    }

    public void setCharm_icon(String charm_icon) {
        this.charm_icon = charm_icon;
    }

    public void setLicence_name(String licence_name) {
        this.licence_name = licence_name;
    }
}
