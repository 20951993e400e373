/*
 * Serves two paged record lists, cash records filtered by change type and per-day room income,
 * plus the filter types and a room income summary. Page numbers are kept here: a refresh resets to
 * 1, a load-more moves one page forward, and a failed load steps back so the same page is
 * requested again. Every request ends with finishRefresh through the shared Obs base.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.CashTypeModel;
import com.mirovik.xqipao.data.EarningsModel;
import com.mirovik.xqipao.data.RoomGiftResp;
import com.mirovik.xqipao.data.SysRoomIncomeResp;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.PaymentDetailsContacter;
import com.torbeno.libcommon.utils.SpUtils;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Records (/api/account/cashType, /api/account/cashLog p, change_type) and room income
 * (/api/userCenterApi/roomGiftLog, roomGiftLogInfo p, day); pages are counted here.
 */
public class PaymentDetailsPresenter extends BasePresenter<PaymentDetailsContacter.View> implements PaymentDetailsContacter.IPaymentDetailsPre {

    /**
     * The last page requested for the cash log; it is 1 after a refresh.
     */
    private int cashPage = 1;
    /**
     * The last page requested for room income. It is kept apart from cashPage so the two lists
     * page independently.
     */
    private int dayPage = 1;

    public PaymentDetailsPresenter(PaymentDetailsContacter.View view, Context context) {
        super(view, context);
    }

    /**
     * Obs is an inner, non-static class so its callbacks can reach the presenter's addDisposable
     * and view; subclasses only need to supply onNext.
     */
    private abstract class Obs<T> extends BaseObserver<T> {
        @Override
        public void onSubscribe(Disposable d) {
            addDisposable(d);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (isViewAttach()) getView().finishRefresh();
        }

        @Override
        public void onComplete() {
            if (isViewAttach()) getView().finishRefresh();
        }
    }

    @Override
    public void cashType() {
        api.cashType(new Obs<List<CashTypeModel>>() {
            @Override
            public void onNext(List<CashTypeModel> list) {
                if (isViewAttach()) getView().cashTypeSuccess(list);
            }
        });
    }

    @Override
    public void getCashLog(boolean isRefresh, int changeType) {
        // For example, with cashPage at 3, a load-more requests page 4. An empty page or an error
        // sets the counter back to 3, so the next load-more requests page 4 again.
        cashPage = isRefresh ? 1 : cashPage + 1;
        api.getCashLog(SpUtils.getToken(), cashPage, changeType, new Obs<List<EarningsModel.EarningInfo>>() {
            @Override
            public void onNext(List<EarningsModel.EarningInfo> list) {
                if (!isRefresh && (null == list || list.isEmpty())) {
                    cashPage--;
                }
                if (isViewAttach()) getView().getCashLogSuccess(list, isRefresh);
            }

            @Override
            public void onError(Throwable e) {
                // The counter is rolled back before super.onError, so it is already correct when
                // finishRefresh reaches the view.
                if (!isRefresh) {
                    cashPage--;
                }
                super.onError(e);
            }
        });
    }

    @Override
    public void roomGiftLog() {
        api.roomGiftLog(new Obs<RoomGiftResp>() {
            @Override
            public void onNext(RoomGiftResp resp) {
                if (isViewAttach()) getView().roomGiftLogSuccess(resp);
            }
        });
    }

    @Override
    public void roomGiftLogInfo(boolean isRefresh, String day) {
        // The counter is not tied to the day, so a load-more after switching days continues from
        // the old page number unless isRefresh is true.
        dayPage = isRefresh ? 1 : dayPage + 1;
        api.roomGiftLogInfo(dayPage, day, new Obs<SysRoomIncomeResp>() {
            @Override
            public void onNext(SysRoomIncomeResp resp) {
                if (isViewAttach()) getView().roomGiftLogInfoSuccess(resp, isRefresh);
            }

            @Override
            public void onError(Throwable e) {
                if (!isRefresh) {
                    // Only an error rolls this counter back; an empty page leaves dayPage
                    // advanced.
                    dayPage--;
                }
                super.onError(e);
            }
        });
    }
}
