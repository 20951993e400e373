/*
 * Wraps a list of red-coin record entries. The setter stores the given list reference, and the
 * getter returns that same reference.
 */
package com.renvalor.game.fudai.bean;

import java.util.List;

public class RecordResp {
    private List<RedCoinRecordModel> list;

    public List<RedCoinRecordModel> getList() {
        return list;
    }

    public void setList(List<RedCoinRecordModel> list) {
        this.list = list;
    }
}
