/*
 * Declares the earnings contract. IProfitPre loads the earnings and converts an amount given with
 * a password. View receives the whole model, the amount alone, the record list and a completion
 * signal for the conversion.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.data.EarningsModel;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

import java.util.List;

/**
 * Earnings: the amount, its records and exchanging it into gold (with the exchange password).
 */
public final class ProfitContacter {

    public interface IProfitPre extends IPresenter {
        void getEarnings();

        void convertEarnings(String num, String pwd);
    }

    public interface View extends IView<Activity> {
        void setEarnModel(EarningsModel earningsModel);

        void setEarnings(String money);

        void setEarningsList(List<EarningsModel.EarningInfo> list);

        void convertEarningsSuccess();
    }
}
