/*
 * Reads the user's real-name status from RemoteDataSource and switches between a status panel and
 * two application tabs. Status 1 or 2 shows the panel, with a passed message for 2 and an
 * under-review message for 1. Any other value, or a null reply treated as 0, shows the tabs. A
 * NameIdentifySuccessEvent on the EventBus reloads the status, so the screen stays registered from
 * initView until onDestroy.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.NameAuthResult;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.data.even.NameIdentifySuccessEvent;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.fragment.AliIdentifyFragment;
import com.mirovik.xqipao.ui.me.fragment.ManualIdentifyFragment;
import com.torbeno.libcommon.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Real-name verification: the state of my check (/api/javaAuth/getAppStatus/{id}); under review or
 * passed shows that state, otherwise the two ways to apply (quick with face check, or manual with
 * ID photos) as tabs.
 */
public class NameIdentifyAcitivity extends BaseActivity<IPresenter> {

    private static final String[] TITLES = {"快速认证", "人工认证"};

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_tip_success)
    TextView mTvTipSuccess;
    @BindView(R.id.ll_success)
    LinearLayout mLLSuccess;

    /**
     * Subscriptions of the status requests, cleared in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public NameIdentifyAcitivity() {
        super(R.layout.activity_name_identify);
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Registered here so identifySuccess can receive events; the unregister in onDestroy must
        // match it.
        EventBus.getDefault().register(this);
        mTvTitle.setText("实名认证");
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the quick fragment; every other position is the manual one.
                return position == 0 ? new AliIdentifyFragment() : new ManualIdentifyFragment();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }
        });
        mSlidingTabLayout.setViewPager(mViewPager, TITLES);
        // The panel starts hidden and the tabs visible until the status reply arrives.
        mLLSuccess.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Looks up the status for the user id stored by SpUtils.
        RemoteDataSource.getInstance().getNameAuthStatus(SpUtils.getUserId(), new JavaBaseObserver<NameAuthResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(NameAuthResult result) {
                showState(null == result ? 0 : result.getStatus());
            }
        });
    }

    private void showState(int status) {
        // Example: status 1 gives done, hides tabs and pager, and shows the review message.
        boolean done = status == 1 || status == 2;
        mLLSuccess.setVisibility(done ? View.VISIBLE : View.GONE);
        mSlidingTabLayout.setVisibility(done ? View.GONE : View.VISIBLE);
        mViewPager.setVisibility(done ? View.GONE : View.VISIBLE);
        // The text is set even when the panel is hidden; only status 2 gets the passed wording.
        mTvTipSuccess.setText(status == 2 ? "您已完成实名认证" : "您的认证资料已提交，请等待审核");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void identifySuccess(NameIdentifySuccessEvent event) {
        // Fetches the status again rather than assuming one, so the panel shows whatever the
        // server now reports.
        initData();
    }

    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops events from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        disposables.clear();
        super.onDestroy();
    }
}
