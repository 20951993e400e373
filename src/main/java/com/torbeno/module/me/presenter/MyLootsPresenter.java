/*
 * Presenter for the loot screens. getList and getRecord fetch pages of LootListResp through
 * LootApiClient, msg fetches LootMsgModel entries, and getDiamonds reads a balance through
 * ApiClient. Every result goes to the view through MvpRef. getData turns a tab index into the type
 * string that getList sends. Both list calls return the requested page with the data and call the
 * view's onComplete when the stream finishes, and getList also calls it after an error.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.LootBalanceResp;
import com.torbeno.libcommon.bean.LootListResp;
import com.torbeno.libcommon.bean.LootMsgModel;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.module.me.api.ApiClient;
import com.torbeno.module.me.api.LootApiClient;
import com.torbeno.module.me.contacts.MyLootsConacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyLootsPresenter extends BasePresenter<MyLootsConacts.View>  implements MyLootsConacts.IMyLootsPre {

    public MyLootsPresenter(MyLootsConacts.View view, Context context) {
        super(view, context);
    }


    @Override
    public void getList(int page, String type) {
        // page is echoed back in setData so the view can tell a first page from a later one. The
        // logged size assumes a non-null list.
        LootApiClient.getInstance().getList(page,type, new BaseObserver<List<LootListResp>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<LootListResp> lootListResp) {
                LogUtils.d("info","dev_gggg2================" + lootListResp.size());
                MvpRef.get().setData(page,lootListResp);

            }

            // onComplete is called after an error as well, so the view's loading or refresh state
            // still ends when this request fails. getRecord has no such override.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MvpRef.get().onComplete();
            }

            @Override
            public void onComplete() {
                MvpRef.get().onComplete();

            }
        });
    }

    @Override
    public void getRecord(int page, String type) {
        // This uses the same page-echo and completion handling as getList, but it calls
        // getLootRecord.
        LootApiClient.getInstance().getLootRecord(page,type, new BaseObserver<List<LootListResp>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<LootListResp> lootListResp) {
                LogUtils.d("info","dev_gggg2================" + lootListResp.size());
                MvpRef.get().setData(page,lootListResp);

            }

            @Override
            public void onComplete() {
                MvpRef.get().onComplete();

            }
        });
    }

    @Override
    public void msg() {
        // The message list goes to msgSucess as received. Nothing happens on completion.
        LootApiClient.getInstance().msg(new BaseObserver<List<LootMsgModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<LootMsgModel> lootMsgModel) {
                MvpRef.get().msgSucess(lootMsgModel);

            }

            @Override
            public void onComplete() {


            }
        });
    }

    /**
     * Tab index 0 sends "run", 1 sends "all" and 2 sends "my". For example, getData(1, 3) calls
     * getList(3, "all"). Any other index makes no request.
     */
    public void getData(int index,int page) {

        if (index == 0) {
            LogUtils.d("info","dev_index01===============");
            getList(page,"run");
        } else if (index == 1) {
            LogUtils.d("info","dev_index02===============");
            getList(page,"all");
        } else if (index == 2) {
            LogUtils.d("info","dev_index03===============");
            getList(page,"my");
        }
    }

    @Override
    public void getDiamonds() {
        // The balance comes from ApiClient rather than LootApiClient, but it is registered and
        // delivered the same way as the list calls.
        ApiClient.getInstance().getDiamonds(new BaseObserver<LootBalanceResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(LootBalanceResp resp) {
                MvpRef.get().getDiamondsSucess(resp);

            }

            @Override
            public void onComplete() {


            }
        });

    }
}
