/*
 * Fetches one user's profile in initData and writes its fields into the bound text views. The user
 * code is kept so that onClick can copy it to the clipboard. The real-name row is hidden in
 * initView and appears only when the response marks the user as verified.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.UserInfoDataModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseFragment;

import butterknife.BindView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A user's profile tab (argument "userId"; /api/user/info): nickname, ID (copyable), age,
 * occupation, city, and the real-name mark.
 */
public class UserDataFragment extends BaseFragment<IPresenter> {

    @BindView(R.id.ll_auth)
    LinearLayout llAuth;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_user_number)
    TextView tvUserNumber;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Stays null until the profile arrives, so onClick does nothing before then.
     */
    private String userCode;

    public static Fragment newInstance(String userId) {
        UserDataFragment fragment = new UserDataFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_data;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        tvCopy.setText("复制");
        // Hidden up front so the row stays hidden if the request fails or returns no user.
        llAuth.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Missing arguments send a null user id to the request.
        String userId = null == getArguments() ? null : getArguments().getString("userId");
        RemoteDataSource.getInstance().userInfoData(userId, null, 1, new BaseObserver<UserInfoDataModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(UserInfoDataModel user) {
                // Skips all writes when the response is empty or the views are not bound.
                if (null == user || null == tvNickName) {
                    return;
                }
                userCode = user.getUser_code();
                tvNickName.setText(user.getNickname());
                // The same code appears twice: once with an "ID:" prefix and once bare.
                tvId.setText("ID:" + userCode);
                tvUserNumber.setText(userCode);
                // An age of 25 renders as "25岁".
                tvAge.setText(user.getAge() + "岁");
                tvOccupation.setText(user.getOccupation());
                tvCity.setText(user.getCity());
                // Only the value 1 shows the real-name row; any other value hides it.
                llAuth.setVisibility(user.getIs_auth() == 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Copies the stored user code as plain text labelled "id". A tap before the profile loads is
     * ignored.
     */
    public void onClick(View view) {
        if (null == userCode) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("id", userCode));
        ToastUtils.showShort("已复制");
    }

    @Override
    public void onDestroyView() {
        // Disposes the profile request so onNext cannot reach views that are being torn down.
        disposables.clear();
        super.onDestroyView();
    }
}
