/*
 * Holds the detail of one loot entry: a list of picture strings, the nested LootListResp and a
 * count, all serialized together.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

public class LootDetailResp implements Serializable {

    private List<String> head_picture;
    /**
     * Java serialization of this object fails with NotSerializableException unless LootListResp is
     * itself Serializable.
     */
    private LootListResp treasure;
    private String my_nub_count;//我可以购买的数量

    public List<String> getHead_picture() {
        return head_picture;
    }

    public void setHead_picture(List<String> head_picture) {
        this.head_picture = head_picture;
    }

    public LootListResp getTreasure() {
        return treasure;
    }

    public void setTreasure(LootListResp treasure) {
        this.treasure = treasure;
    }

    public String getMy_nub_count() {
        return my_nub_count;
    }

    public void setMy_nub_count(String my_nub_count) {
        this.my_nub_count = my_nub_count;
    }
}
