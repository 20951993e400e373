/*
 * Shows a paged, pull-to-refresh list of game log entries for one game type. newInstance stores
 * the type in the arguments, and initArgs reads it back. initData then asks the presenter for the
 * first page using that type. Refresh and load-more send further requests. The presenter replies
 * through gameLog, which records the page, replaces or extends the adapter's rows, and stops
 * paging on an empty page. The presenter calls finishRefresh to stop both indicators.
 */
package com.renvalor.game.fudai.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.adapter.LogPoolAdapter;
import com.renvalor.game.fudai.bean.GameLog;
import com.renvalor.game.fudai.bean.GameModel;
import com.renvalor.game.fudai.bean.WinJackpotModel;
import com.renvalor.game.fudai.contacts.PollContacts;
import com.renvalor.game.fudai.presenter.PoolPresenter;
import com.renvalor.game.fudai.widget.DividerItemDecorations;

import java.util.List;

public class LogFragment extends BaseMvpFragment<PoolPresenter> implements PollContacts.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    private LogPoolAdapter logPoolAdapter;
    /**
     * Game type sent with every log request; stays 0 until initArgs reads the argument.
     */
    private int type = 0;
    /**
     * Last page received, counting from 1; only gameLog and a refresh change it.
     */
    private int mPage = 1;
    private int pageSize = 20;


    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // getInt yields 0 when the arguments carry no "type" key.
        type = bundle.getInt("type");
        LogUtils.d("info", "game_type===============" + type);
    }

    /**
     * Writes the "type" key that initArgs reads, so fragments built here always load a specific
     * type.
     */
    public static LogFragment newInstance(int type) {
        LogFragment fragment = new LogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    protected PoolPresenter bindPresenter() {
        return new PoolPresenter(this, getActivity());
    }

    @Override
    protected void initData() {
        // mPage is still 1 here, so the reply replaces any rows rather than appending.
        MvpPre.getGameLog(type, mPage, pageSize);
    }

    @Override
    protected void initView() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested and mPage advances only when that page arrives, so
                // gameLog sees a page above 1 and appends. For example, two load-mores after the
                // first page request page 3.
                MvpPre.getGameLog(type,mPage + 1,pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before the request makes the reply for page 1 take the setNewData
                // branch in gameLog.
                mPage =1;
                MvpPre.getGameLog(type,mPage,pageSize);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new DividerItemDecorations());
        // The adapter is kept in a field because gameLog feeds every reply into it.
        mRecyclerView.setAdapter(logPoolAdapter = new LogPoolAdapter());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_log;
    }


    @Override
    public void poolList(List<WinJackpotModel> data) {
    }

    @Override
    public void gameLog(GameLog log, int page) {
        // data may be null; it goes to the adapter unchanged, and the check below treats null like
        // an empty page.
        final List<GameModel> data = log.getData();
        // page is the page this reply was requested for.
        mPage = page;
        if (mPage == 1) {
            logPoolAdapter.setNewData(data);
        } else {
            logPoolAdapter.addData(data);
        }
        // An empty reply ends paging. For example, if page 4 comes back empty, the footer switches
        // to its no-more-data state and load-more stops firing.
        if (data == null || data.size() == 0) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void finishRefresh() {
        // The same request path serves refresh and load-more, so both indicators are stopped
        // whichever one is running.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }
}
