/*
 * Starts a room search and a user search for the same keyword at once, each through ApiClient with
 * its own observer. Each observer keeps the latest list from onNext and passes it to the view only
 * in onComplete. The two results therefore reach the view independently, in whichever order the
 * requests finish. Both subscriptions are added to the presenter's disposables, which each new
 * search clears first.
 */
package com.torbeno.module.index.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.module.index.api.ApiClient;
import com.torbeno.module.index.bean.RoomModel;
import com.torbeno.module.index.bean.SearchUserResp;
import com.torbeno.module.index.contacts.SearchContacts;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches rooms and users by one keyword; each result list reaches the view on its own, an empty
 * reply as an empty list.
 */
public class SearchPresenter extends BasePresenter<SearchContacts.View> implements SearchContacts.ISearchPre {

    public SearchPresenter(SearchContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void search(String keyword) {
        // Runs before the two new subscriptions are added, so it clears only what earlier calls
        // left behind and never this call's requests.
        mDisposables.clear();
        ApiClient.getInstance().searchRoom(keyword, new BaseObserver<List<RoomModel>>() {
            private List<RoomModel> result = new ArrayList<>();

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<RoomModel> roomModels) {
                // Replaces the kept list rather than adding to it, so if several lists were
                // emitted only the last would be shown.
                result = roomModels;
            }

            @Override
            public void onComplete() {
                // Delivered only on completion; a request that ends in an error never reaches this
                // method, so the view gets no room result for that search.
                MvpRef.get().searchRoomResult(result);
            }
        });
        // Independent of the room request above: neither waits for the other, and either can fail
        // without holding back the other's result.
        ApiClient.getInstance().searchUser(keyword, new BaseObserver<List<SearchUserResp>>() {
            private List<SearchUserResp> result = new ArrayList<>();

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<SearchUserResp> users) {
                result = users;
            }

            @Override
            public void onComplete() {
                MvpRef.get().searchUserResult(result);
            }
        });
    }
}
