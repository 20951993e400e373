/*
 * Runs a daily sign-in screen styled as a dialog. initData loads the sign history and the
 * continuous rewards: the history selects the seven day icons and sets progress and the streak
 * text, and the rewards fill three slots. Tapping the action signs in, shows the new streak and
 * reward, then reloads both. Every request's subscription goes into one CompositeDisposable, which
 * onDestroy clears.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.SignHistoryResp;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;

import java.util.List;

import butterknife.OnClick;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Daily sign-in as a dialog-styled screen (/index/sign): the seven days of the round and the streak
 * (/api/sign/history), the three continuous rewards (/api/sign/rewardContinuous); the action signs in
 * for today (/api/sign/signIn), shows the day's reward and loads both again; a second sign-in the same
 * day is refused by the server and its message shown.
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

    /**
     * Holds each request's subscription so replies still pending when the activity is destroyed
     * can be dropped instead of touching its views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SignDialogActivity() {
        super(R.layout.activity_sign_dialog);
    }

    @Override
    protected IPresenter bindPresenter() {
        // No presenter; every request goes straight to RemoteDataSource.
        return null;
    }

    @Override
    protected void initView() {
        // Max 7 matches the seven day icons. Progress is always capped with Math.min(7, ...), so a
        // 10-day streak sets 7 and shows a full bar.
        mProgressBar.setMax(7);
    }

    @Override
    protected void initData() {
        loadHistory(true);
        loadRewards();
    }

    /** The seven days (selected when signed) and the progress; the streak text unless a sign-in has just set it. */
    private void loadHistory(final boolean streakText) {
        RemoteDataSource.getInstance().getSignHostory(new BaseObserver<SignHistoryResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(SignHistoryResp history) {
                ImageView[] days = {mIvDay1, mIvDay2, mIvDay3, mIvDay4, mIvDay5, mIvDay6, mIvDay7};
                for (int i = 0; i < days.length; i++) {
                    // A day is selected only when the list has an entry at that index with status
                    // 1. A null or short list leaves the rest unselected; a 3-entry list leaves
                    // days 4 to 7 off.
                    days[i].setSelected(history.getList() != null && i < history.getList().size() && history.getList().get(i).getStatus() == 1);
                }
                mProgressBar.setProgress(Math.min(7, history.getSign_days()));
                // After a sign-in this is false, so the text set in onViewClicked, which names the
                // reward, is not overwritten by the plain streak text.
                if (streakText) {
                    mTvCurrent.setText("已连续签到" + history.getSign_days() + "天");
                }
            }
        });
    }

    /** The three continuous rewards: their days, names and pictures, covered once reached. */
    private void loadRewards() {
        RemoteDataSource.getInstance().getSignRewardList(new BaseObserver<List<SignHistoryResp.RewardData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<SignHistoryResp.RewardData> rewards) {
                TextView[] days = {mTvReward1, mTvReward2, mTvReward3};
                TextView[] names = {mTvRewardName1, mTvRewardName2, mTvRewardName3};
                ImageView[] pictures = {mIvReward1, mIvReward2, mIvReward3};
                ImageView[] covers = {mIvRewardCover1, mIvRewardCover2, mIvRewardCover3};
                // Fills at most three slots. With fewer rewards, the remaining slots keep whatever
                // they showed before.
                for (int i = 0; i < 3 && i < rewards.size(); i++) {
                    days[i].setText("连续" + rewards.get(i).getDay() + "天");
                    names[i].setText(rewards.get(i).getName());
                    // An empty or null picture skips loading and leaves the image as it was.
                    if (!TextUtils.isEmpty(rewards.get(i).getPicture())) {
                        Glide.with(SignDialogActivity.this).load(rewards.get(i).getPicture()).into(pictures[i]);
                    }
                    // Status 1 shows the cover over a reached reward; any other value hides it.
                    covers[i].setVisibility(rewards.get(i).getStatus() == 1 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.iv_action})
    public void onViewClicked(View view) {
        // Close finishes the screen; the only other bound view is the action, which signs in.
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
                // The returned day is taken as the streak. Day 9 sets progress 7 and text 已连续签到9天
                // followed by the reward name.
                mProgressBar.setProgress(Math.min(7, reward.getDay()));
                mTvCurrent.setText("已连续签到" + reward.getDay() + "天，获得" + reward.getName());
                ToastUtils.showShort("签到成功");
                // Passing false keeps the text just set. Both reloads pick up the new day
                // selection and the reward covers.
                loadHistory(false);
                loadRewards();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests before the activity and its views go away.
        disposables.clear();
        super.onDestroy();
    }
}
