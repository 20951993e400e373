/*
 * Sends the mic-queue requests through ApiClient and reports results to the attached
 * AuditionInOrderContacts.View. Each request registers its disposable with addDisposable on
 * subscribe. Each result is dropped if the view has detached by the time it arrives. Fetching
 * delivers the list and the count, while the three changes (accept one, remove one, accept all)
 * report success from onComplete and carry no data back.
 */
package com.torbeno.room.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.bean.ApplyWheatUsersResp;
import com.torbeno.room.contacts.AuditionInOrderContacts;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class AuditionInOrderPresenter extends BasePresenter<AuditionInOrderContacts.View> implements AuditionInOrderContacts.IAuditionInOrderPre {

    public AuditionInOrderPresenter(AuditionInOrderContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void applyWheatUsers(String roomId) {
        ApiClient.getInstance().applyWheatList(roomId, new BaseObserver<ApplyWheatUsersResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ApplyWheatUsersResp resp) {
                if (!isViewAttach()) {
                    return;
                }
                // A null list becomes an empty one, so the view receives an empty list rather than
                // null. The list is set before the count.
                MvpRef.get().setApplyWheatUsersData(resp.getList() == null ? new ArrayList<ApplyWheatUsersResp.ListData>() : resp.getList());
                MvpRef.get().setUserCount(resp.getCount());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void deleteApply(String ids, String roomId, final int position) {
        // ids is passed on unchanged. The dialog sends either a tapped row's id or the user's own
        // entry id.
        ApiClient.getInstance().deleteApply(ids, roomId, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onComplete() {
                // Success is signalled from onComplete rather than onNext, and only to an attached
                // view. The position is echoed back unchanged.
                if (isViewAttach()) {
                    MvpRef.get().deleteApplySuccess(position);
                }
            }
        });
    }

    @Override
    public void agreeApply(String id, String roomId, final int position) {
        ApiClient.getInstance().agreeApply(id, roomId, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onComplete() {
                if (isViewAttach()) {
                    MvpRef.get().agreeApplySuccess(position);
                }
            }
        });
    }

    @Override
    public void agreeApplyAll(String roomId) {
        ApiClient.getInstance().agreeApplyAll(roomId, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onComplete() {
                if (isViewAttach()) {
                    // No position is returned here, so the view only learns that the whole queue
                    // was accepted.
                    MvpRef.get().agreeApplyAllSuccess();
                }
            }
        });
    }
}
