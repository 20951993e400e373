/*
 * Shows the user's blacklist in pages from BlackListPresenter, with refresh, load more and keyword
 * search, all sharing the page and keyword fields. Results come back through blackList, which
 * replaces the list on page 1 and appends on later pages. Removing a user passes the row's
 * position to the presenter, and userRemoved drops that row.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.xqipao.data.BlacListSectionBean;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.contacter.BlackListContact;
import com.mirovik.xqipao.ui.me.presenter.BlackListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * My blacklist: paged, searchable by keyword; "移除" takes a user off it.
 */
public class BlackListActivity extends BaseActivity<BlackListPresenter> implements BlackListContact.View {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.topbar_line)
    View mTopBarLine;
    @BindView(R.id.et_search)
    EditText mEtSearch;

    private BaseQuickAdapter<BlacListSectionBean, BaseViewHolder> adapter;
    /**
     * Page of the last request, starting at 1; load more raises it before sending.
     */
    private int page = 1;
    /**
     * Empty until a search is made; refresh and load more reuse the last search.
     */
    private String keyword = "";

    public BlackListActivity() {
        super(R.layout.activity_black_list);
    }

    @Override
    protected BlackListPresenter bindPresenter() {
        return new BlackListPresenter(this, this);
    }

    @Override
    protected void initView() {
        mTvTitle.setText("黑名单");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<BlacListSectionBean, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, BlacListSectionBean item) {
                helper.setText(R.id.tv_name, item.getNickname())
                        .setText(R.id.tv_desc, "ID:" + item.getUser_code())
                        .setText(R.id.tv_action, "移除")
                        .addOnClickListener(R.id.tv_action);
                ImageLoader.loadHead(mContext, helper.getView(R.id.riv), item.getHead_picture());
            }
        };
        // The position is passed along so the same row can be removed when the presenter answers.
        adapter.setOnItemChildClickListener((a, v, position) -> MvpPre.removeUser(adapter.getItem(position).getUser_id(), position));
        mRv.setAdapter(adapter);
        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                MvpPre.getBlackList(page, keyword);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page rises before the call, e.g. after page 1 the next load asks for page 2.
                MvpPre.getBlackList(++page, keyword);
            }
        });
        mEtSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Both the search and the done keys start a new search from page 1; returning true
            // consumes the key.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                keyword = mEtSearch.getText().toString().trim();
                page = 1;
                MvpPre.getBlackList(page, keyword);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        MvpPre.getBlackList(page, keyword);
    }

    @OnClick({R.id.iv_left, R.id.tv_left})
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void blackList(List<BlacListSectionBean> data) {
        // Both indicators are stopped, whichever one started the load.
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
        // Page 1 replaces everything, even with null data; later pages append only non-null data.
        if (page == 1) {
            adapter.setNewData(data);
        } else if (null != data) {
            adapter.addData(data);
        }
    }

    @Override
    public void userRemoved(int position) {
        adapter.remove(position);
    }
}
