/*
 * Lists the comments for one lisence_id page by page. Pull-down reloads from page one and pull-up
 * fetches the next page. A header above the list shows totalNum and score from the launch extras.
 * Both gestures send the current page to MvpPre. Results return through steLisenceComment, which
 * uses the same page value to choose between replacing and appending, and finishRefreshLoadMore
 * stops both indicators.
 */
package com.torbeno.module.index.activity;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ObjectUtils;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.CommentResp;
import com.torbeno.libcommon.widget.CommItemDecoration;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;
import com.torbeno.module.index.adapter.CommentAdapter;
import com.torbeno.module.index.contacts.CommentListContacts;
import com.torbeno.module.index.presenter.CommentListPresneter;
import com.torbeno.module.index.widget.CommentHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CommentListActivity extends BaseMvpActivity<CommentListPresneter> implements CommentListContacts.View {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.recycle_view)
    RecyclerView recycleView;
    /**
     * These three values come from launch extras with matching keys. Each stays 0 when its extra
     * is absent.
     */
    @Autowired
    int lisence_id;

    @Autowired
    int totalNum;

    @Autowired
    int score;


    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Page counter shared by the listener and steLisenceComment. 1 means the first page.
     */
    private int page = 1;
    private CommentAdapter mCommentAdapter;
    private CommentHeadView commentHeadView;

    @Override
    protected CommentListPresneter bindPresenter() {
        return new CommentListPresneter(this, this);
    }

    @Override
    protected void initData() {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("评论列表");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        mCommentAdapter = new CommentAdapter();
        recycleView.setAdapter(mCommentAdapter);
        // Adds white vertical spacing of size 50 between items.
        recycleView.addItemDecoration(CommItemDecoration.createVertical(this, Color.WHITE, 50));
        mCommentAdapter.bindToRecyclerView(recycleView);
        mCommentAdapter.openLoadAnimation(2);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so steLisenceComment sees the page that was
                // asked for. For example, after page 1, a pull-up requests page 2 and its result
                // is appended.
                page++;
                MvpPre.lisenceComment(String.valueOf(lisence_id), page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next result replace the list instead of being added to
                // it.
                page = 1;
                MvpPre.lisenceComment(String.valueOf(lisence_id), page);
            }
        });
        commentHeadView = new CommentHeadView(this);
        // The header receives totalNum and score only here, so later changes to those fields do
        // not reach it.
        commentHeadView.initData(totalNum, score);
        mCommentAdapter.addHeaderView(commentHeadView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_activity_comment_list;
    }

    @Override
    public void steLisenceComment(CommentResp commentResp) {

        // An empty page ends paging, and both the refresh layout and the adapter stop offering
        // more. The shown data stay as they are in this case, even when page is 1.
        if (ObjectUtils.isEmpty(commentResp.getList())) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            mCommentAdapter.loadMoreEnd();
        } else {
            // Example: page 1 returns 10 comments, which replace the list. Page 2 returns 10 more,
            // giving 20. Page 3 returns none, and load-more ends.
            if (page == 1) {
                mCommentAdapter.setNewData(commentResp.getList());
            } else {
                mCommentAdapter.addData(commentResp.getList());
            }
        }

        // The placeholder appears only when the adapter holds no comments after this update, not
        // merely because this page was empty.
        if (ObjectUtils.isEmpty(mCommentAdapter.getData())) {
            mCommentAdapter.setEmptyView(R.layout.common_view_empty_ranking_list);
        }
    }

    @Override
    public void finishRefreshLoadMore() {
        // Both indicators are stopped because one callback serves refresh and load-more alike, and
        // the code does not track which one is running.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @OnClick(R2.id.iv_back)
    public void onBack() {
        finish();
    }
}
