/*
 * Serves two requests for the chat "more" page, and each observer adds its Disposable to the
 * presenter so the request can be cancelled. Only the profile result goes back to the view. The
 * blacklist outcome is shown as a toast.
 */
package com.mirovik.xqipao.ui.chart.presenter;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.chart.contacts.ChatMoreContacts;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.EmChatUserInfo;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.LogUtils;

import io.reactivex.disposables.Disposable;

/**
 * The chat "more" page: the peer's profile by Hyphenate name and putting the peer on the blacklist
 * (/Api/UserCenterApi/addBlackUser, type 1 = add), then on the IM's blacklist too.
 */
public class ChatMorePresenter extends BasePresenter<ChatMoreContacts.View> implements ChatMoreContacts.IChatMorePre {

    public ChatMorePresenter(ChatMoreContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void addUser2BlackList(String toChatUsername, String toEasemob) {
        // toChatUsername is the id sent to the server and toEasemob the name used with the IM. The
        // IM blacklist is touched only after the server call reaches onNext.
        RemoteDataSource.getInstance().removeUserBlack(toChatUsername, 1, new com.mirovik.xqipao.data.api.BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                try {
                    // Runs synchronously inside the callback. A HyphenateException leaves the
                    // server entry in place and shows the IM's error message instead of the
                    // success toast.
                    EMClient.getInstance().contactManager().addUserToBlackList(toEasemob, true);
                    ToastUtils.show("已加入黑名单");
                } catch (HyphenateException e) {
                    LogUtils.e("ChatMorePresenter", e.getMessage());
                    ToastUtils.show(e.getMessage());
                }
            }
        });
    }

    @Override
    public void getEmChatUserInfo(String toUserId) {
        api.getInfoByEmChat(toUserId, new BaseObserver<EmChatUserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(EmChatUserInfo info) {
                // Guards against a view that went away while the request was running.
                if (isViewAttach()) {
                    MvpRef.get().userInfo(info);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
