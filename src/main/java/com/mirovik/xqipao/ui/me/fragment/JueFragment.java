/*
 * Shows my nobility card and decides which screen its action button opens. initView sets a
 * placeholder title, a one-picture privileges pager and a banner loader that draws each VipInfo's
 * rank picture. onResume requests vip info and nobility info through JuePresenter every time the
 * page shows, and the two success callbacks refresh the banner, the button text and the title. The
 * holding flag, set from vip info, is read by onClick to choose the renew or the upgrade screen.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.xqipao.data.NobilityInfo;
import com.mirovik.xqipao.data.VipInfo;
import com.mirovik.xqipao.ui.base.view.BaseFragment;
import com.mirovik.xqipao.ui.me.adapter.MyGradeAdapter;
import com.mirovik.xqipao.ui.me.contacter.JueContacts;
import com.mirovik.xqipao.ui.me.presenter.JuePresenter;
import com.mirovik.xqipao.utils.view.NoScrollViewPager;
import com.torbeno.module.me.widget.NormalImageView;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.BindView;

/**
 * The nobility card: my nobility picture (banner), its name and end date (/api/user/vipInfo,
 * /api/user/nobilityInfo), the privileges page, and the action: renew when I hold one
 * (nobility_type "1"), otherwise buy one.
 */
public class JueFragment extends BaseFragment<JuePresenter> implements JueContacts.View {

    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.no_scroll_viewpager)
    NoScrollViewPager noScrollViewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly1)
    LinearLayout ly1;
    @BindView(R.id.ly2)
    LinearLayout ly2;
    @BindView(R.id.ly3)
    LinearLayout ly3;
    @BindView(R.id.ly4)
    LinearLayout ly4;
    @BindView(R.id.ly5)
    LinearLayout ly5;
    @BindView(R.id.ly6)
    LinearLayout ly6;
    @BindView(R.id.ry)
    RelativeLayout ry;
    @BindView(R.id.tv_jue)
    TextView tv_jue;

    /**
     * Set in vipInfoSuccess; it is false until the first answer arrives, so an early tap opens the
     * upgrade screen.
     */
    private boolean holding;

    public static Fragment newInstance() {
        return new JueFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jue;
    }

    @Override
    protected JuePresenter bindPresenter() {
        return new JuePresenter(this, mContext);
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("爵位等级");
        List<Drawable> pictures = new ArrayList<>();
        pictures.add(ContextCompat.getDrawable(mContext, R.mipmap.icon_juewei_zj_bg));
        noScrollViewPager.setAdapter(new MyGradeAdapter(mContext, pictures));
        // Banner items are the VipInfo objects set in vipInfoSuccess; an item without rank info
        // loads no picture.
        xbanner.loadImage((banner, model, v, position) -> {
            NormalImageView imageView = v.findViewById(R.id.iv);
            VipInfo info = (VipInfo) model;
            if (null != info.getRank_info()) {
                ImageLoader.loadJueImage(mContext, imageView, info.getRank_info().getNobility_picture());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means changes made on the screens onClick opens show up on
        // return.
        MvpPre.vipInfo();
        MvpPre.userNobilityInfo();
    }

    @Override
    protected void initData() {
    }

    public void onClick(View view) {
        ARouter.getInstance().build(holding ? "/me/JueRenewActivity" : "/me/JueUpgradeActivity").navigation();
    }

    @Override
    public void vipInfoSuccess(VipInfo vipInfo) {
        if (null == vipInfo) {
            return;
        }
        // Only the exact string "1" counts as holding; null or any other value gives the buy
        // action.
        holding = "1".equals(vipInfo.getNobility_type());
        tv_jue.setText(holding ? "续费爵位" : "开通爵位");
        // Always a one-item list, so the banner shows only this user's card.
        xbanner.setBannerData(R.layout.view_juewei, Collections.singletonList(vipInfo));
    }

    @Override
    public void userNobilityInfoSuccess(NobilityInfo nobilityInfo) {
        // Without a name, the title keeps its earlier text, such as the placeholder set in
        // initView; the end time is appended as given.
        if (null != nobilityInfo && null != nobilityInfo.getNobility_name()) {
            tvTitle.setText(nobilityInfo.getNobility_name() + "  到期:" + nobilityInfo.getEnd_time());
        }
    }
}
