/*
 * Shows the user's wealth level. It runs the same flow as PersonalCenterCharmFragment: initData
 * requests vipInfo from VipPresenter, and vipInfoSuccess fills the views from the wealth_info part
 * of the reply plus head_picture, diff and rank_id. It inflates fragment_vips instead of
 * fragment_charm. The loading callbacks are left empty.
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

public class PersonalCenterWealthFragment extends BaseFragment<VipPresenter> implements VipContacts.View{

    /**
     * Ids come from both com.torbeno.rtc.R and com.mirovik.fvoice.R; all seven must be present in
     * fragment_vips. The field names tv_charm1 and tv_charm2 are shared with the charm screen.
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
        PersonalCenterWealthFragment fragment = new PersonalCenterWealthFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return com.mirovik.fvoice.R.layout.fragment_vips;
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
        // A single request on setup; nothing refreshes the screen after vipInfoSuccess has run.
        MvpPre.vipInfo();
    }


    @Override
    public void vipInfoSuccess(VipInfo vipInfo) {
        ImageLoader.loadHead(mContext, riv, vipInfo.getHead_picture());
        ImageLoader.loadCharmPicture(mContext, riv, vipInfo.getWealth_info().getBadge());
        // Only the exact string "0" hides the hint; otherwise it shows next_exp from wealth_info.
        // A null diff would throw here.
        if (vipInfo.getDiff().equals("0")){
            tv_text.setVisibility(View.GONE);
        }else {
            tv_text.setVisibility(View.VISIBLE);
            tv_text.setText("升级所需财富值:"+vipInfo.getWealth_info().getNext_exp());
        }
        tvNickName.setText(vipInfo.getWealth_info().getName());
        // rank_id from the top-level reply is passed with both the current exp and next_exp, and
        // percent drives the seek bar.
        vipview.setCurrentLevel(vipInfo.getWealth_info().getExp(),vipInfo.getRank_id());
        vipview.setNextLevel(vipInfo.getWealth_info().getNext_exp(),vipInfo.getRank_id());
        vipview.setSeekbar(vipInfo.getWealth_info().getPercent());
        tvExp.setText("当前经验值:"+vipInfo.getWealth_info().getExp());
        // The now and next strings are shown unchanged in the two level labels.
        tv_charm1.setText(vipInfo.getWealth_info().getNow());
        tv_charm2.setText(vipInfo.getWealth_info().getNext());
    }

    @Override
    public void showLoadings() {

    }

    @Override
    public void disLoadings() {

    }
}
