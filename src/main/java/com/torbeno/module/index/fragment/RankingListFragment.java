package com.torbeno.module.index.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * One ranking page (type 1 day, 2 week, 3 month): the top-3 podium, the list and the "my rank" bar, which shows the
 * signed-in user as not ranked until a ranking names them.
 */
public class RankingListFragment extends BaseMvpFragment<IPresenter> {

    @BindView(R2.id.view_top1)
    View mViewTop1;
    @BindView(R2.id.riv_1)
    RoundedImageView mRiv1;
    @BindView(R2.id.tv_name1)
    TextView mTvName1;
    @BindView(R2.id.tv_charm1)
    TextView mTvCharm1;
    @BindView(R2.id.iv_vip1)
    ImageView mIvVip1;
    @BindView(R2.id.iv_level1)
    ImageView mIvLevel1;
    @BindView(R2.id.ll_vip1)
    LinearLayout mLlVip1;
    @BindView(R2.id.view_top2)
    View mViewTop2;
    @BindView(R2.id.riv_2)
    RoundedImageView mRiv2;
    @BindView(R2.id.tv_name2)
    TextView mTvName2;
    @BindView(R2.id.tv_charm2)
    TextView mTvCharm2;
    @BindView(R2.id.iv_vip2)
    ImageView mIvVip2;
    @BindView(R2.id.iv_level2)
    ImageView mIvLevel2;
    @BindView(R2.id.ll_vip2)
    LinearLayout mLlVip2;
    @BindView(R2.id.view_top3)
    View mViewTop3;
    @BindView(R2.id.riv_3)
    RoundedImageView mRiv3;
    @BindView(R2.id.tv_name3)
    TextView mTvName3;
    @BindView(R2.id.tv_charm3)
    TextView mTvCharm3;
    @BindView(R2.id.iv_vip3)
    ImageView mIvVip3;
    @BindView(R2.id.iv_level3)
    ImageView mIvLevel3;
    @BindView(R2.id.ll_vip3)
    LinearLayout mLlVip3;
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

    private int type;

    public static RankingListFragment newInstance(int type) {
        RankingListFragment fragment = new RankingListFragment();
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
        return R.layout.index_fragment_ranking_list;
    }

    @Override
    protected void initView() {
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        UserBean user = BaseApplication.getInstance().getUser_2();
        if (user != null) {
            mTvName.setText(user.getNickname());
            ImageUtils.loadHeadCC(user.getHead_picture(), mRiv);
        }
        mTvRankState.setText("未上榜");
        mTvRankNo.setText("-");
        mTvCharm.setText("0");
    }
}
