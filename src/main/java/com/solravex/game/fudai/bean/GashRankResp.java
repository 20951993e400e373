/*
 * Holds a ranking: an int type, a flag for yesterday's list, the caller's own entry in myData and
 * the ranked entries in data. Because it is Serializable, serializing it also needs
 * GashMyDataModel, GashRankListModel and the list implementation in use to be serializable.
 */
package com.solravex.game.fudai.bean;

import java.io.Serializable;
import java.util.List;

public class GashRankResp implements Serializable{

    private int type;
    private boolean yesterday;
    private GashMyDataModel myData;
    private List<GashRankListModel> data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isYesterday() {
        return yesterday;
    }

    public void setYesterday(boolean yesterday) {
        this.yesterday = yesterday;
    }

    public List<GashRankListModel> getData() {
        return data;
    }

    public void setData(List<GashRankListModel> data) {
        this.data = data;
    }

    public GashMyDataModel getMyData() {
        return myData;
    }

    public void setMyData(GashMyDataModel myData) {
        this.myData = myData;
    }
}
