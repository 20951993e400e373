/*
 * Shows a paged list of people who visited the current user, with pull-to-refresh and load-more.
 * The first load and both gestures call the presenter's comeUser with a page number, and the
 * presenter answers through setComeUserData and then comeUserComplete. The page asked for waits in
 * requestPage until its reply arrives, and only then is it copied into page.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.xqipao.data.LatelyVisitInfo;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.contacter.LatelyVisitContacts;
import com.mirovik.xqipao.ui.me.presenter.LatelyVisitPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Recent visitors of my page, paged; a tap opens the visitor's page.
 */
public class LatelyVisitActivity extends BaseActivity<LatelyVisitPresenter> implements LatelyVisitContacts.View {

    private SmartRefreshLayout srl;
    private BaseQuickAdapter<LatelyVisitInfo, BaseViewHolder> adapter;
    /**
     * Last page whose reply was applied; load-more asks for the page after it.
     */
    private int page = 1;
    /**
     * Page of the request in flight; copied into page when the reply lands, which decides between
     * replacing and appending.
     */
    private int requestPage = 1;

    public LatelyVisitActivity() {
        super(R.layout.activity_lately_visit);
    }

    @Override
    protected LatelyVisitPresenter bindPresenter() {
        return new LatelyVisitPresenter(this, this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("最近访客");
        srl = findViewById(R.id.srl);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<LatelyVisitInfo, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, LatelyVisitInfo item) {
                helper.setText(R.id.tv_name, item.getNickname())
                        .setText(R.id.tv_desc, item.getAdd_time());
                ImageLoader.loadHead(mContext, helper.getView(R.id.riv), item.getHead_picture());
            }
        };
        // Opens the visitor's detail page, passing that row's user_id as the userId extra.
        adapter.setOnItemClickListener((a, v, position) -> ARouter.getInstance().build("/moduleMe/UserDetailsActivity")
                .withString("userId", adapter.getItem(position).getUser_id()).navigation());
        rv.setAdapter(adapter);
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the reply replaces the whole list.
                requestPage = 1;
                MvpPre.comeUser(requestPage);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with page 2 shown, load-more asks for page 3 and the reply is appended.
                requestPage = page + 1;
                MvpPre.comeUser(requestPage);
            }
        });
    }

    @Override
    protected void initData() {
        // page is still 1 here, so the first load fills the list from the start.
        MvpPre.comeUser(page);
    }

    @Override
    public void setComeUserData(List<LatelyVisitInfo> list) {
        // Page 1 replaces the list; a later page appends, and a null later page adds nothing,
        // though page still advances.
        page = requestPage;
        if (page == 1) {
            adapter.setNewData(list);
        } else if (null != list) {
            adapter.addData(list);
        }
    }

    @Override
    public void comeUserComplete() {
        // Both finish calls run so whichever of refresh or load-more started the request stops its
        // indicator.
        srl.finishRefresh();
        srl.finishLoadMore();
    }
}
