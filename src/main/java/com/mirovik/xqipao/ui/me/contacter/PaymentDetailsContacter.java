package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.data.CashTypeModel;
import com.mirovik.xqipao.data.EarningsModel;
import com.mirovik.xqipao.data.RoomGiftResp;
import com.mirovik.xqipao.data.SysRoomIncomeResp;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

import java.util.List;

/**
 * Payment records with their type filter, and room gift income by day and for one day.
 */
public final class PaymentDetailsContacter {

    public interface IPaymentDetailsPre extends IPresenter {
        void cashType();

        /** isRefresh starts again at page 1; changeType 0 = all types. */
        void getCashLog(boolean isRefresh, int changeType);

        void roomGiftLog();

        void roomGiftLogInfo(boolean isRefresh, String day);
    }

    public interface View extends IView<Activity> {
        void cashTypeSuccess(List<CashTypeModel> cashTypes);

        void getCashLogSuccess(List<EarningsModel.EarningInfo> earningInfoList, boolean isRefresh);

        void finishRefresh();

        void roomGiftLogSuccess(RoomGiftResp dayGiftModelList);

        void roomGiftLogInfoSuccess(SysRoomIncomeResp roomIncomeResp, boolean isRefresh);
    }
}
