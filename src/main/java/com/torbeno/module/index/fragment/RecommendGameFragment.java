/*
 * Shows a pull-to-refresh, paged list of game entries for one nav item passed in the arguments,
 * filtered by params that screening events can replace. initData reads the NavResp, hands it to
 * the screening view, keeps its lisence id and starts a refresh. Refresh and load-more both call
 * the presenter with that id, the current params and the page number, and setGeneralList receives
 * each page. Item taps open a skill page, an order page or a user dialog. EventBus delivers filter
 * changes and a shadow toggle between onCreateView and onDestroyView.
 */
package com.torbeno.module.index.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.bean.GameResp;
import com.torbeno.libcommon.bean.NavResp;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;
import com.torbeno.module.index.adapter.RecommendGameAdapter;
import com.torbeno.module.index.bean.NavScreenEvent;
import com.torbeno.module.index.contacts.RecommendGameContacts;
import com.torbeno.module.index.event.ShadowEvent;
import com.torbeno.module.index.presenter.RecommendGamePresenter;
import com.torbeno.module.index.widget.ConditionalScreenView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏大类
 */
public class RecommendGameFragment extends BaseMvpFragment<RecommendGamePresenter> implements RecommendGameContacts.View {


    @BindView(R2.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.conditionalScreenView)
    ConditionalScreenView conditionalScreenView;
    @BindView(R2.id.iv_shadow)
    ImageView ivShadow;

    private RecommendGameAdapter mRecommendGameAdapter;

    /**
     * Page number of the last request, starting at 1. Refresh resets it, and load-more increments
     * it before asking.
     */
    private int page = 1;
    /**
     * Set from the arguments in initData; it lets this fragment ignore screening events meant for
     * other tabs.
     */
    private int lisenceId;
    /**
     * Filters sent with every request. Starts empty, and a matching NavScreenEvent replaces it
     * wholesale rather than merging into it.
     */
    private HashMap<String, String> params = new HashMap<>();


    /**
     * The item is stored as a Serializable under the key data, so it survives re-creation of the
     * fragment; initData reads it back under the same key.
     */
    public static Fragment newInstance(NavResp resp) {
        RecommendGameFragment fragment = new RecommendGameFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", resp);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecommendGamePresenter bindPresenter() {
        return new RecommendGamePresenter(this, getContext());
    }

    @Override
    protected void initData() {
        // Relies on the arguments set by newInstance. autoRefresh fires onRefresh, so the first
        // page is requested through the same listener as a manual pull.
        NavResp resp = (NavResp) getArguments().getSerializable("data");
        conditionalScreenView.setNewData(resp);
        this.lisenceId = resp.getLisence_id();
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecommendGameAdapter = new RecommendGameAdapter();
        recycleView.setAdapter(mRecommendGameAdapter);
        mRecommendGameAdapter.bindToRecyclerView(recycleView);
        // This listener must be in place before autoRefresh in initData fires, or the first page
        // is never requested.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after a refresh page is 1, and two load-mores then request pages 2 and
                // 3.
                page++;
                MvpPre.generalList(lisenceId, params, page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                MvpPre.generalList(lisenceId, params, page);
            }
        });

        mRecommendGameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GameResp item = mRecommendGameAdapter.getItem(position);
                if (item != null) {
                    ARouter.getInstance().build("/moduleIndex/UserSkillActivity")
                            .withInt("id", item.getId())
                            .navigation();
                }
            }
        });

        mRecommendGameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GameResp item = mRecommendGameAdapter.getItem(position);
                if (item == null)
                    return;
                int id = view.getId();
                // The order button opens the confirm-order page with the entry's user and skill
                // ids. The avatar opens the user dialog in this fragment's child manager.
                if (id == R.id.tv_place_order) {
                    ARouter.getInstance().build("/moduleMe/ConfirmOrderPage")
                            .withString("userId", item.getUser_id())
                            .withInt("skillId", item.getId())
                            .navigation();
                } else if (id == R.id.riv) {
                    UserSkillDialogFragment.show(item.getUser_id(),getChildFragmentManager());
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_framgent_recommend_game;
    }

    /**
     * Stops both indicators, because the callback has no parameter saying which kind of request
     * finished.
     */
    @Override
    public void finishRefreshLoadMore() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * Uses the page passed with the result, not the field: page 1 replaces the data and any other
     * page appends. An empty result, for example page 3 returning nothing, shows the no-more-data
     * footer. If the adapter then holds nothing at all, the empty layout is shown.
     */
    @Override
    public void setGeneralList(List<GameResp> list, int page) {
        if (page == 1) {
            mRecommendGameAdapter.setNewData(list);
        } else {
            mRecommendGameAdapter.addData(list);
        }
        if (ObjectUtils.isEmpty(list)) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (ObjectUtils.isEmpty(mRecommendGameAdapter.getData())) {
            mRecommendGameAdapter.setEmptyView(R.layout.common_view_empty_ranking_list);
        }
    }

    /**
     * Every live game tab receives this event, but only the tab whose lisence id matches replaces
     * its params and refreshes from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void screenUpdateList(NavScreenEvent event) {
        if (event != null) {
            if (lisenceId == event.getLisence_id()) {
                this.params = event.getParams();
                smartRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered before the view is built and unregistered in onDestroyView, so subscriptions
        // match the view's lifetime.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();

    }

    /**
     * GONE rather than INVISIBLE, so the hidden shadow takes no layout space.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shadowEvent(ShadowEvent event) {
        if (event.show) {
            ivShadow.setVisibility(View.VISIBLE);
        } else {
            ivShadow.setVisibility(View.GONE);
        }
    }
}
