/*
 * Loot screen showing a diamond balance, a flipping ticker of participation messages and three
 * MyLootsFragment tabs. It serves as the view for MyLootsPresenter: initData and each
 * pull-to-refresh request the balance and the messages, and the replies come back through
 * getDiamondsSucess and msgSucess. Each refresh also broadcasts the index of the selected tab. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy, and a loot-change
 * event fetches the balance again.
 */
package com.torbeno.module.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.torbeno.libcommon.adapter.MyFragmentPagerAdapter;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.LootBalanceResp;
import com.torbeno.libcommon.bean.LootListResp;
import com.torbeno.libcommon.bean.LootMsgModel;
import com.torbeno.libcommon.event.LootChangeSucessEvent;
import com.torbeno.libcommon.event.UserScorevent;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.contacts.MyLootsConacts;
import com.torbeno.module.me.fragment.LootPurchaseDialogFragment;
import com.torbeno.module.me.fragment.MyLootRuleDialogFragment;
import com.torbeno.module.me.fragment.MyLootsFragment;
import com.torbeno.module.me.presenter.MyLootsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LootActivity extends BaseMvpActivity<MyLootsPresenter> implements MyLootsConacts.View {

    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.tv_balance)
    TextView tv_balance;
    @BindView(R2.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    @BindView(R2.id.vf_switcher)
    ViewFlipper vfSwitcher;
    private ArrayList<String> news = new ArrayList<>();
    /**
     * Only set here, so it is always 0 and the first tab is selected when the tabs are built.
     */
    private int type = 0;
    /**
     * Holds the ticker texts that msgSucess builds; it is cleared and refilled in place on every
     * reply.
     */
    private List<String> defaultNews=new ArrayList<>();
    /**
     * A separate copy of the texts last put into the flipper, which initSwitcher compares against
     * the new list.
     */
    private List<String> shownNews=new ArrayList<>();
    public String userCode;
    public String userId;
    public String head_url;
    /**
     * Index of the selected pager page. It starts at 0, onPageSelected updates it, and each
     * refresh sends it.
     */
    private int mPosition=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }
    @Override
    protected MyLootsPresenter bindPresenter() {
        return new MyLootsPresenter(this,this);
    }

    @Override
    protected void initData() {
        if (defaultNews!=null&&defaultNews.size()>0){
            defaultNews.clear();
        }
        // Both requests go out before the tabs are built, and their replies arrive later through
        // msgSucess and getDiamondsSucess.
        MvpPre.getDiamonds();
        MvpPre.msg();
        List<Fragment> fragmentList = new ArrayList<>();
        String[] titles=new String[]{"进行中","往期记录","我的夺宝"};
        // Fragment arguments 0, 1 and 2 match the tab indexes of the three titles.
        fragmentList.add(MyLootsFragment.newInstance(0));
        fragmentList.add(MyLootsFragment.newInstance(1));
        fragmentList.add(MyLootsFragment.newInstance(2));
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(fragmentList, getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        mTabLayout.setViewPager(viewpager,titles);
        mTabLayout.setCurrentTab(type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh runs the onRefresh callback below, so every resume reloads the messages and
        // the balance.
        smartRefreshLayout.autoRefresh();
        // Flipping restarts here and stops in onPause, so the ticker animates only while the
        // screen is in the foreground.
        if (vfSwitcher!=null&&news!=null){
           vfSwitcher.startFlipping();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (vfSwitcher!=null){
            vfSwitcher.stopFlipping();
        }
    }
    @Override
    protected void initView() {
        super.initView();
        mPosition=0;
        // Only pull-to-refresh is enabled; with load-more turned off, the empty onLoadMore has no
        // effect.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);
        //刷新
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MvpPre.msg();
                MvpPre.getDiamonds();
                // Sends the selected tab index as the "position" extra. For example, after a swipe
                // to the third tab, position 2 is sent.
                Intent intent = new Intent();
                intent.setAction("com.mirovik.fvoice.loot.position");
                intent.putExtra("position",mPosition);
                sendBroadcast(intent);
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mPosition=i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        changStatusIconCollor(true);

    }


    /**
     * One handler serves four ids, branching on the clicked view's id: back closes the screen, the
     * rule and recharge items open dialogs, and the record item routes to another activity.
     */
    @OnClick({R2.id.ry_back,R2.id.ry_loot_rule,R2.id.ly_record,R2.id.tv_recharge})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ry_back) {
            finish();
        } else if (id == R.id.ry_loot_rule) {
            //夺宝规则
            new MyLootRuleDialogFragment().show(getSupportFragmentManager());
        } else if (id == R.id.ly_record) {
            //战绩
            ARouter.getInstance().build("/moduleIntegral/LootRecordActivity").navigation();
        } else if (id == R.id.tv_recharge) {
            //充值
            new LootPurchaseDialogFragment().show(getSupportFragmentManager());
        }
    }





    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_loot;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Returns true when the string is null, empty or the literal text "null". For example, "null"
     * gives true and "12" gives false.
     */
    public static boolean isInputCorrect(String temp)
    {
        return (temp == null || temp.equals("") || temp.equals("null"));
    }
    @Override
    public void setData(int type, List<LootListResp> beans) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userScore(UserScorevent event) {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lootChangeSucess(LootChangeSucessEvent event) {
        MvpPre.getDiamonds();
    }
    private void initSwitcher(List<String> textList) {
        // The count and the texts are compared, so only an identical list keeps the texts already
        // shown.
        if (vfSwitcher.getChildCount() == textList.size() && shownNews.equals(textList)) {   //如果之前已经初始化 过 不需要重复初始化
            return;
        }
        // Flipping stops before the old children are removed, and restarts once one inflated item
        // per text has been added with a 2000 ms interval.
        vfSwitcher.stopFlipping();
        vfSwitcher.removeAllViews();
        // A copy is needed because defaultNews is cleared and refilled in place; if shownNews were
        // the same list, equals would always hold after a refill and the flipper would never be
        // rebuilt.
        shownNews = new ArrayList<>(textList);
        for (String text : textList) {
            View notice = getLayoutInflater().inflate(R.layout.integral_item_loot_flipper, null);
            TextView tvFlipperMsg =(TextView) notice.findViewById(R.id.tv_flipper_msg);
            tvFlipperMsg.setText(text);
            vfSwitcher.addView(notice);
        }
        vfSwitcher.setInAnimation(this, R.anim.integral_flipper_in);
        vfSwitcher.setOutAnimation(this, R.anim.integral_flipper_out);
        vfSwitcher.setFlipInterval(2000);
        vfSwitcher.setAutoStart(true);
        vfSwitcher.startFlipping();
    }
    @Override
    public void msgSucess(List<LootMsgModel> data) {
        // For example, two models produce two lines built from each nickname and goods name. A
        // null or empty reply adds the fallback line twice, which gives the flipper two children.
        defaultNews.clear();
        if (data!=null&&data.size()>0){
            //广播
            for (int i = 0; i < data.size(); i++) {
                LootMsgModel model = data.get(i);
                defaultNews.add(model.getNickname()+"正在参与"+model.getGoods_name()+"夺宝活动一起加入吧！");
            }
        }else {
            defaultNews.add("参与夺宝大作战，各种福利等你来拿");
            defaultNews.add("参与夺宝大作战，各种福利等你来拿");
        }
        initSwitcher(defaultNews);
    }

    @Override
    public void getDiamondsSucess(LootBalanceResp data) {
        // The refresh indicator stops when the balance reply arrives; the message reply does not
        // end it.
        smartRefreshLayout.finishRefresh();
        // The text changes only when SpUtils.isInputCorrect returns false for the diamonds string;
        // otherwise the previous balance stays on screen.
        if (!SpUtils.isInputCorrect(data.getDiamonds())){
            tv_balance.setText(data.getDiamonds());
        }
    }

    @Override
    public void onComplete() {

    }
}
