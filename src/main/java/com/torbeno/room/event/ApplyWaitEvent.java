/*
 * Event holding a success flag and an apply-wait type, set to 1 when the type equals
 * BaseWheatView.WHEAT_BOSS and 2 otherwise.
 */
package com.torbeno.room.event;

import com.torbeno.room.widget.BaseWheatView;

public class ApplyWaitEvent{

    public boolean success;
    public int apply_wait_type;//1老板上麦2申请上麦

    /**
     * Leaves apply_wait_type at its default of 0.
     */
    public ApplyWaitEvent(boolean success) {
        this.success = success;
    }

    public ApplyWaitEvent(boolean success, String type) {
        this.success = success;
        if (BaseWheatView.WHEAT_BOSS.equals(type)){
            this.apply_wait_type=1;
        }else {
            this.apply_wait_type=2;
        }
    }
}
