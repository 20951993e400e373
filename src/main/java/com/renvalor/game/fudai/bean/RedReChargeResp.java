package com.renvalor.game.fudai.bean;

import java.util.List;

/**
 * A page of the commission log.
 */
public class RedReChargeResp {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A line of the page; the log adapter shows it as a ReadReChargeBean.
     */
    public static class ListBean extends ReadReChargeBean {
    }
}
