/*
 * Shows a level screen with a swipeable banner of three pages (charm, wealth and nobility
 * progress), kept in step with a second pager that holds one fragment per page and is moved only
 * through setCurrentItem. initData and onResume ask the presenter for the user's level data.
 * vipInfoSuccess splits the reply into three VipInfo entries tagged "01", "02" and "03" and hands
 * them to the banner, whose loadBanner adapter fills each page's layout by that tag. Selecting a
 * banner page updates the title, the pager's fragment and the ly1/ly2/ly3 indicator row. The third
 * page also reveals the ry button, whose label depends on the stored mVipInfo.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.fvoice.MyApplication;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.xqipao.data.RoomInComeStatusResp;
import com.mirovik.xqipao.data.VipInfo;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.adapter.MyGradeFragmentAdapter;
import com.mirovik.xqipao.ui.me.contacter.MyWalletsContacter;
import com.mirovik.xqipao.ui.me.fragment.CharmShowFragment;
import com.mirovik.xqipao.ui.me.fragment.JueShowFragment;
import com.mirovik.xqipao.ui.me.fragment.WealthShowFragment;
import com.mirovik.xqipao.ui.me.presenter.MyWalletsPresenter;
import com.mirovik.xqipao.utils.LogUtils;
import com.mirovik.xqipao.utils.view.NoScrollViewPager;
import com.mirovik.xqipao.utils.view.VipView;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.module.me.widget.NormalImageView;
import com.torbeno.rtc.R;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MyWalletsContacter.View; of its callbacks, only vipInfoSuccess does any work here.
 */
public class MyGradeActivity extends BaseActivity<MyWalletsPresenter> implements MyWalletsContacter.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.mirovik.fvoice.R.id.xbanner)
    XBanner xbanner;
    @BindView(com.mirovik.fvoice.R.id.no_scroll_viewpager)
    NoScrollViewPager noScrollViewPager;
    @BindView(R.id.ly1)
    LinearLayout ly1;
    @BindView(com.mirovik.fvoice.R.id.ly2)
    LinearLayout ly2;
    @BindView(com.mirovik.fvoice.R.id.ly3)
    LinearLayout ly3;
    @BindView(R.id.ry)
    RelativeLayout ry;
    @BindView(com.mirovik.fvoice.R.id.tv_jue)
    TextView tv_jue;

    public MyGradeActivity() {
        super(com.mirovik.fvoice.R.layout.activity_my_grade);
    }

    /**
     * Requests the level data; the reply arrives through vipInfoSuccess, which is the only place
     * the banner gets its entries.
     */
    @Override
    protected void initData() {
        MvpPre.vipInfo();
    }

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> list_Title = new ArrayList<>();
    private MyGradeFragmentAdapter adapter;
    /**
     * Titles indexed by page position. Index i here must match fragment i in fragmentList and
     * banner entry i from vipInfoSuccess, because onPageSelected uses one index for all three.
     */
    private String[] title = {"魅力等级", "财富等级", "爵位等级"};

    /**
     * Builds the three fragments in the same order as title and attaches them to the pager,
     * starting at page 0. It then installs the banner renderer and page-change listener; the
     * banner stays empty until vipInfoSuccess supplies data.
     */
    @Override
    protected void initView() {
        tvTitle.setText(title[0]);
        fragmentList.add(CharmShowFragment.newInstance());//魅力等级
        fragmentList.add(WealthShowFragment.newInstance());//财富等级
        fragmentList.add(JueShowFragment.newInstance());//爵位等级
        list_Title.add("魅力等级");
        list_Title.add("财富等级");
        list_Title.add("爵位等级");
        // 初始化适配器
        adapter = new MyGradeFragmentAdapter(getSupportFragmentManager(), fragmentList, list_Title);
        noScrollViewPager.setAdapter(adapter);
        noScrollViewPager.setCurrentItem(0);

        xbanner.loadImage(new XBanner.XBannerAdapter() {
            // XBanner calls this for each page: model is one of the VipInfo entries from
            // vipInfoSuccess, and view is that page built from view_my_grade, so every lookup
            // below is scoped to that page.
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                VipInfo homeAdvResp = (VipInfo) model;
                RelativeLayout ry_days = view.findViewById(com.mirovik.fvoice.R.id.ry_days);
                TextView tv_days = view.findViewById(com.mirovik.fvoice.R.id.tv_days);
                NormalImageView iv = view.findViewById(R.id.iv);
                // This local ry is the page's own view and shadows the activity's ry field, so
                // visibility changes in this method never touch the activity's button.
                RelativeLayout ry = view.findViewById(R.id.ry);
                TextView tv_nick_name = view.findViewById(com.mirovik.fvoice.R.id.tv_nick_name);
                ImageView iv_image = view.findViewById(com.mirovik.fvoice.R.id.iv_image);
                TextView tv_exp = view.findViewById(com.mirovik.fvoice.R.id.tv_exp);
                TextView tv_text = view.findViewById(R.id.tv_text);
                VipView vipview = view.findViewById(com.mirovik.fvoice.R.id.vipview);
                TextView tv_charm1 = view.findViewById(com.mirovik.fvoice.R.id.tv_charm1);
                TextView tv_charm2 = view.findViewById(com.mirovik.fvoice.R.id.tv_charm2);

                LogUtils.d("info", "shown_type==============" + homeAdvResp.getShowType());

                // Show type "01" fills the page from getCharm_info(): badge, level name, progress
                // bar, current and next values, plus the charm background set in vipInfoSuccess.
                if (homeAdvResp.getShowType().equals("01")) {//魅力
                    ry.setVisibility(View.VISIBLE);
                    ImageLoader.loadDrawable(MyApplication.getInstance(), iv, homeAdvResp.getCharmWealthBg());
                    ImageLoader.loadCharmPicture(MyApplication.getInstance(), iv_image, homeAdvResp.getCharm_info().getBadge());
                    // A next_exp equal to the text "0" hides the upgrade hint; any other value is
                    // shown after SpUtils.formatNum. The test is a string comparison, so "00"
                    // would still show the hint.
                    if (homeAdvResp.getCharm_info().getNext_exp().equals("0")) {
                        tv_text.setVisibility(View.GONE);
                    } else {
                        tv_text.setVisibility(View.VISIBLE);
                        tv_text.setText("升级所需魅力值:" + SpUtils.formatNum(homeAdvResp.getCharm_info().getNext_exp()));
                    }

                    tv_nick_name.setText(homeAdvResp.getCharm_info().getName());
                    vipview.setCurrentLevel(homeAdvResp.getCharm_info().getExp(), homeAdvResp.getRank_id());
                    vipview.setNextLevel(homeAdvResp.getCharm_info().getNext_exp(), homeAdvResp.getRank_id());
                    vipview.setSeekbar(homeAdvResp.getCharm_info().getPercent());
                    tv_exp.setText("当前魅力值:" + SpUtils.formatNum(homeAdvResp.getCharm_info().getExp()));
                    tv_charm1.setText(homeAdvResp.getCharm_info().getNow());
                    tv_charm2.setText(homeAdvResp.getCharm_info().getNext());

                } else if (homeAdvResp.getShowType().equals("02")) {//财富
                    ry.setVisibility(View.VISIBLE);
                    ImageLoader.loadDrawable(MyApplication.getInstance(), iv, homeAdvResp.getCharmWealthBg());
                    ImageLoader.loadCharmPicture(MyApplication.getInstance(), iv_image, homeAdvResp.getWealth_info().getBadge());
                    if (homeAdvResp.getWealth_info().getNext_exp().equals("0")) {
                        tv_text.setVisibility(View.GONE);
                    } else {
                        tv_text.setVisibility(View.VISIBLE);
                        tv_text.setText("升级所需财富值:" + SpUtils.formatNum(homeAdvResp.getWealth_info().getNext_exp()));
                    }

                    tv_nick_name.setText(homeAdvResp.getWealth_info().getName());
                    vipview.setCurrentLevel(homeAdvResp.getWealth_info().getExp(), homeAdvResp.getRank_id());
                    vipview.setNextLevel(homeAdvResp.getWealth_info().getNext_exp(), homeAdvResp.getRank_id());
                    vipview.setSeekbar(homeAdvResp.getWealth_info().getPercent());
                    tv_exp.setText("当前财富值:" + SpUtils.formatNum(homeAdvResp.getWealth_info().getExp()));
                    tv_charm1.setText(homeAdvResp.getWealth_info().getNow());
                    tv_charm2.setText(homeAdvResp.getWealth_info().getNext());

                } else if (homeAdvResp.getShowType().equals("03")) {
                    ry.setVisibility(View.GONE);
                    LogUtils.d("info", "hjw_Nobility_type============" + homeAdvResp.getNobility_type());
                    LogUtils.d("info", "hjw_Nobility_time============" + homeAdvResp.getNobility_time());
                    // The type checks run only when SpUtils.isInputCorrect returns false. Type "1"
                    // shows the days, e.g. a time of 30 gives "剩余天数：30天"; type "0" hides the row;
                    // any other value leaves its visibility as it was.
                    if (!SpUtils.isInputCorrect(homeAdvResp.getNobility_type())) {
                        if (homeAdvResp.getNobility_type().equals("1")) {
                            ry_days.setVisibility(View.VISIBLE);
                            tv_days.setText("剩余天数：" + homeAdvResp.getNobility_time() + "天");
                        } else if (homeAdvResp.getNobility_type().equals("0")) {
                            ry_days.setVisibility(View.GONE);
                        }
                    }

                    // The nobility picture replaces iv's image only under the same isInputCorrect
                    // condition; otherwise iv keeps what it already showed.
                    if (!SpUtils.isInputCorrect(homeAdvResp.getRank_info().getNobility_picture())) {
                        ImageLoader.loadJueImage(MyApplication.getInstance(), iv, homeAdvResp.getRank_info().getNobility_picture());
                    }
                }
            }
        });

        // Only page selection matters here; both scroll callbacks have empty bodies.
        xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // i is the banner position, and title[i] and setCurrentItem(i) rely on the banner
                // holding exactly the three entries from vipInfoSuccess. For example, position 1
                // shows the wealth title and the second fragment.
                tvTitle.setText(title[i]);
                noScrollViewPager.setCurrentItem(i);
                // Exactly one of ly1, ly2 and ly3 becomes VISIBLE to mark the page. INVISIBLE
                // rather than GONE keeps the others' space, so the row does not shift. The
                // activity's ry button appears only on page 2.
                if (i == 0) {
                    ly1.setVisibility(View.VISIBLE);
                    ly2.setVisibility(View.INVISIBLE);
                    ly3.setVisibility(View.INVISIBLE);
                    ry.setVisibility(View.GONE);
                } else if (i == 1) {
                    ly1.setVisibility(View.INVISIBLE);
                    ly2.setVisibility(View.VISIBLE);
                    ly3.setVisibility(View.INVISIBLE);
                    ry.setVisibility(View.GONE);
                } else if (i == 2) {
                    ly1.setVisibility(View.INVISIBLE);
                    ly2.setVisibility(View.INVISIBLE);
                    ly3.setVisibility(View.VISIBLE);
                    ry.setVisibility(View.VISIBLE);

                    // mVipInfo is the reply last stored by vipInfoSuccess. Nobility type "1" gives
                    // "立即续费" and "0" gives "立即前往"; any other value, or isInputCorrect returning
                    // true, leaves the previous label.
                    if (!SpUtils.isInputCorrect(mVipInfo.getNobility_type())) {
                        if (mVipInfo.getNobility_type().equals("1")) {
                            tv_jue.setText("立即续费");
                        } else if (mVipInfo.getNobility_type().equals("0")) {
                            tv_jue.setText("立即前往");
                        }
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Creates this screen's MyWalletsPresenter, passing the activity for both constructor
     * arguments.
     */
    @Override
    protected MyWalletsPresenter bindPresenter() {
        return new MyWalletsPresenter(this, this);
    }

    /**
     * Requests the data again each time the activity returns to the foreground, so the banner is
     * rebuilt with fresh values.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MvpPre.vipInfo();
    }

    /**
     * Latest reply, kept so onPageSelected can choose the nobility button label; it stays null
     * until the first vipInfoSuccess.
     */
    private VipInfo mVipInfo = null;
    /**
     * Assigned directly by MyGradeActivity$$ARouter$$Autowired from the "type" intent extra, so it
     * must stay accessible to that class.
     */
    public int type;

    /**
     * Turns one reply into three banner entries that differ only in show type and background, so
     * loadBanner can pick each page's slice of the same data.
     */
    @Override
    public void vipInfoSuccess(VipInfo info) {

        // Any exception while building or setting the entries is caught and dropped, and the
        // banner and indicators then keep their previous state.
        try {
            mVipInfo = info;

            List<VipInfo> list = new ArrayList<>();

            VipInfo vipInfo1 = new VipInfo();
            vipInfo1.setShowType("01");
            vipInfo1.setCharm_info(info.getCharm_info());
            vipInfo1.setWealth_info(info.getWealth_info());
            vipInfo1.setRank_info(info.getRank_info());
            vipInfo1.setNobility_type(info.getNobility_type());
            vipInfo1.setNobility_time(info.getNobility_time());
            vipInfo1.setCharmWealthBg(getResources().getDrawable(com.mirovik.fvoice.R.mipmap.icon_person_charm_top));
            list.add(vipInfo1);

            VipInfo vipInfo2 = new VipInfo();
            vipInfo2.setShowType("02");
            vipInfo2.setCharm_info(info.getCharm_info());
            vipInfo2.setWealth_info(info.getWealth_info());
            vipInfo2.setRank_info(info.getRank_info());
            vipInfo2.setNobility_type(info.getNobility_type());
            vipInfo2.setNobility_time(info.getNobility_time());
            vipInfo2.setCharmWealthBg(getResources().getDrawable(com.mirovik.fvoice.R.mipmap.icon_wealth_top_bg));
            list.add(vipInfo2);

            // The third entry gets no CharmWealthBg, since the "03" branch of loadBanner loads the
            // nobility picture into iv instead.
            VipInfo vipInfo3 = new VipInfo();
            vipInfo3.setShowType("03");
            vipInfo3.setCharm_info(info.getCharm_info());
            vipInfo3.setWealth_info(info.getWealth_info());
            vipInfo3.setRank_info(info.getRank_info());
            vipInfo3.setNobility_type(info.getNobility_type());
            vipInfo3.setNobility_time(info.getNobility_time());
            list.add(vipInfo3);
            // Passing the page layout with the list makes XBanner create one page per entry and
            // call loadBanner for each.
            xbanner.setBannerData(com.mirovik.fvoice.R.layout.view_my_grade, list);

            // Resets the indicator row to the page 0 state, matching the title and pager position
            // set in initView.
            ly1.setVisibility(View.VISIBLE);
            ly2.setVisibility(View.INVISIBLE);
            ly3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {

        }
    }

    /**
     * These MyWalletsContacter.View callbacks have no use on this screen and do nothing.
     */
    @Override
    public void showLoadings() {

    }

    @Override
    public void disLoadings() {

    }

    @Override
    public void setBalanceMoney(String money) {

    }

    @Override
    public void roomGiftLogStatusSucess(RoomInComeStatusResp roomInComeList) {

    }


    /**
     * MyGradeActivity_ViewBinding wires this handler to the back arrow, the ry button and
     * tv_right.
     */
    @OnClick({R.id.iv_back, R.id.ry, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ry:
                // The ry button, made visible only on banner page 2, opens the route
                // /me/GradeActivity.
                ARouter.getInstance().build("/me/GradeActivity").navigation();
                break;
            case R.id.tv_right:
                // The branch follows the pager's current item, which onPageSelected keeps equal to
                // the banner position. Page 0 gets one title and pages 1 and 2 the other, while
                // both load the same address.
                if (noScrollViewPager.getCurrentItem() == 0) {
                    ARouter.getInstance().build("/h5/H5Activity")
                            .withString("title", "VIP等级说明")
                            .withString("url", "http://api.example/Api/articleApi/nobility")
                            .navigation();
                } else {
                    ARouter.getInstance().build("/h5/H5Activity")
                            .withString("title", "爵位说明")
                            .withString("url", "http://api.example/Api/articleApi/nobility")
                            .navigation();
                }
                break;
        }
    }
}
