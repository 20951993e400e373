/*
 * Groups the presenter and view contracts for record lists by page and type, sign-in progress and
 * signing, a mall home and exchange, daily tasks and their rewards, a sign reminder, a welfare
 * claim, an invite list and a name-authentication lookup. Every view callback takes a bean, a list
 * or a string, or nothing at all. The presenter takes most ids, dates and types as strings.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.DailyTaskItemBean;
import com.torbeno.libcommon.bean.IntegralGoodsBean;
import com.torbeno.libcommon.bean.IntegralMallExchangeBean;
import com.torbeno.libcommon.bean.IntegralRecordBean;
import com.torbeno.libcommon.bean.IntegralSignRewardBean;
import com.torbeno.libcommon.bean.SignProcessBean;
import com.torbeno.libcommon.bean.UserRecordResp;

import java.util.List;

public final class MyInviteContacts {
    public interface View extends IView<Activity> {

        void finishRefresh();

        void setData(List<IntegralRecordBean> data);

        void getSignProcess(SignProcessBean data);

        void signSuccess(IntegralSignRewardBean bean);

        void getHomeInfoSuccess(List<IntegralGoodsBean> list);

        void exchangeSuccess(IntegralMallExchangeBean bean);

        void getDailyTaskSuccess(List<DailyTaskItemBean> data);

        void receiveSuccess(String data);

        void receiveWelfareSucess(String data);

        void userInviteListSuccess(UserRecordResp data);

        void signReminderSucess(String data);
    }

    public interface IMyInvitePre extends IPresenter {

        void getRecordList(int page, int type);

        void getSignProcess();

        /**
         * The date is a string, so this contract fixes no format for it.
         */
        void signIn(String date);

        void getMallHomeInfo();

        /**
         * id, mobile and telAddress are all strings passed in one call, and nothing here requires
         * any of them to be non-null.
         */
        void mallExchange(String id,String mobile,String telAddress);

        void getDailyTask();

        void receiveTask(String id,String type,String date);

        void signReminder();

        void receiveWelfare();

        /**
         * userId is a string here, while getNameAuthResult below takes an int userId.
         */
        void getUserInviteList(String userId);

        void getNameAuthResult(int userId);
    }
}
