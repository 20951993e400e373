/*
 * Shows a two-column grid of users for the type and lisence_id taken from the launch intent.
 * Opening the screen triggers a refresh. Each refresh requests the full list from MvpPre, and the
 * answer comes back through moreUserListInfo and finishRefresh. With no paging, every result
 * replaces the grid.
 */
package com.torbeno.module.index.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ObjectUtils;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.MoreUserResp;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;
import com.torbeno.module.index.adapter.MoreUserListAdapter;
import com.torbeno.module.index.contacts.MoreUserContacts;
import com.torbeno.module.index.presenter.MoreUserPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MoreUserActivity extends BaseMvpActivity<MoreUserPresenter> implements MoreUserContacts.View {
    @Autowired
    int type;


    /**
     * Stays 0 when the launch intent has no lisence_id extra.
     */
    @Autowired
    int lisence_id = 0;

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private MoreUserListAdapter moreUserListAdapter;


    @Override
    protected void initData() {
        // Fires the listener from initListener, so that listener must already be registered.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected MoreUserPresenter bindPresenter() {
        return new MoreUserPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("更多");
        initUserAdapter();
        initListener();
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The same type and lisence_id go out on every refresh, since nothing here changes
                // them after launch.
                MvpPre.moreUserList(type, lisence_id);

            }
        });
    }

    private void initUserAdapter() {
        // Two items per row.
        recycleView.setLayoutManager(new GridLayoutManager(this, 2));
        moreUserListAdapter = new MoreUserListAdapter();
        recycleView.setAdapter(moreUserListAdapter);
        moreUserListAdapter.bindToRecyclerView(recycleView);
        moreUserListAdapter.openLoadAnimation(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_activity_more_user;
    }

    @OnClick(R2.id.iv_back)
    public void back(View view) {
        finish();
    }

    @Override
    public void moreUserListInfo(List<MoreUserResp> moreUserRespList) {
        // A result delivered before initUserAdapter has run is dropped.
        if (moreUserListAdapter != null) {
            // Replaces the previous list entirely. For example, a list of 4 users shows two rows
            // of two.
            moreUserListAdapter.setNewData(moreUserRespList);
            // The placeholder appears only when the new list is empty.
            if (ObjectUtils.isEmpty(moreUserRespList)) {
                moreUserListAdapter.setEmptyView(R.layout.common_view_empty_ranking_list);
            }
        }
    }

    @Override
    public void finishRefresh() {
        // Stops just the pull-down indicator. The data come through moreUserListInfo.
        smartRefreshLayout.finishRefresh();
    }
}
