/*
 * Lists one bag type's game log in a pull-to-refresh, load-more list. The type comes from the
 * arguments built by newInstance. initData and refresh ask the presenter for page 1, and load-more
 * asks for the page after mPage. The presenter answers through gameLog with the page it loaded,
 * then calls finishRefresh. Only gameLog and onRefresh change mPage, so the page counter follows
 * what actually arrived.
 */
package com.soldaren.game.fudai.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.soldaren.game.fudai.R;
import com.soldaren.game.fudai.adapter.MoleLogPoolAdapter;
import com.soldaren.game.fudai.bean.GameLog;
import com.soldaren.game.fudai.bean.GameModel;
import com.soldaren.game.fudai.bean.WinJackpotModel;
import com.soldaren.game.fudai.contacts.PollContacts;
import com.soldaren.game.fudai.presenter.PoolPresenter;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.utils.LogUtils;

import java.util.List;

/**
 * Paged log of the mole game for one bag type: page 1 replaces the list, later pages are
 * appended, and an empty page ends paging.
 */
public class MoleLogFragment extends BaseMvpFragment<PoolPresenter> implements PollContacts.View {

    @BindView(R.id.mole_smart_refresh_layout)
    SmartRefreshLayout mole_smart_refresh_layout;
    @BindView(R.id.mole_recycler_view)
    RecyclerView mole_recycler_view;
    private MoleLogPoolAdapter moleLogPoolAdapter;
    /**
     * Overwritten by initArgs; it stays 0 only if the arguments lack the key, since Bundle.getInt
     * defaults to 0.
     */
    private int type = 0;
    /**
     * Last page that gameLog has shown, not the page in flight.
     */
    private int mPage = 1;
    private int pageSize = 20;

    public static MoleLogFragment newInstance(int type) {
        MoleLogFragment fragment = new MoleLogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        type = bundle.getInt("type");
        LogUtils.d("info", "game_type===============" + type);
    }

    @Override
    protected PoolPresenter bindPresenter() {
        return new PoolPresenter(this, getActivity());
    }

    @Override
    protected void initData() {
        MvpPre.getGameLog(type, mPage, pageSize);
    }

    @Override
    protected void initView() {
        mole_smart_refresh_layout.setEnableLoadMore(true);
        mole_smart_refresh_layout.setEnableRefresh(true);
        mole_smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Does not advance mPage itself: if the request fails, the next pull asks for the
                // same page again.
                MvpPre.getGameLog(type, mPage + 1, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before the request means a following load-more asks for page 2 even if
                // this reply is slow.
                mPage = 1;
                MvpPre.getGameLog(type, mPage, pageSize);
            }
        });
        mole_recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        mole_recycler_view.setAdapter(moleLogPoolAdapter = new MoleLogPoolAdapter());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mole_fragment_log;
    }

    @Override
    public void gameLog(GameLog gameLog, int page) {
        List<GameModel> data = gameLog.getData();
        // Takes the page from the reply: after page 3 arrives with 20 rows, mPage is 3 and the
        // next load-more asks for 4.
        mPage = page;
        if (page == 1) {
            // Page 1 replaces the list; a null page 1 clears it, since BaseQuickAdapter swaps null
            // for an empty list.
            moleLogPoolAdapter.setNewData(data);
        } else if (data != null) {
            moleLogPoolAdapter.addData(data);
        }
        // Any empty or null page, including page 1, stops further load-more.
        if (data == null || data.size() == 0) {
            mole_smart_refresh_layout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void finishRefresh() {
        // Both spinners are ended because the same callback follows either kind of request.
        mole_smart_refresh_layout.finishRefresh();
        mole_smart_refresh_layout.finishLoadMore();
    }

    @Override
    public void poolList(List<WinJackpotModel> list) {
    }
}
