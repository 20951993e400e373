/*
 * Shows the user's charm level. initData asks VipPresenter for vipInfo, and vipInfoSuccess fills
 * the avatar, level name, progress view and text labels from the charm_info part of the reply plus
 * the shared head_picture, diff and rank_id. The loading callbacks do nothing. The same steps
 * appear in PersonalCenterWealthFragment, which reads wealth_info instead.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.xqipao.data.VipInfo;
import com.mirovik.xqipao.ui.base.view.BaseFragment;
import com.mirovik.xqipao.ui.me.contacter.VipContacts;
import com.mirovik.xqipao.ui.me.presenter.VipPresenter;
import com.mirovik.xqipao.utils.view.VipView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.rtc.R;

public class PersonalCenterCharmFragment extends BaseFragment<VipPresenter> implements VipContacts.View {

    /**
     * The bindings mix ids from com.torbeno.rtc.R and com.mirovik.fvoice.R; every one of them must
     * exist in fragment_charm or binding fails.
     */
    @BindView(R.id.riv)
    RoundedImageView riv;
    @BindView(com.mirovik.fvoice.R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(com.mirovik.fvoice.R.id.vipview)
    VipView vipview;
    @BindView(com.mirovik.fvoice.R.id.tv_exp)
    TextView tvExp;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(com.mirovik.fvoice.R.id.tv_charm1)
    TextView tv_charm1;
    @BindView(com.mirovik.fvoice.R.id.tv_charm2)
    TextView tv_charm2;

    public static Fragment newInstance() {
        PersonalCenterCharmFragment fragment = new PersonalCenterCharmFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return com.mirovik.fvoice.R.layout.fragment_charm;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected VipPresenter bindPresenter() {
        return new VipPresenter(this, mContext);
    }

    @Override
    protected void initData() {
        // The only data load; the screen stays at its layout defaults until vipInfoSuccess
        // arrives.
        MvpPre.vipInfo();
    }


    @Override
    public void vipInfoSuccess(VipInfo vipInfo) {
        ImageLoader.loadHead(mContext, riv, vipInfo.getHead_picture());
        ImageLoader.loadCharmPicture(mContext, riv, vipInfo.getCharm_info().getBadge());
        // A diff of exactly "0" hides the upgrade hint; any other string shows it with next_exp.
        // getDiff must not be null, since equals is called on it.
        if (vipInfo.getDiff().equals("0")) {
            tv_text.setVisibility(View.GONE);
        } else {
            tv_text.setVisibility(View.VISIBLE);
            tv_text.setText("升级所需魅力值:" + vipInfo.getCharm_info().getNext_exp());
        }
        tvNickName.setText(vipInfo.getCharm_info().getName());
        // Both level calls take rank_id alongside an exp value: current exp for the current level,
        // next_exp for the next. The seek bar gets percent separately.
        vipview.setCurrentLevel(vipInfo.getCharm_info().getExp(),vipInfo.getRank_id());
        vipview.setNextLevel(vipInfo.getCharm_info().getNext_exp(),vipInfo.getRank_id());
        vipview.setSeekbar(vipInfo.getCharm_info().getPercent());
        tvExp.setText("当前经验值:" + vipInfo.getCharm_info().getExp());
        // The two labels take the now and next strings from charm_info as they are, with no
        // prefix.
        tv_charm1.setText(vipInfo.getCharm_info().getNow());
        tv_charm2.setText(vipInfo.getCharm_info().getNext());
    }


    @Override
    public void showLoadings() {

    }

    @Override
    public void disLoadings() {

    }
}
