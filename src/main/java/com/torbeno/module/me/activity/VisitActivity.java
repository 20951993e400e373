/*
 * Lists visitors to the user's homepage, with pull-to-refresh. initData and the refresh listener
 * both request sort 1 from the presenter. The presenter answers through setUserVisit, which
 * replaces the whole list, and finishRefresh, which ends the pull indicator. Tapping a row opens
 * UserDetailsActivity with that visitor's user id.
 */
package com.torbeno.module.me.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.bean.ComeUserResp;
import com.torbeno.module.me.contacts.VisitConacts;
import com.torbeno.module.me.presenter.VisitPresenter;

import java.util.List;

/**
 * 访客: who visited the user's homepage (avatar, nickname, time); a row opens that user's page.
 */
@Route(path = "/moduleMe/VisitActivity")
public class VisitActivity extends BaseMvpActivity<VisitPresenter> implements VisitConacts.View {

    private SmartRefreshLayout smartRefreshLayout;
    private BaseQuickAdapter<ComeUserResp, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_visit;
    }

    @Override
    protected VisitPresenter bindPresenter() {
        return new VisitPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("访客");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Each visible row binds avatar, nickname and visit time from its ComeUserResp as it
        // scrolls in.
        adapter = new BaseQuickAdapter<ComeUserResp, BaseViewHolder>(R.layout.me_item_visit) {
            @Override
            protected void convert(BaseViewHolder helper, ComeUserResp item) {
                ImageUtils.loadHeadCC(item.getHead_picture(), helper.getView(R.id.riv_user_head));
                helper.setText(R.id.tv_nick_name, item.getNickname());
                helper.setText(R.id.tv_time, item.getVisit_time());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // getItem returns null for a position outside the data, so that case is skipped
                // rather than routed.
                ComeUserResp item = adapter.getItem(position);
                if (item != null) {
                    ARouter.getInstance().build("/moduleMe/UserDetailsActivity").withString("userId", item.getUser_id()).navigation();
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh repeats the initial request unchanged, and there is no load-more.
                MvpPre.userVisit(1);
            }
        });
    }

    @Override
    protected void initData() {
        MvpPre.userVisit(1);
    }

    @Override
    public void setUserVisit(List<ComeUserResp> list) {
        // setNewData replaces all rows, and a null list leaves none.
        adapter.setNewData(list);
    }

    @Override
    public void finishRefresh() {
        // Needs a call after every refresh request ends, or the pull indicator keeps spinning.
        smartRefreshLayout.finishRefresh();
    }
}
