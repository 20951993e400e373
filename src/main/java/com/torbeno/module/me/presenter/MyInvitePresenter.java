/*
 * Presenter behind the invite list, daily sign-in, points mall, daily task, welfare and real-name
 * check screens. Each public method starts one request through ApiClient or NewApi and hands the
 * decoded result to one matching callback on the view reached through MvpRef. Every request passes
 * its Disposable to addDisposable as soon as it subscribes, so BasePresenter holds the
 * subscription rather than the caller. Only getMallHomeInfo, mallExchange and signReminder call
 * showLoadings, and each pairs it with disLoadings in onComplete. getNameAuthResult never calls
 * the view and routes with ARouter instead, using go2NameAuth as its fallback.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.DailyTaskItemBean;
import com.torbeno.libcommon.bean.IntegralGoodsBean;
import com.torbeno.libcommon.bean.IntegralMallExchangeBean;
import com.torbeno.libcommon.bean.IntegralRecordBean;
import com.torbeno.libcommon.bean.IntegralSignRewardBean;
import com.torbeno.libcommon.bean.NameAuthResult;
import com.torbeno.libcommon.bean.SignProcessBean;
import com.torbeno.libcommon.bean.UserRecordResp;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.module.me.api.ApiClient;
import com.torbeno.module.me.contacts.MyInviteContacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Every request method here follows the same pattern: register the Disposable, forward the one
 * emitted value to the view in onNext, and leave error handling to the BaseObserver superclass,
 * since no onError is overridden in this class.
 */
public class MyInvitePresenter extends BasePresenter<MyInviteContacts.View> implements MyInviteContacts.IMyInvitePre {


    public MyInvitePresenter(MyInviteContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getUserInviteList(String user_id) {
        // user_id is passed through unchanged. onComplete is empty, so the view learns of this
        // request only through userInviteListSuccess.
        ApiClient.getInstance().getUserInviteList(user_id, new BaseObserver<UserRecordResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(UserRecordResp userRecordResp) {

                MvpRef.get().userInviteListSuccess(userRecordResp);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getSignProcess() {
        // The view callback shares the name getSignProcess with this method, but it is the view's
        // method that receives the bean.
        ApiClient.getInstance().getSignProcess(new BaseObserver<SignProcessBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(SignProcessBean bean) {
                MvpRef.get().getSignProcess(bean);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void signIn(String date) {
        // The date string goes to the server as given, with no parsing or formatting here, so the
        // caller must supply it in the form the API expects.
        ApiClient.getInstance().signIn(date, new BaseObserver<IntegralSignRewardBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(IntegralSignRewardBean bean) {
                MvpRef.get().signSuccess(bean);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void getMallHomeInfo() {
        // The indicator is shown before the request is made, and this class hides it only in
        // onComplete.
        MvpRef.get().showLoadings();
        ApiClient.getInstance().getMallHomeInfo(new BaseObserver<List<IntegralGoodsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<IntegralGoodsBean> list) {
                MvpRef.get().getHomeInfoSuccess(list);
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }

    @Override
    public void mallExchange(String goods_id, String consignee_id, String remark) {
        MvpRef.get().showLoadings();
        // goods_id, consignee_id and remark are forwarded in that order, and the loading indicator
        // is shown for the whole exchange call.
        ApiClient.getInstance().mallExchange(goods_id, consignee_id, remark, new BaseObserver<IntegralMallExchangeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(IntegralMallExchangeBean bean) {
                MvpRef.get().exchangeSuccess(bean);
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }

    @Override
    public void getRecordList(int page, int total) {
        // page and total are passed straight to getMallIntegralRecord. The view's refresh state is
        // finished in onComplete rather than in onNext, so it ends after the list has been
        // delivered.
        ApiClient.getInstance().getMallIntegralRecord(page, total, new BaseObserver<List<IntegralRecordBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<IntegralRecordBean> list) {
                MvpRef.get().setData(list);
            }

            @Override
            public void onComplete() {
                MvpRef.get().finishRefresh();
            }
        });
    }

    @Override
    public void getDailyTask() {
        ApiClient.getInstance().getDailyTask(new BaseObserver<List<DailyTaskItemBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<DailyTaskItemBean> list) {
                MvpRef.get().getDailyTaskSuccess(list);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void receiveTask(String task_id,String task_key,String type) {
        // The three task arguments are sent as received. The server's String reply goes to
        // receiveSuccess untouched.
        ApiClient.getInstance().receiveTask(task_id, task_key,type,new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                MvpRef.get().receiveSuccess(s);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getNameAuthResult(int realNameGo) {
        // This request uses the libcommon.api BaseObserver, a different class from the
        // libcommon.http one used by the other methods. That is why it can override onErrorCode.
        NewApi.getInstance().getNameAuthResult(new com.torbeno.libcommon.api.BaseObserver<NameAuthResult>(false) {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(NameAuthResult nameAuthResult) {
                // Each app status opens AuthResultPage with examineType 1 and the server's reason
                // as failStr. Status 2 maps to returnResult 3, status 0 to returnResult 1 and
                // status 1 to returnResult 2. Status 3 goes to go2NameAuth instead, and any other
                // status does nothing.
                if (nameAuthResult.getApp_status() == 2) {
                    ARouter.getInstance().build("/moduleMe/AuthResultPage").withString("failStr", nameAuthResult.getReason()).withInt("examineType", 1).withInt("returnResult", 3).navigation();
                } else if (nameAuthResult.getApp_status() == 0) {
                    ARouter.getInstance().build("/moduleMe/AuthResultPage").withString("failStr", nameAuthResult.getReason()).withInt("examineType", 1).withInt("returnResult", 1).navigation();
                } else if (nameAuthResult.getApp_status() == 1) {
                    ARouter.getInstance().build("/moduleMe/AuthResultPage").withString("failStr", nameAuthResult.getReason()).withInt("examineType", 1).withInt("returnResult", 2).navigation();

                } else if (nameAuthResult.getApp_status() == 3) {
                    go2NameAuth(realNameGo);//进入实名认证
                }


            }

            @Override
            public void onErrorCode(int code) {
                // The superclass handling runs first. Code 20013 then gets the same fallback as
                // status 3, so the authentication screen can still open when the result request
                // fails with that code.
                super.onErrorCode(code);
                if (code == 20013)
                    go2NameAuth(realNameGo);//进入实名认证
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Only realNameGo 0 opens AuthenticationActivity. For example, getNameAuthResult(1) with
     * status 3 or error 20013 ends with no navigation at all.
     */
    private void go2NameAuth(int realNameGo) {
        switch (realNameGo) {
            case 0:
                ARouter.getInstance().build("/moduleMe/AuthenticationActivity").navigation();
                break;
        }
    }

    @Override
    public void receiveWelfare() {
        ApiClient.getInstance().receiveWelfare(new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                MvpRef.get().receiveWelfareSucess(s);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void signReminder() {
        // As with the mall calls, the indicator raised here is cleared only by onComplete after
        // signReminderSucess has run.
        MvpRef.get().showLoadings();
        ApiClient.getInstance().signReminder(new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                MvpRef.get().signReminderSucess(s);
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }


}
