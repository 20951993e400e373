/*
 * Shows the gifts a user has received in a four-column grid. initView reads the target user id and
 * builds the adapter. initData, and every later pull-to-refresh, asks the presenter for the wall.
 * The presenter calls setGiftWall with the list and finishRefresh to stop the spinner. The whole
 * wall is replaced on each reply, so there is no paging state.
 */
package com.torbeno.module.me.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.bean.GiftBean;
import com.torbeno.module.me.contacts.UserGiftWallConacts;
import com.torbeno.module.me.presenter.UserGiftWallPresenter;

import java.util.List;

/**
 * 礼物墙 tab of a user's homepage: the gifts the user received, four to a row.
 */
public class UserGiftWallFragment extends BaseMvpFragment<UserGiftWallPresenter> implements UserGiftWallConacts.View {

    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The user whose wall is shown. It is null when the fragment was created without arguments,
     * and is then passed through as-is.
     */
    private String userId;
    private BaseQuickAdapter<GiftBean, BaseViewHolder> adapter;

    public static UserGiftWallFragment newInstance(String userId) {
        UserGiftWallFragment fragment = new UserGiftWallFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_user_gift_wall;
    }

    @Override
    protected UserGiftWallPresenter bindPresenter() {
        return new UserGiftWallPresenter(this, getActivity());
    }

    @Override
    protected void initView() {
        super.initView();
        // Read here rather than in initArgs, which this class does not override, so userId is
        // ready before initData requests the wall.
        userId = getArguments() == null ? null : getArguments().getString("userId");
        adapter = new BaseQuickAdapter<GiftBean, BaseViewHolder>(R.layout.me_item_gift_wall) {
            @Override
            protected void convert(BaseViewHolder helper, GiftBean item) {
                ImageUtils.loadImageView(item.getPicture(), helper.getView(R.id.iv_gift));
                helper.setText(R.id.tv_gift_name, item.getGift_name());
                // Count shown with a leading x, so a number of 3 displays as "x3".
                helper.setText(R.id.tv_gift_num, "x" + item.getNumber());
            }
        };
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setAdapter(adapter);
        // Only pull-to-refresh is offered, because each reply carries the full wall.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh repeats the same request as initData. finishRefresh stops the spinner
                // once the presenter calls back.
                MvpPre.giftWall(userId);
            }
        });
    }

    @Override
    protected void initData() {
        MvpPre.giftWall(userId);
    }

    @Override
    public void finishRefresh() {
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void setGiftWall(List<GiftBean> data) {
        // Replaces the adapter contents entirely, so a refresh never duplicates gifts.
        adapter.setNewData(data);
    }
}
