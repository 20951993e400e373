/*
 * Shows a paged list of loot entries for one tab type, fetched through the presenter, with
 * pull-to-refresh and load-more. The page field holds the last requested page. setData replaces
 * the adapter contents for page 1 and appends later pages. onComplete ends both animations and
 * steps page back when a load-more got no setData. A broadcast carrying this fragment's type and
 * three EventBus events each reload from page 1; both registrations are made in onCreateView and
 * undone in onDestroyView. A row tap and the adapter's loots callback both open the same details
 * route with the item id.
 */
package com.torbeno.module.me.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.bean.LootBalanceResp;
import com.torbeno.libcommon.bean.LootListResp;
import com.torbeno.libcommon.bean.LootMsgModel;
import com.torbeno.libcommon.event.BetsSucessEvent;
import com.torbeno.libcommon.event.LootPartSucessEvent;
import com.torbeno.libcommon.event.LootReceiveEvent;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.adapter.LootsAdapter;
import com.torbeno.module.me.contacts.MyLootsConacts;
import com.torbeno.module.me.listener.LootsOnClickListener;
import com.torbeno.module.me.presenter.MyLootsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLootsFragment extends BaseMvpFragment<MyLootsPresenter> implements MyLootsConacts.View, LootsOnClickListener {

    private LootsAdapter mLootsAdapter;
    /**
     * Last page requested: reset to 1 by initData, refresh and every reload, and raised by one
     * before each load-more request.
     */
    private int page = 1;
    /**
     * Set when a load-more request is sent and cleared by setData, so onComplete can tell a
     * load-more that got data (flag false) from one that got none (flag still true).
     */
    private boolean loadMorePending;
    /**
     * Tab index from the arguments; it selects the list the presenter fetches, the category code
     * stamped on each item and which broadcasts trigger a reload.
     */
    private int type;
    @BindView(R2.id.rl_serach)
    RelativeLayout rlSerach;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Stores type under "type" in the arguments, which initArgs reads back with a default of 0.
     */
    public static Fragment newInstance(int type) {
        MyLootsFragment fragment = new MyLootsFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both registrations made here are undone in onDestroyView, so each created view registers
        // once and each destroyed view unregisters once.
        EventBus.getDefault().register(this);
        regFilter();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        type = bundle.getInt("type", 0);
    }

    @Override
    protected MyLootsPresenter bindPresenter() {
        return new MyLootsPresenter(this, getActivity());
    }

    @Override
    protected void initData() {
        // Starting at page 1 makes setData replace, not append, the adapter contents.
        page = 1;
        MvpPre.getData(type, page);
    }

    @Override
    protected void initView() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, page goes from 2 to 3 here; if no data arrives, onComplete returns
                // it to 2 so the next load-more asks for page 3 again.
                page++;
                loadMorePending = true;
                MvpPre.getData(type, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                MvpPre.getData(type, page);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created here, so setData must not run before initView.
        recyclerView.setAdapter(mLootsAdapter = new LootsAdapter());
        mLootsAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mLootsAdapter.setLootsOnClickListener(this);
        mLootsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's id is passed to the details route as "detailsId".
                LootListResp item = mLootsAdapter.getItem(position);
                ARouter.getInstance()
                        .build("/moduleIntegral/LootDetailsActivity")
                        .withString("detailsId", item.getId())
                        .navigation();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_my_loots;
    }

    @Override
    public void getDiamondsSucess(LootBalanceResp lootBalanceResp) {

    }

    @Override
    public void msgSucess(List<LootMsgModel> lootMsgModels) {

    }

    @Override
    public void setData(int pagenum, List<LootListResp> list) {
        // Clearing the flag marks this load-more as answered, so onComplete keeps the advanced
        // page.
        loadMorePending = false;
        LogUtils.d("info", "hjw_typex3==============" + list.size());
        LogUtils.d("info", "hjw_typex4==============" + pagenum);

        for (int i = 0; i < list.size(); i++) {
            LootListResp lootListResp = list.get(i);
            // Category codes per type: 0 gives "01", 1 gives "02", 2 gives "03"; any other type
            // leaves each item's category as it came.
            if (type == 0) {
                lootListResp.setCategory("01");
            } else if (type == 1) {
                lootListResp.setCategory("02");
            } else if (type == 2) {
                lootListResp.setCategory("03");
            }
        }
        // Page 1 comes from initData, refresh or a reload and replaces the list; any other page is
        // appended below the current rows.
        if (pagenum == 1) {
            mLootsAdapter.setNewData(list);
        } else {
            mLootsAdapter.addData(list);
        }
        if (list != null) {
            list.size();
        }
    }

    @Override
    public void onComplete() {
        // A load-more that completed without data goes back to the previous page, unless a reload
        // has gone back to page 1 meanwhile.
        if (loadMorePending) {
            loadMorePending = false;
            if (page > 1) {
                page--;
            }
        }
        // Both animations are ended because onComplete cannot tell whether a refresh or a
        // load-more started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @OnClick(R2.id.rl_serach)
    public void onSearchClick(View view) {
        //搜索
        ARouter.getInstance().build("/moduleMe/SearchFriendActivity").withInt("type", type).navigation();
    }

    @Override
    public void loots(LootListResp item) {
        //点击
        LogUtils.d("info", "hjw_syh===============");
        // Opens the same details route as a row tap, with the item's id.
        ARouter.getInstance()
                .build("/moduleIntegral/LootDetailsActivity")
                .withString("detailsId", item.getId())
                .navigation();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // The receiver is unregistered only if regFilter registered it.
        if (isRegFilter) {
            getActivity().unregisterReceiver(mReceiver);
        }
        super.onDestroyView();
    }

    /**
     * @Description 设置回调监听
     */
    private boolean isRegFilter = false;

    /**
     * Registers the receiver on the host activity for the single loot-position action; it is
     * called from onCreateView, while the fragment is attached.
     */
    private void regFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(mLootIndex);
        getActivity().registerReceiver(mReceiver, intentFilter);
        isRegFilter = true;
    }

    /**
     * Action name that senders must use for the receiver below to react.
     */
    public static final String mLootIndex = "com.mirovik.fvoice.loot.position";

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals(mLootIndex)) {
                // A broadcast without the "position" extra counts as position 0 and reloads the
                // type-0 tab.
                final int position = intent.getIntExtra("position", 0);
                // Only the fragment whose type equals the position reloads; for example, position
                // 2 reloads only the type-2 tab and every other tab ignores it.
                if (type == position) {
                    page = 1;
                    MvpPre.getData(type, page);
                    //刷新数据
                    LogUtils.d("info", "hjw_typex1==============" + type);
                    LogUtils.d("info", "hjw_typex2==============" + page);


                }
            }
        }
    };

    /**
     * Runs on the main thread so the response can touch views. This handler and the two below
     * reload the list starting again from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lootPartSucess(LootPartSucessEvent lootPartSucessEvent) {
        page = 1;
        MvpPre.getData(type, page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void betsSucess(BetsSucessEvent betsSucessEvent) {
        page = 1;
        MvpPre.getData(type, page);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lootReceiveSucess(LootReceiveEvent lootReceiveEvent) {
        page = 1;
        MvpPre.getData(type, page);
    }
}
