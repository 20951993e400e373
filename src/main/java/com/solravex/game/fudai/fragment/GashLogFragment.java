/*
 * Shows one type of game log as a paged, pull-to-refresh list. newInstance stores the type in the
 * arguments, initArgs reads it back, initData asks PoolPresenter for page 1, and the refresh
 * layout's callbacks ask for page 1 again or for the page after mPage. The presenter answers
 * through gameLog, which records the page and replaces or extends the adapter's rows, and through
 * finishRefresh, which stops both spinners. mPage, type and pageSize are the state shared between
 * the requests and their replies.
 */
package com.solravex.game.fudai.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.solravex.game.fudai.R;
import com.solravex.game.fudai.adapter.MoleLogPoolAdapter;
import com.solravex.game.fudai.bean.GameLog;
import com.solravex.game.fudai.bean.GameModel;
import com.solravex.game.fudai.bean.GashPoolResp;
import com.solravex.game.fudai.bean.WinJackpotModel;
import com.solravex.game.fudai.contacts.PollContacts;
import com.solravex.game.fudai.presenter.PoolPresenter;
import com.solravex.game.fudai.widget.DividerItemDecorations;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class GashLogFragment extends BaseMvpFragment<PoolPresenter> implements PollContacts.View {
    /**
     * type is sent with each log request; it stays 0 unless initArgs finds a type argument, since
     * Bundle.getInt returns 0 for a missing key.
     */
    private int type=0;
    private int mPage = 1;
    private int pageSize=20;
    @BindView(R.id.mole_smart_refresh_layout)
    SmartRefreshLayout mole_smart_refresh_layout;
    @BindView(R.id.mole_recycler_view)
    RecyclerView mole_recycler_view;
    private MoleLogPoolAdapter moleLogPoolAdapter;
    public static GashLogFragment newInstance(int type) {
        GashLogFragment gashLogFragment=new GashLogFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type", type);
        gashLogFragment.setArguments(bundle);
        return gashLogFragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        type = bundle.getInt("type");
        LogUtils.d("info","game_type==============="+type);

    }

    @Override
    protected PoolPresenter bindPresenter() {
        return new PoolPresenter(this,getActivity());
    }

    @Override
    protected void initData() {
         MvpPre.getGameLog(type,mPage,pageSize);
    }

    @Override
    protected void initView() {

        mole_smart_refresh_layout.setEnableLoadMore(true);
        mole_smart_refresh_layout.setEnableRefresh(true);
        mole_smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LogUtils.d("info","hjw_xx_page5==================");
                // The next page is requested and mPage advances only when that page arrives. For
                // example, after page 1 the next load asks for page 2 with 20 rows.
                MvpPre.getGameLog(type,mPage + 1,pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LogUtils.d("info", "hjw_xx_page1==================");
                // Because mPage is reset before the reply arrives, a load-more started right after
                // this asks for page 2 even if the refresh reply hasn't come yet.
                mPage=1;
                MvpPre.getGameLog(type,mPage,pageSize);
            }
        });

        mole_recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        mole_recycler_view.addItemDecoration(new DividerItemDecorations());
        moleLogPoolAdapter = new MoleLogPoolAdapter();
        mole_recycler_view.setAdapter(moleLogPoolAdapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.gash_fragment_log;
    }

    @Override
    public void gameLog(GameLog gameLog,int page) {
        List<GameModel> statestyList = gameLog.getData();
        // mPage follows the page actually delivered: after page 3 arrives, the next load-more asks
        // for page 4. If gameLog is never called for a page, mPage stays where it was and the next
        // load-more asks for that page again.
        mPage = page;
        // Page 1 replaces the list so that a pull-to-refresh drops stale rows; later pages are
        // appended.
        if(page==1){
            moleLogPoolAdapter.setNewData(statestyList);
        }else{
            moleLogPoolAdapter.addData(statestyList);
        }
        // A null or empty page ends paging by showing the no-more-data footer, and this also
        // happens when page 1 itself comes back empty.
        if (statestyList == null || statestyList.size() == 0) {
            mole_smart_refresh_layout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void GashPoolSucess(List<GashPoolResp> gashPoolResp) {

    }

    /**
     * Both indicators are stopped because this method isn't told whether a refresh or a load-more
     * was pending.
     */
    @Override
    public void finishRefresh() {
        mole_smart_refresh_layout.finishRefresh();
        mole_smart_refresh_layout.finishLoadMore();
    }

    @Override
    public void poolList(List<WinJackpotModel> poolList) {

    }
}
