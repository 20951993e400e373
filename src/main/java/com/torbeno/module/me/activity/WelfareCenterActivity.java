/*
 * Shows the user's points, a seven-column sign-in calendar, a sign button and a push-reminder
 * switch, and opens task, detail and help screens. Each onResume, ReceiveNewWefareEvent or
 * ReceiveScoreEvent asks the presenter for sign progress, and the reply in getSignProcess updates
 * score, switch, calendar and button. Tapping the enabled sign button calls signIn, and
 * signSuccess disables the button and fetches progress again. The switch opens a reminder dialog
 * whose exit listener calls signReminder; signReminderSucess then closes the dialog and sets the
 * switch. EventBus registration lasts from initView to onDestroy.
 */
package com.torbeno.module.me.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.torbeno.libcommon.adapter.MyFragmentPagerAdapter;
import com.torbeno.libcommon.adapter.SignDayAdapter;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.DailyTaskItemBean;
import com.torbeno.libcommon.bean.IntegralGoodsBean;
import com.torbeno.libcommon.bean.IntegralMallExchangeBean;
import com.torbeno.libcommon.bean.IntegralRecordBean;
import com.torbeno.libcommon.bean.IntegralSignRewardBean;
import com.torbeno.libcommon.bean.SignModel;
import com.torbeno.libcommon.bean.SignProcessBean;
import com.torbeno.libcommon.bean.UserRecordResp;
import com.torbeno.libcommon.event.ReceiveNewWefareEvent;
import com.torbeno.libcommon.event.ReceiveScoreEvent;
import com.torbeno.libcommon.event.UserScorevent;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.NewSpaceItemDecoration;
import com.torbeno.libcommon.widget.dialog.SignRemmberDialog;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.contacts.MyInviteContacts;
import com.torbeno.module.me.fragment.PointExchangeFragment;
import com.torbeno.module.me.presenter.MyInvitePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelfareCenterActivity extends BaseMvpActivity<MyInvitePresenter> implements MyInviteContacts.View {

    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    @BindView(R2.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R2.id.sw0)
    Switch sw0;
    @BindView(R2.id.rv_sign_day)
    RecyclerView rvSignDay;
    @BindView(R2.id.iv_sign)
    ImageView iv_sign;
    @BindView(R2.id.tv_integral)
    TextView tvIntegral;
    @BindView(R2.id.iv_wefare)
    ImageView iv_wefare;
    private SignRemmberDialog signRemmberDialog;
    private SignDayAdapter signDayAdapter;

    private UserRecordResp mUserRecordResp = null;

    private PointExchangeFragment userRecordFragment1;

    /**
     * Filled from the intent extras of the same names by
     * WelfareCenterActivity$$ARouter$$Autowired.inject.
     */
    public String userCode;
    public String userId;
    public String head_url;
    private SignProcessBean processBean;
    private int indexType = 0;

    @Override
    protected MyInvitePresenter bindPresenter() {
        return new MyInvitePresenter(this, this);
    }

    @Override
    protected void initData() {
        // The pager holds a single PointExchangeFragment, so item 0 is the only page; false skips
        // the scroll animation.
        List<Fragment> list = new ArrayList<>();
        userRecordFragment1 = PointExchangeFragment.newInstance();
        list.add(userRecordFragment1);
        viewpager.setAdapter(new MyFragmentPagerAdapter(list, getSupportFragmentManager()));
        viewpager.setCurrentItem(0,false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asked on every resume, so the score, switch and calendar are read again each time the
        // screen comes back to the front.
        MvpPre.getSignProcess();
    }

    @Override
    protected void initView() {
        super.initView();
        // Paired with the unregister in onDestroy so the activity holds one subscription for its
        // life; EventBus refuses a second register of the same subscriber.
        EventBus.getDefault().register(this);

        // Stays disabled until getSignProcess reports today as unsigned, so no sign-in can be sent
        // before the state is known.
        iv_sign.setEnabled(false);

        ImageUtils.loadRes(R.mipmap.me_task_point, iv_wefare);

        signRemmberDialog = new com.torbeno.libcommon.widget.dialog.SignRemmberDialog.Builder(this)
                .setData()
                .setOnExitListener(i -> reminder())
                .create();
        // Back presses and outside touches cannot close the dialog; signReminderSucess dismisses
        // it once the reminder request answers.
        signRemmberDialog.setCancelable(false);
    }

    @OnClick({R2.id.iv_back, R2.id.ry_get_point, R2.id.ly_point_details, R2.id.iv_sign, R2.id.ry_more, R2.id.sw0})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ry_get_point) {//赚取积分日常任务
            // The route yields a fragment instance, which is cast and shown as a dialog under the
            // given tag.
            DialogFragment dialogFragment = (DialogFragment) ARouter.getInstance().build("/me/MakeTaskDialogActivity").navigation();
            dialogFragment.show(getSupportFragmentManager(), "MakeTaskDialogFragment");
        } else if (id == R.id.ly_point_details) {//积分明细
            ARouter.getInstance().build("/moduleIntegral/IntegralRecordActivity").navigation();
        } else if (id == R.id.iv_sign) {
            MvpPre.signIn("2");
        } else if (id == R.id.ry_more) {
            ARouter.getInstance().build("/me/WefareHelpActivity").navigation();
        } else if (id == R.id.sw0) {
            // The setting is sent by the dialog's exit listener through reminder(), and sw0 is
            // then set from the reply in signReminderSucess.
            signRemmberDialog.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_welfare_center;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns true for null, the empty string or the literal text "null", false for anything else;
     * for example "0" gives false.
     */
    public static boolean isInputCorrect(String s) {
        if (s == null || s.equals("") || s.equals("null")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void getSignProcess(SignProcessBean signProcessBean) {
        if (signProcessBean != null) {
            // A missing score is shown as "0" rather than left blank.
            if (signProcessBean.getScore() != null) {
                tvIntegral.setText(signProcessBean.getScore());
            } else {
                tvIntegral.setText("0");
            }

            if (!SpUtils.isInputCorrect(signProcessBean.getIs_popu())) {
                // Only "0" and "1" change the switch; any other value leaves it as it was.
                if (signProcessBean.getIs_popu().equals("0")) {//0关闭1开启
                    sw0.setChecked(false);
                } else if (signProcessBean.getIs_popu().equals("1")){
                    sw0.setChecked(true);
                }
            }

            List<SignModel> list = signProcessBean.getList();
            if (list != null && list.size() > 0) {
                // Marks only the first unsigned day as today, and only when today is unsigned;
                // signs [1,1,0,0,0,0,0] with today "0" set "01" on index 2 and stop.
                for (int i = 0; i < list.size(); i++) {
                    SignModel signModel = list.get(i);
                    if (signProcessBean.getToday().equals("0") && signModel.getSign() == 0) {
                        signModel.setIsToday("01");//刷新今日签到
                        break;
                    }
                }

                // Copies sign into status for the adapter: 0 gives 0, 1 gives 1, and any other
                // sign value leaves status untouched.
                for (int i = 0; i < list.size(); i++) {
                    SignModel signModel = list.get(i);
                    if (signModel.getSign() == 0) {
                        // 未签到
                        list.get(i).setStatus(0);
                    } else if (signModel.getSign() == 1) {
                        // 已签到
                        list.get(i).setStatus(1);
                    }
                }
            }

            // A today value other than "0" or "1" leaves the button as it was, which is disabled
            // on first load.
            if (signProcessBean.getToday().equals("0")) {//今天没签到
                changeSignBtn(true);
            } else if (signProcessBean.getToday().equals("1")) {//今天已经签到
                changeSignBtn(false);
            }

            // The spacing is added only before the first adapter exists, because each
            // addItemDecoration call would stack another one on every refresh.
            if (signDayAdapter == null) {
                rvSignDay.addItemDecoration(new NewSpaceItemDecoration(0, 5));
            }
            // Seven spans put one week on each row; a fresh adapter is built and filled on every
            // refresh.
            rvSignDay.setLayoutManager(new GridLayoutManager(this, 7));
            signDayAdapter = new SignDayAdapter();
            rvSignDay.setAdapter(signDayAdapter);
            signDayAdapter.setNewData(list);
        }
    }

    @Override
    public void signSuccess(IntegralSignRewardBean integralSignRewardBean) {
        ToastUtils.showShort("签到成功");
        if (integralSignRewardBean != null) {
            tvIntegral.setText(integralSignRewardBean.getScore());
        }
        // Disables the button at once so another tap cannot send a second sign-in while the
        // refreshed progress is loading.
        changeSignBtn(false);
        MvpPre.getSignProcess();
    }

    /**
     * true shows the sign-today image and enables taps; false shows the signed image and disables
     * them.
     */
    private void changeSignBtn(boolean hasNotSign) {
        //通过传入布尔值，判断设置 签到显示状态
        if (hasNotSign) {
            iv_sign.setBackgroundResource(R.mipmap.icon_sign_in_today);
            iv_sign.setEnabled(true);
        } else {
            iv_sign.setBackgroundResource(R.mipmap.icon_successful_sign_in);
            iv_sign.setEnabled(false);
        }
    }

    /**
     * Delivered on the main thread because these handlers change views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userScore(UserScorevent event){
        tvIntegral.setText(event.getScore());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveNewWefare(ReceiveNewWefareEvent event){
        MvpPre.getSignProcess();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveScore(ReceiveScoreEvent event){
        MvpPre.getSignProcess();
    }

    /**
     * Called by the reminder dialog's exit listener; the reply arrives in signReminderSucess.
     */
    private void reminder() {
        MvpPre.signReminder();
    }

    /**
     * Required by MyInviteContacts.View; this screen does nothing with these results.
     */
    @Override
    public void getHomeInfoSuccess(List<IntegralGoodsBean> list) {
        
    }

    @Override
    public void setData(List<IntegralRecordBean> list) {

    }

    @Override
    public void exchangeSuccess(IntegralMallExchangeBean integralMallExchangeBean) {

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void getDailyTaskSuccess(List<DailyTaskItemBean> list) {

    }

    @Override
    public void receiveSuccess(String score) {

    }

    @Override
    public void signReminderSucess(String e) {
        // The dialog closes whatever the reply; "0" or "1" then sets the switch with a toast, and
        // other values leave it unchanged.
        signRemmberDialog.dismiss();
        if (!SpUtils.isInputCorrect(e)) {
            if (e.equals("0")) {//0关闭；1开启
                ToastUtils.showShort("推送提醒已关闭");
                sw0.setChecked(false);
            } else if (e.equals("1")){
                ToastUtils.showShort("推送提醒已开启");
                sw0.setChecked(true);
            }
        }
    }

    @Override
    public void receiveWelfareSucess(String s) {

    }

    @Override
    public void userInviteListSuccess(UserRecordResp userRecordResp) {

    }
}
