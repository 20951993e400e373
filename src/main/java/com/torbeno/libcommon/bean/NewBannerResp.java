/*
 * Serializable holder for three lists of LowerModel entries (upper, lower and top), each read and
 * replaced through its own getter and setter.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

public class NewBannerResp implements Serializable {

    private List<LowerModel> upper;
    private List<LowerModel> lower;
    private List<LowerModel> top;

    public List<LowerModel> getUpper() {
        return upper;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * bean.
     */
    public void setUpper(List<LowerModel> upper) {
        this.upper = upper;
    }

    public List<LowerModel> getLower() {
        return lower;
    }

    public void setLower(List<LowerModel> lower) {
        this.lower = lower;
    }

    public List<LowerModel> getTop() {
        return top;
    }

    public void setTop(List<LowerModel> top) {
        this.top = top;
    }
}
