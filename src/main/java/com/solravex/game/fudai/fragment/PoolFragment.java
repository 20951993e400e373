/*
 * Shows a four-column grid of prize-pool entries fetched through the presenter, with
 * pull-to-refresh as the only way to reload. Loading starts in initData and again on each refresh
 * gesture. Both call the presenter's GashPool, which answers through the PollContacts.View
 * callbacks. GashPoolSucess sorts the list by price, highest first, and installs a fresh adapter
 * over it, while finishRefresh lets the presenter stop the refresh spinner. The poolList and
 * gameLog callbacks of the shared view contract do nothing here.
 */
package com.solravex.game.fudai.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solravex.game.fudai.R;
import com.solravex.game.fudai.R2;
import com.solravex.game.fudai.bean.GameLog;
import com.solravex.game.fudai.bean.GashPoolResp;
import com.solravex.game.fudai.bean.WinJackpotModel;
import com.solravex.game.fudai.contacts.PollContacts;
import com.solravex.game.fudai.presenter.PoolPresenter;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.utils.ImageLoader;
import com.torbeno.libcommon.widget.NewSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoolFragment extends BaseMvpFragment<PoolPresenter> implements PollContacts.View {
    /**
     * Takes no arguments, so initArgs finds nothing of its own to read from the bundle.
     */
    public static PoolFragment newInstance() {
        PoolFragment fragment = new PoolFragment();
        return fragment;
    }

    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R2.id.gash_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);

    }

    @Override
    protected PoolPresenter bindPresenter() {
        // The presenter gets this fragment as its view, so its results come back through the
        // callback methods below.
        return new PoolPresenter(this, getActivity());
    }

    @Override
    protected void initData() {
        MvpPre.GashPool();
    }

    @Override
    protected void initView() {
        mRecyclerView.addItemDecoration(new NewSpaceItemDecoration(0, 11));
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Load-more stays off, so only onRefresh below can fire; the empty onLoadMore is there
        // only to complete the listener interface.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Requests the whole pool again; the spinner keeps showing until the presenter
                // calls finishRefresh.
                MvpPre.GashPool();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gash_fragment_pool;
    }


    @Override
    public void finishRefresh() {
        smartRefreshLayout.finishRefresh();
    }


    @Override
    public void GashPoolSucess(List<GashPoolResp> resp) {
        // Sorts the given list in place by price, highest first: for prices 30 and 50 the
        // comparator returns 50 - 30 = 20, which is positive, so the 50 entry moves ahead.
        Collections.sort(resp, new Comparator<GashPoolResp>() {
            @Override
            public int compare(GashPoolResp o1, GashPoolResp o2) {
                int i = o2.getPrice() - o1.getPrice();
                if (i == 0) {
                    return o2.getPrice() - o1.getPrice();
                }
                return i;
            }
        });
        // A new adapter is built for each response and replaces the old one, so the grid shows
        // only the latest sorted list.
        mRecyclerView.setAdapter(new BaseQuickAdapter<GashPoolResp, BaseViewHolder>(R.layout.gash_item_game_pool, resp) {

            @Override
            protected void convert(BaseViewHolder helper, final GashPoolResp item) {
                View mSp = helper.getView(R.id.sp);
                View bg = helper.getView(R.id.iv_bg);
                // Pool rows always use the plain background; the special-item view in the item
                // layout stays hidden.
                mSp.setVisibility(View.GONE);
                bg.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.image), item.getUrl());
                helper.setText(R.id.tv_name, item.getName());
                // The price is shown as its decimal string, so 50 becomes "50".
                helper.setText(R.id.tv_price, String.format("%s", item.getPrice() + ""));
                // The win-ratio label is joined directly to the raw ratio value, with no number
                // formatting.
                helper.setText(R.id.tv_win, "中奖率" + item.getRatio());

            }
        });
    }

    @Override
    public void poolList(List<WinJackpotModel> resp) {

    }

    @Override
    public void gameLog(GameLog gameLog, int type) {

    }


}
