/*
 * Groups the per-user records of one round under that round's number. The tree-list annotation
 * ties each instance to the RoundItem row type.
 */
package com.renvalor.game.fudai.bean;

import com.baozi.treerecyclerview.annotation.TreeDataType;
import com.renvalor.game.fudai.adapter.RoundItem;

import java.util.List;

@TreeDataType(iClass = RoundItem.class)
public class RecordRoundBean {
    /**
     * The field is named List, the same as its type. It stays null until setList is called.
     */
    private List<UserReCordBean> List;
    private int Round;


    /**
     * The accessors write the type out as java.util.List, which keeps it apart from the field that
     * is also named List.
     */
    public java.util.List<UserReCordBean> getList() {
        return List;
    }

    public void setList(java.util.List<UserReCordBean> list) {
        List = list;
    }

    public int getRound() {
        return Round;
    }

    public void setRound(int round) {
        Round = round;
    }
}
