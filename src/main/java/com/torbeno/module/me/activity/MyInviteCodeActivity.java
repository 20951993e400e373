/*
 * Shows the user's invite code with copy, share and rules actions, and below it two tabs, invite
 * records and earnings records, backed by a ViewPager. initData shows userCode and asks
 * MyInvitePresenter for the invite list of userId. The answer arrives in userInviteListSuccess,
 * which writes the reward count and only then gives the pager its two UserRecordFragment pages.
 * Tab and pager are kept in step by two listeners: choosing a tab moves the pager, and a page
 * swipe selects the matching tab, which in turn restyles the titles.
 */
package com.torbeno.module.me.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.adapter.MyFragmentPagerAdapter;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.DailyTaskItemBean;
import com.torbeno.libcommon.bean.IntegralGoodsBean;
import com.torbeno.libcommon.bean.IntegralMallExchangeBean;
import com.torbeno.libcommon.bean.IntegralRecordBean;
import com.torbeno.libcommon.bean.IntegralSignRewardBean;
import com.torbeno.libcommon.bean.SignProcessBean;
import com.torbeno.libcommon.bean.UserRecordResp;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.ShareDialog;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.contacts.MyInviteContacts;
import com.torbeno.module.me.fragment.UserRecordFragment;
import com.torbeno.module.me.presenter.MyInvitePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 我的邀请码
 */
public class MyInviteCodeActivity extends BaseMvpActivity<MyInvitePresenter> implements MyInviteContacts.View {

    @BindView(R2.id.tv_copy)
    TextView tv_copy;
    @BindView(R2.id.tv_invite)
    TextView tv_invite;
    /**
     * Filled from launch extras of the same names by the ARouter injector; userCode is shown,
     * copied and shared, and userId picks whose invite list is loaded.
     */
    public String userCode;
    public String userId;
    public String head_url;
    @BindView(R2.id.tv_hint)
    TextView tv_hint;
    @BindView(R2.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    private UserRecordResp mUserRecordResp = null;
    @BindView(R2.id.tv_invite_count)
    TextView tv_invite_count;
    private UserRecordFragment userRecordFragment1;
    private UserRecordFragment userRecordFragment2;

    @Override
    protected MyInvitePresenter bindPresenter() {
        return new MyInvitePresenter(this, this);
    }

    @Override
    protected void initData() {
        tv_invite.setText(userCode);
        MvpPre.getUserInviteList(userId);

    }

    private TextView tv1Title;
    private TextView tv2Title;

    @Override
    protected void initView() {
        super.initView();
        // Both tabs use the same custom layout, and its tv_tab_title view is kept in tv1Title and
        // tv2Title so the listeners below can restyle them; tab 1 starts in the chosen style and
        // tab 2 in the unchosen one.
        TabLayout.Tab tab1 = mTabLayout.newTab().setCustomView(R.layout.tab_message_layout);
        tv1Title = tab1.getCustomView().findViewById(R.id.tv_tab_title);
        tv1Title.setText("邀请记录");
        tv1Title.setTextColor(ContextCompat.getColor(this, R.color.color_E7E7F0));
        tv1Title.setBackground(getResources().getDrawable(R.drawable.shape_me_createroom_choose));
        tv1Title.setTextSize(14);
        // Passing true selects tab 1 now, before the listener is attached, so its chosen look
        // comes from the lines above rather than from onTabSelected.
        mTabLayout.addTab(tab1, true);
        TabLayout.Tab tab2 = mTabLayout.newTab().setCustomView(R.layout.tab_message_layout);
        tv2Title = tab2.getCustomView().findViewById(R.id.tv_tab_title);
        tv2Title.setTextColor(ContextCompat.getColor(this, R.color.color_5A5D70));
        tv2Title.setBackground(getResources().getDrawable(R.drawable.me_shape_me_record_unchoose));
        tv2Title.setTextSize(14);
        tv2Title.setText("收益记录");
        mTabLayout.addTab(tab2);

        // With two tabs, position 0 styles tv1Title and any other position styles tv2Title.
        // Choosing tab 2 runs onTabUnselected for tab 1 (grey text, unchosen background) and
        // onTabSelected for tab 2 (light text, chosen background), then moves the pager to page 1.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    tv1Title.setTextColor(ContextCompat.getColor(MyInviteCodeActivity.this, R.color.color_E7E7F0));
                    tv1Title.setBackground(getResources().getDrawable(R.drawable.shape_me_createroom_choose));
                    tv1Title.setTextSize(14);
                } else {
                    tv2Title.setTextColor(ContextCompat.getColor(MyInviteCodeActivity.this, R.color.color_E7E7F0));
                    tv2Title.setBackground(getResources().getDrawable(R.drawable.shape_me_createroom_choose));
                    tv2Title.setTextSize(14);
                }
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    tv1Title.setTextColor(ContextCompat.getColor(MyInviteCodeActivity.this, R.color.color_5A5D70));
                    tv1Title.setBackground(getResources().getDrawable(R.drawable.me_shape_me_record_unchoose));
                    tv1Title.setTextSize(14);
                } else {
                    tv2Title.setTextColor(ContextCompat.getColor(MyInviteCodeActivity.this, R.color.color_5A5D70));
                    tv2Title.setBackground(getResources().getDrawable(R.drawable.me_shape_me_record_unchoose));
                    tv2Title.setTextSize(14);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a tab that is already selected goes to onTabReselected, which does
                // nothing, so the pager and tab listeners do not call each other in a loop.
                mTabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R2.id.iv_back, R2.id.iv_copy, R2.id.tv_save, R2.id.ry_rule})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.iv_copy) {
            // Copying is skipped, with no toast, when userCode is null or empty; otherwise the
            // code goes on the clipboard as plain text labelled text.
            if (!TextUtils.isEmpty(userCode)) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("text", userCode);
                // 将ClipData内容放到系统剪贴板里
                cm.setPrimaryClip(mClipData);
                ToastUtils.show("已复制到粘贴板");
            }
        } else if (i == R.id.tv_save) {
            // A new ShareDialog is built on each tap, carrying the current userCode.
            ShareDialog shareDialog = new ShareDialog(this, userCode);
            shareDialog.show();
        } else if (i == R.id.ry_rule) {
            // Opens the rules page by its ARouter path; the path must match the one registered for
            // that activity.
            ARouter.getInstance().build("/me/InviteHelpActivity").navigation();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_my_invite_code;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void getHomeInfoSuccess(List<IntegralGoodsBean> list) {
    }

    @Override
    public void getDailyTaskSuccess(List<DailyTaskItemBean> list) {
    }

    @Override
    public void exchangeSuccess(IntegralMallExchangeBean integralMallExchangeBean) {
    }

    @Override
    public void signSuccess(IntegralSignRewardBean integralSignRewardBean) {
    }

    @Override
    public void receiveSuccess(String message) {
    }

    @Override
    public void receiveWelfareSucess(String message) {
    }

    @Override
    public void signReminderSucess(String message) {
    }

    @Override
    public void getSignProcess(SignProcessBean signProcessBean) {
    }

    @Override
    public void setData(List<IntegralRecordBean> integralRecordBeanList) {

    }

    /**
     * Keeps the response, shows the reward count, then builds the two record pages from that same
     * response, tagged 01 and 02, and puts the pager on page 0 without animation.
     */
    @Override
    public void userInviteListSuccess(UserRecordResp mUserRecordResp) {
        this.mUserRecordResp = mUserRecordResp;
        // The count sentence is written only when SpUtils.isInputCorrect returns false for the
        // count; otherwise tv_invite_count keeps its previous text.
        if (!SpUtils.isInputCorrect(mUserRecordResp.getCount())) {
            tv_invite_count.setText("目前已经有" + mUserRecordResp.getCount() + "人获得奖励");
        }
        LogUtils.d("info", "dbg_tips1=============" + mUserRecordResp.getCount());
        LogUtils.d("info", "dbg_tips2=============" + mUserRecordResp.getUsers().size());
        mUserRecordResp.getUsers();
        List<Fragment> fragmentList = new ArrayList<>();

        userRecordFragment1 = UserRecordFragment.newInstance(mUserRecordResp, "01");
        userRecordFragment2 = UserRecordFragment.newInstance(mUserRecordResp, "02");
        fragmentList.add(userRecordFragment1);
        fragmentList.add(userRecordFragment2);
        // A new adapter replaces any earlier one, so a repeated reply rebuilds both pages rather
        // than adding more.
        viewpager.setAdapter(new MyFragmentPagerAdapter(fragmentList, getSupportFragmentManager()));
        viewpager.setCurrentItem(0, false);
    }

    // True when the input is null, empty or the text "null".
    public static boolean isInputCorrect(String strInput) {
        // Matching is exact and case-sensitive: "NULL" or " " gives false.
        if (strInput == null || strInput.equals("") || strInput.equals("null")) {
            return true;
        }
        return false;
    }
}
