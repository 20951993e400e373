package com.torbeno.module.index.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.MoreUserResp;

import java.util.List;

/**
 * User list for a type and lisence_id. Unlike the other contracts here, this class is not final.
 */
public class MoreUserContacts {


    public interface IMoreUserPre extends IPresenter {
        void moreUserList(int type, int lisenceId);
    }

    public interface View extends IView<Activity> {
        void moreUserListInfo(List<MoreUserResp> data);

        void finishRefresh();
    }
}
