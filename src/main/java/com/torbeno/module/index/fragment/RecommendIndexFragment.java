/*
 * Shows a recommendation screen with four lists. Three are three-column grids (official, hot,
 * newest), each with a header carrying a "more" action, and the fourth is a single-column list of
 * other suggestions. The presenter loads everything on first load and on pull-to-refresh, then
 * hands back one RecommendAllResp through recommendListInfo. That method fills the adapters, shows
 * or hides the grids and sets the header types. The stored response is shared with the click
 * handlers, which read section types and list items from it to route to the user or room list
 * screens through ARouter.
 */
package com.torbeno.module.index.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.bean.NavResp;
import com.torbeno.libcommon.bean.OtherRecommendResp;
import com.torbeno.libcommon.bean.RecommendAllResp;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;
import com.torbeno.module.index.adapter.HotRecommendAdapter;
import com.torbeno.module.index.adapter.NewRecommendAdapter;
import com.torbeno.module.index.adapter.OfficialRecommendAdapter;
import com.torbeno.module.index.adapter.OtherRecommendAdapter;
import com.torbeno.module.index.contacts.RecommendIndexContacts;
import com.torbeno.module.index.presenter.RecommendIndexPresentere;
import com.torbeno.module.index.widget.RecommendHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RecommendIndexFragment extends BaseMvpFragment<RecommendIndexPresentere> implements RecommendIndexContacts.View {

    public static RecommendIndexFragment newInstance(NavResp data) {
        RecommendIndexFragment fragment = new RecommendIndexFragment();
        Bundle bundle = new Bundle();
        // Stores the nav entry in the fragment arguments under the key "data" as a Serializable.
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R2.id.rv_official)
    RecyclerView rvOfficial;
    @BindView(R2.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R2.id.rv_new)
    RecyclerView rvNew;
    @BindView(R2.id.rv_other)
    RecyclerView rvOther;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private NewRecommendAdapter newRecommendAdapter;
    private HotRecommendAdapter hotRecommendAdapter;
    private OfficialRecommendAdapter officialRecommendAdapter;
    private OtherRecommendAdapter otherRecommendAdapter;
    private RecommendHeadView recommendHead;
    private RecommendHeadView hotHead;
    private RecommendHeadView newHead;
    /**
     * Holds the last response passed to recommendListInfo. Every click handler reads from it, so
     * it stays null until the first load delivers data.
     */
    private RecommendAllResp recommendAllResp;
    /**
     * Overwritten by each more-click just before routing, so it only ever holds the type of the
     * last section tapped.
     */
    private int type;
    private int lisence_id;

    @Override
    protected RecommendIndexPresentere bindPresenter() {
        return new RecommendIndexPresentere(this, getContext());
    }

    @Override
    protected void initData() {
        // Requests the combined recommendation data, which comes back through recommendListInfo.
        MvpPre.getRecommendList();
    }

    @Override
    protected void initView() {
        initAdapter();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Pull-to-refresh repeats the same request as initData and reloads every section at once;
        // finishRefresh stops the spinner.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                MvpPre.getRecommendList();
            }
        });
        //推荐更多
        recommendHead.addOnclickListener(new RecommendHeadView.MoreOnclickListener() {
            @Override
            public void moreClick() {
                // The type is read from the stored response at click time, so the route always
                // uses the section type from the most recent load.
                type = recommendAllResp.getRecommend().getType();
                ARouter.getInstance().build("/moduleIndex/MoreUserActivity").withInt("type", type).navigation();
            }
        });
        //热门更多
        hotHead.addOnclickListener(new RecommendHeadView.MoreOnclickListener() {
            @Override
            public void moreClick() {
                type = recommendAllResp.getHotroom().getType();
                // The hot section is the only one routed to the room list screen. The recommend,
                // new and other sections go to the user list screen.
                ARouter.getInstance().build("/moduleIndex/MoreRoomActivity").withInt("type", type).navigation();

            }
        });
        //最新更多
        newHead.addOnclickListener(new RecommendHeadView.MoreOnclickListener() {
            @Override
            public void moreClick() {
                type = recommendAllResp.getNewlist().getType();
                ARouter.getInstance().build("/moduleIndex/MoreUserActivity").withInt("type", type).navigation();
            }
        });
        //猜你喜欢更多
        otherRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the tv_more child react. The position indexes the other list of the
                // stored response directly, so the adapter must show that list in the same order
                // and with no header rows.
                if (view.getId() == R.id.tv_more) {
                    type = recommendAllResp.getOther().getType();
                    OtherRecommendResp.OtherList item = recommendAllResp.getOther().getList().get(position);
                    // Sends both the section type and the tapped item's lisence_id to the user
                    // list screen.
                    ARouter.getInstance().build("/moduleIndex/MoreUserActivity").withInt("type", type).withInt("lisence_id",item.getLisence_id()).navigation();
                }
            }
        });
    }

    /**
     * Creates the adapters and the three head views. initListener dereferences the head views and
     * otherRecommendAdapter, so this must run before it. Official, hot and new use three-column
     * grids, and other uses a vertical list.
     */
    private void initAdapter() {
        officialRecommendAdapter = new OfficialRecommendAdapter();
        hotRecommendAdapter = new HotRecommendAdapter();
        newRecommendAdapter = new NewRecommendAdapter();
        otherRecommendAdapter = new OtherRecommendAdapter();
        recommendHead = new RecommendHeadView(getContext());
        hotHead = new RecommendHeadView(getContext());
        newHead = new RecommendHeadView(getContext());
        rvOfficial.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvHot.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvNew.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvOther.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOfficial.setAdapter(officialRecommendAdapter);
        rvHot.setAdapter(hotRecommendAdapter);
        rvNew.setAdapter(newRecommendAdapter);
        rvOther.setAdapter(otherRecommendAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_recommend_index;
    }

    @Override
    public void recommendListInfo(RecommendAllResp recommendAllResp) {
        // A null response leaves the previous data, visibility and stored response untouched.
        if (recommendAllResp == null) return;
        this.recommendAllResp = recommendAllResp;
        //推荐
        if (recommendAllResp.getRecommend().getIs_show() == 1 && recommendAllResp.recommend.getList() != null) {
            rvOfficial.setVisibility(View.VISIBLE);
            officialRecommendAdapter.setNewData(recommendAllResp.recommend.getList());
        } else {
            rvOfficial.setVisibility(View.GONE);
        }
        //热门
        if (recommendAllResp.getHotroom().getIs_show() == 1 && recommendAllResp.hotroom.getList() != null) {
            rvHot.setVisibility(View.VISIBLE);
            hotRecommendAdapter.setNewData(recommendAllResp.hotroom.getList());
        } else {
            rvHot.setVisibility(View.GONE);
        }
        //最新
        if (recommendAllResp.getNewlist().getIs_show() == 1 && recommendAllResp.newlist.getList() != null) {
            rvNew.setVisibility(View.VISIBLE);
            newRecommendAdapter.setNewData(recommendAllResp.newlist.getList());
        } else {
            rvNew.setVisibility(View.GONE);
        }
        //猜你喜欢
        if (recommendAllResp.other.getList() != null) {
            otherRecommendAdapter.setNewData(recommendAllResp.other.getList());
        } else {
            otherRecommendAdapter.setNewData(null);
        }

        // Header types are set even for sections hidden above.
        recommendHead.setData(recommendAllResp.recommend.getType());
        hotHead.setData(recommendAllResp.hotroom.getType());
        newHead.setData(recommendAllResp.newlist.getType());

        // setHeaderView replaces an existing header at index 0, so repeated loads with the same
        // view instance keep one header per grid.
        officialRecommendAdapter.setHeaderView(recommendHead);
        hotRecommendAdapter.setHeaderView(hotHead);
        newRecommendAdapter.setHeaderView(newHead);
    }

    @Override
    public void finishRefresh() {
        smartRefreshLayout.finishRefresh();
    }
}
