/*
 * Shows one week-star page. initArgs reads the type, initView titles the page from it, and
 * initData fills the bottom bar with the signed-in user and not-ranked defaults. Nothing here
 * loads ranking data or sets an adapter, so the list starts empty and the bar keeps these
 * defaults.
 */
package com.torbeno.module.index.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.bean.UserBean;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;

/**
 * One week-star page (type 1 day, 2 week, 3 month): title, list and the "my rank" bar.
 */
public class WeekStarListFragment extends BaseMvpFragment<IPresenter> {

    @BindView(R2.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R2.id.riv)
    RoundedImageView mRiv;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_rank_state)
    TextView mTvRankState;
    @BindView(R2.id.tv_rank_no)
    TextView mTvRankNo;
    @BindView(R2.id.tv_charm)
    TextView mTvCharm;
    @BindView(R2.id.sl_my)
    ShadowLayout mSlMy;
    @BindView(R2.id.iv_icon_charm)
    ImageView mIvIconCharm;
    @BindView(R2.id.iv_top)
    ImageView mIvTop;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.iv_gift1)
    ImageView mIvGift1;
    @BindView(R2.id.iv_gift2)
    ImageView mIvGift2;

    /**
     * Set in initArgs from the bundle. Both initView and initData run afterwards and rely on it.
     */
    private int type;

    public static WeekStarListFragment newInstance(int type) {
        WeekStarListFragment fragment = new WeekStarListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        type = bundle.getInt("type");
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_fragment_week_star_list;
    }

    @Override
    protected void initView() {
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Type 1 gives the day title and 2 the week title. Any other value, 3 included, gives the
        // month title.
        mTvTitle.setText(type == 1 ? "日榜" : type == 2 ? "周榜" : "月榜");
    }

    @Override
    protected void initData() {
        // With no signed-in user, the name and picture keep their layout values, while the rank
        // fields below are still reset.
        UserBean user = BaseApplication.getInstance().getUser_2();
        if (user != null) {
            mTvName.setText(user.getNickname());
            ImageUtils.loadHeadCC(user.getHead_picture(), mRiv);
        }
        // The bar shows not ranked, a dash for the place and zero charm.
        mTvRankState.setText("未上榜");
        mTvRankNo.setText("-");
        mTvCharm.setText("0");
    }
}
