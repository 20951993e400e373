/*
 * Defines a paged contract for winning records. gameWinningRecord takes a page number, and the
 * view gets a DiceRecordResp and a separate finishRefresh callback.
 */
package com.renvalor.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.DiceRecordResp;

public class DiceRoomRecordContacts {

    public interface DiceRoomRecordPre extends IPresenter {

        void gameWinningRecord(int page);
    }

    public interface View extends IView<FragmentActivity> {

        void gameWinningRecordSucess(DiceRecordResp recordResp);

        void finishRefresh();

    }


}
