/*
 * Describes one red-coin game record for a room and issue number, with its send and receive
 * amounts kept as strings. The rounds of that record sit below it as RecordRoundBean children, and
 * each of those holds UserReCordBean rows. The tree-list annotation ties the record to the
 * TotalItem row type, so these three beans form the levels of one tree.
 */
package com.renvalor.game.fudai.bean;

import com.baozi.treerecyclerview.annotation.TreeDataType;
import com.renvalor.game.fudai.adapter.TotalItem;

import java.util.List;

@TreeDataType(bindField = "type",iClass = TotalItem.class)
public class RedCoinRecordModel {

    /**
     * 房间号
     */
    private String roomId;

    private String info;
    /**
     * 期号
     */
    private int issueNumber;

    /**
     * This is held as an int here, while RedGameStatusResp keeps a value of the same name as a
     * String.
     */
    private int maxOrMin;

    /**
     * This is kept as the raw string passed to the setter, because this class does no parsing or
     * formatting of it.
     */
    private String createTime;

    /**
     * The amounts are strings, so callers must parse them before doing any arithmetic, such as
     * subtracting sendRed from getRed.
     */
    private String sendRed;

    private String getRed;

    /**
     * These are the child nodes for the tree list, one RecordRoundBean per round. The field stays
     * null until setRecordRoundBeans is called.
     */
    private List<RecordRoundBean> recordRoundBeans;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getIssueNumber() {
        return issueNumber;
    }

    public void setIssueNumber(int issueNumber) {
        this.issueNumber = issueNumber;
    }

    public int getMaxOrMin() {
        return maxOrMin;
    }

    public void setMaxOrMin(int maxOrMin) {
        this.maxOrMin = maxOrMin;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSendRed() {
        return sendRed;
    }

    public void setSendRed(String sendRed) {
        this.sendRed = sendRed;
    }

    public String getGetRed() {
        return getRed;
    }

    public void setGetRed(String getRed) {
        this.getRed = getRed;
    }

    /**
     * This returns the stored list itself, so any change made through the returned list also shows
     * in this record.
     */
    public List<RecordRoundBean> getRecordRoundBeans() {
        return recordRoundBeans;
    }

    public void setRecordRoundBeans(List<RecordRoundBean> recordRoundBeans) {
        this.recordRoundBeans = recordRoundBeans;
    }
}
