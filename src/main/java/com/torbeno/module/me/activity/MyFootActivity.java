package com.torbeno.module.me.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.NameAuthResult;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.adapter.FootMeAdapter;
import com.torbeno.module.me.bean.MyFootResp;
import com.torbeno.module.me.contacts.MyFootContacts;
import com.torbeno.module.me.presenter.MyFootPresenter;

import java.util.List;

/**
 * 我的足迹: the rooms the user has visited, paged, newest first; a row enters the room, 清空
 * clears the history. Extra userId (unused by the request, which is always the current user's).
 */
@Route(path = "/moduleMe/MyFootActivity")
public class MyFootActivity extends BaseMvpActivity<MyFootPresenter> implements MyFootContacts.View {

    private SmartRefreshLayout smartRefreshLayout;
    private FootMeAdapter adapter;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_my_foot;
    }

    @Override
    protected MyFootPresenter bindPresenter() {
        return new MyFootPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("我的足迹");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.getData().isEmpty()) {
                    return;
                }
                SpUtils.showDialog(MyFootActivity.this, "提示", "确定清空足迹吗？", "取消", "确定",
                        null, (dialog, which) -> MvpPre.delfoot());
            }
        });
        ((TextView) findViewById(R.id.tv_right)).setText("清空");
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new FootMeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                MyFootResp item = adapter.getItem(position);
                if (item != null) {
                    ARouter.getInstance().build("/room/LiveRoomActivity").withString("roomId", item.getRoom_id()).navigation();
                }
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                MvpPre.getMyFoot(page + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MvpPre.getMyFoot(1);
            }
        });
    }

    @Override
    protected void initData() {
        MvpPre.getMyFoot(1);
    }

    @Override
    public void finishRefresh() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setMyFootData(List<MyFootResp> list, int page) {
        this.page = page;
        if (page == 1) {
            adapter.setNewData(list);
        } else if (list != null) {
            adapter.addData(list);
        }
        if (list == null || list.isEmpty()) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void delfootSuccess() {
        adapter.setNewData(null);
        ToastUtils.show("已清空");
    }

    @Override
    public void NameAuthResultSuccess(NameAuthResult data) {
    }
}
