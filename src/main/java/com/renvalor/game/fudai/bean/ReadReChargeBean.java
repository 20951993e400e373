/*
 * Carries the five text fields of one log line through plain getters and setters, with no parsing
 * or checks. RedReChargeResp.ListBean extends this class without adding fields, so a page's rows
 * expose exactly these values.
 */
package com.renvalor.game.fudai.bean;

/**
 * A line of the commission log: action "1" earned / "2" withdrawn, the count, the balance after it, when and why.
 */
public class ReadReChargeBean {
    private String action;
    /**
     * Both amounts stay as strings, so any code that sums or compares them must parse them first.
     */
    private String count;
    private String afterCount;
    private String createTime;
    private String remark;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getAfterCount() {
        return afterCount;
    }

    public void setAfterCount(String afterCount) {
        this.afterCount = afterCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
