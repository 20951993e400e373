/*
 * Plain holder for one game result: string id, room id, info and create time, plus int issue
 * number and MaxOrMin. The accessors perform no checks.
 */
package com.torbeno.libcommon.event;

public class GameResultEvent {
    private String Id;
    private String RoomId;
    private String Info;
    private int IssueNumber;
    private String CreateTime;
    /**
     * IssueNumber and MaxOrMin are primitive ints, so both read 0 until set.
     */
    private int MaxOrMin;

    public String getCreateTime() {
        return CreateTime;
    }

    /**
     * Fields start with a capital letter and parameters do not, so the bare assignment targets the
     * field without a this prefix.
     */
    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getRoomId() {
        return RoomId;
    }

    public void setRoomId(String roomId) {
        RoomId = roomId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        Info = info;
    }

    public int getIssueNumber() {
        return IssueNumber;
    }

    public void setIssueNumber(int issueNumber) {
        IssueNumber = issueNumber;
    }

    public int getMaxOrMin() {
        return MaxOrMin;
    }

    public void setMaxOrMin(int maxOrMin) {
        MaxOrMin = maxOrMin;
    }
}
