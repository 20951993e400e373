package com.mirovik.xqipao.ui.room.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.SignHistoryResp;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;

import butterknife.OnClick;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Daily sign-in as a dialog-styled screen (/index/sign): the action signs in for today
 * (/api/sign/signIn) and shows the day's reward; a second sign-in the same day is refused by the
 * server and its message shown.
 */
public class SignDialogActivity extends BaseActivity<IPresenter> {

    ImageView mIvBg;
    ImageView mIvClose;
    ImageView mIvTitle;
    TextView mTvCurrent;
    ImageView mIvDay1;
    ImageView mIvDay2;
    ImageView mIvDay3;
    ImageView mIvDay4;
    ImageView mIvDay5;
    ImageView mIvDay6;
    ImageView mIvDay7;
    ImageView mIvAction;
    ImageView mViewBottom;
    ProgressBar mProgressBar;
    ImageView mIvReward1;
    ImageView mIvRewardCover1;
    ImageView mIvReward2;
    ImageView mIvRewardCover2;
    ImageView mIvReward3;
    ImageView mIvRewardCover3;
    TextView mTvReward1;
    TextView mTvRewardName1;
    TextView mTvReward2;
    TextView mTvRewardName2;
    TextView mTvReward3;
    TextView mTvRewardName3;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public SignDialogActivity() {
        super(R.layout.activity_sign_dialog);
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        mProgressBar.setMax(7);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_close, R.id.iv_action})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            finish();
            return;
        }
        RemoteDataSource.getInstance().signIn(new BaseObserver<SignHistoryResp.RewardData>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(SignHistoryResp.RewardData reward) {
                mProgressBar.setProgress(Math.min(7, reward.getDay()));
                mTvCurrent.setText("已连续签到" + reward.getDay() + "天，获得" + reward.getName());
                ToastUtils.showShort("签到成功");
            }
        });
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
