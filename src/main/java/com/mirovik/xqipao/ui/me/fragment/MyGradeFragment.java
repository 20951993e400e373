/*
 * Shows three grade cards in a banner (charm, wealth and nobility, per the titles) and keeps a
 * non-swipeable pager of matching backgrounds and a title in step with it. initData fills the
 * pager with three drawables and registers how each banner page is drawn. onResume asks the
 * presenter for VIP info, and vipInfoSuccess turns that single response into three banner models
 * tagged "01", "02" and "03". Selecting banner page i shows title[i] and pager page i, so the
 * title array, the equity list and the banner list must keep the same order and length. Tapping
 * the third card opens an upgrade or a renew screen.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.fvoice.MyApplication;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.xqipao.data.JueInfo;
import com.mirovik.xqipao.data.NobilityInfo;
import com.mirovik.xqipao.data.VipInfo;
import com.mirovik.xqipao.ui.base.view.BaseFragment;
import com.mirovik.xqipao.ui.me.adapter.MyGradeAdapter;
import com.mirovik.xqipao.ui.me.contacter.JueContacts;
import com.mirovik.xqipao.ui.me.presenter.JuePresenter;
import com.mirovik.xqipao.utils.LogUtils;
import com.mirovik.xqipao.utils.view.NoScrollViewPager;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.module.me.widget.NormalImageView;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class MyGradeFragment extends BaseFragment<JuePresenter> implements JueContacts.View {
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.no_scroll_viewpager)
    NoScrollViewPager noScrollViewPager;
    /**
     * Pager backgrounds, one per banner page; index i belongs with title[i] and banner position i.
     */
    private List<Drawable> equity = new ArrayList<>();
    private MyGradeAdapter myGradeAdapter;
    /**
     * Indexed directly by the selected banner position in onPageSelected, so it needs one entry
     * per banner page.
     */
    private String[] title = {"魅力等级", "财富等级", "爵位等级"};
    /**
     * This id comes from com.torbeno.rtc.R rather than the fragment's own R, so fragment_my_grade
     * must contain it.
     */
    @BindView(com.torbeno.rtc.R.id.tv_title)
    TextView tvTitle;

    public static Fragment newInstance() {
        return new MyGradeFragment();
    }

    @Override
    protected JuePresenter bindPresenter() {
        return new JuePresenter(this, mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_grade;
    }

    @Override
    protected void initData() {

        // The order of these three adds decides which background goes with which banner page.
        equity.add(mContext.getResources().getDrawable(R.mipmap.icon_charm_zj_bg));
        equity.add(mContext.getResources().getDrawable(R.mipmap.icon_wealth_zj_bg));
        equity.add(mContext.getResources().getDrawable(R.mipmap.icon_juewei_zj_bg));
        myGradeAdapter = new MyGradeAdapter(mContext, equity);
        noScrollViewPager.setAdapter(myGradeAdapter);
        noScrollViewPager.setCurrentItem(0);
        // loadBanner is called per page with a model from setBannerData and casts it to VipInfo,
        // so the banner data may hold only VipInfo objects.
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                VipInfo vipInfo = (VipInfo) model;
                NormalImageView imageView = view.findViewById(com.torbeno.rtc.R.id.iv);
                LogUtils.d("info","shown_type=============="+vipInfo.getShowType());
                // "01" and "02" both draw the charmWealthBg drawable that vipInfoSuccess preset;
                // "03" instead loads the nobility picture URL from the rank info.
                if (vipInfo.getShowType().equals("01")) {
                    ImageLoader.loadDrawable(MyApplication.getInstance(), imageView, vipInfo.getCharmWealthBg());
                } else if (vipInfo.getShowType().equals("02")) {
                    ImageLoader.loadDrawable(MyApplication.getInstance(), imageView, vipInfo.getCharmWealthBg());
                } else if (vipInfo.getShowType().equals("03")){
                    // The nobility image is loaded only when isInputCorrect does not report the
                    // picture as empty; otherwise the view is left as it was.
                    if (!SpUtils.isInputCorrect(vipInfo.getRank_info().getNobility_picture())) {//判断爵位图片是否为空

                        ImageLoader.loadJueImage(MyApplication.getInstance(), imageView, vipInfo.getRank_info().getNobility_picture());
                    }
                }

            }
        });
        xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // i runs from 0 to 2; for example selecting page 2 shows "爵位等级" and moves the
                // pager to the third background.
                tvTitle.setText(title[i]);
                noScrollViewPager.setCurrentItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this fragment requests fresh data and rebuilds
        // the banner through vipInfoSuccess.
        MvpPre.vipInfo();
    }

    @Override
    protected void initView(View inflate) {

    }

    @Override
    protected void initListener() {
        super.initListener();
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                VipInfo vipInfo = (VipInfo) model;
                // Picks a route from the tapped model. A show type other than "03" gives 0 and
                // does nothing. "03" with nobility_type "1" gives 2, which opens the renew screen.
                // "03" with any other nobility_type gives 1, which opens the upgrade screen.
                switch (!"03".equals(vipInfo.getShowType()) ? 0 : "1".equals(vipInfo.getNobility_type()) ? 2 : 1) {
                    case 0:
                        break;
                    case 1:
                        ARouter.getInstance().build("/me/JueUpgradeActivity").navigation();
                        break;
                    case 2:
                        ARouter.getInstance().build("/me/JueRenewActivity").navigation();
                        break;
                }
            }
        });
    }

    @Override
    public void showLoadings() {

    }

    @Override
    public void disLoadings() {

    }

    /**
     * Builds three banner models from one response. Each copies over the response's charm, wealth
     * and rank info and differs only in show type and background.
     */
    @Override
    public void vipInfoSuccess(VipInfo vipInfo) {
        // Any exception raised while building the list, for example from a null vipInfo, is
        // swallowed, and the banner keeps its previous data.
        try {
            List<VipInfo> list = new ArrayList<>();
            VipInfo vipInfo1 = new VipInfo();
            vipInfo1.setShowType("01");
            vipInfo1.setCharm_info(vipInfo.getCharm_info());
            vipInfo1.setWealth_info(vipInfo.getWealth_info());
            vipInfo1.setRank_info(vipInfo.getRank_info());
            // The background is set here as a Drawable; loadBanner draws it directly for show
            // types "01" and "02".
            vipInfo1.setCharmWealthBg(mContext.getResources().getDrawable(R.mipmap.icon_person_charm_top));
            list.add(vipInfo1);


            VipInfo vipInfo2 = new VipInfo();
            vipInfo2.setShowType("02");
            vipInfo2.setCharm_info(vipInfo.getCharm_info());
            vipInfo2.setWealth_info(vipInfo.getWealth_info());
            vipInfo2.setRank_info(vipInfo.getRank_info());
            vipInfo2.setCharmWealthBg(mContext.getResources().getDrawable(R.mipmap.icon_wealth_top_bg));
            list.add(vipInfo2);


            VipInfo vipInfo3 = new VipInfo();
            vipInfo3.setShowType("03");
            vipInfo3.setCharm_info(vipInfo.getCharm_info());
            vipInfo3.setWealth_info(vipInfo.getWealth_info());
            vipInfo3.setRank_info(vipInfo.getRank_info());
            // Only the third model gets nobility_type, which is enough because the click handler
            // reads it only for "03".
            vipInfo3.setNobility_type(vipInfo.getNobility_type());
            list.add(vipInfo3);


            // Each page is inflated from view_juewei; the list order sets positions 0 to 2 to
            // match title and equity.
            xbanner.setBannerData(R.layout.view_juewei,list );
        } catch (Exception e) {

        }
    }

    @Override
    public void userNobilityInfoSuccess(NobilityInfo nobilityInfo) {

    }
}
