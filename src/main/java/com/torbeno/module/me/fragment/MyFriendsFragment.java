/*
 * Each instance shows one list type, read from its arguments, in a RecyclerView under a
 * SmartRefreshLayout. Pull-down reloads page 1 and pull-up requests page + 1 through
 * GuildApiClient. The shared observer replaces or appends rows, records the page and stops the
 * spinners. Disposables collected on subscribe are cleared when the view is destroyed. No
 * presenter is bound: the fragment talks to the API client itself.
 */
package com.torbeno.module.me.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.adapter.FriendsAdapter;
import com.torbeno.module.me.api.GuildApiClient;
import com.torbeno.module.me.bean.FriendBean;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * One list of MyFriendsActivity, paged: type TYPE_FRIEND 好友, TYPE_FOLLOW 关注, TYPE_FANS 粉丝.
 * The search bar opens SearchFriendActivity for the same list.
 */
public class MyFriendsFragment extends BaseMvpFragment<IPresenter> {

    /**
     * These values travel as the "type" argument and as the route extra to SearchFriendActivity.
     */
    public static final int TYPE_FRIEND = 0;
    public static final int TYPE_FOLLOW = 1;
    public static final int TYPE_FANS = 2;

    @BindView(R2.id.rl_serach)
    RelativeLayout rlSerach;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.tv_search_hint)
    TextView tvSearchHint;

    private int type;
    private int page = 1;
    private FriendsAdapter adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static MyFriendsFragment newInstance(int type) {
        MyFriendsFragment fragment = new MyFriendsFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The tab and search-hint name of a list type.
     */
    public static String typeName(int type) {
        // Any value other than TYPE_FOLLOW or TYPE_FANS, including an unknown one, is named as
        // friends.
        if (type == TYPE_FOLLOW) {
            return "关注";
        } else if (type == TYPE_FANS) {
            return "粉丝";
        }
        return "好友";
    }

    @Override
    public void initArgs(Bundle bundle) {
        // A missing "type" key reads as 0, which is TYPE_FRIEND.
        type = bundle.getInt("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_my_friends;
    }

    @Override
    protected IPresenter bindPresenter() {
        // MvpPre stays null for this fragment, so nothing here may use the presenter.
        return null;
    }

    @Override
    protected void initView() {
        tvSearchHint.setText("搜索" + typeName(type));
        adapter = new FriendsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with page 3 loaded, a pull-up calls load(4).
                load(page + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(1);
            }
        });
    }

    @Override
    protected void initData() {
        load(1);
    }

    /**
     * p is the page to fetch, 1 for a fresh list. page is changed only on success, so a failed
     * load-more retries the same page next time.
     */
    private void load(final int p) {
        BaseObserver<List<FriendBean>> observer = new BaseObserver<List<FriendBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so that onDestroyView can cancel requests that are still running.
                disposables.add(d);
            }

            @Override
            public void onNext(List<FriendBean> list) {
                page = p;
                if (p == 1) {
                    // Page 1 replaces all rows, so a pull-down drops earlier pages.
                    adapter.setNewData(list);
                } else if (list != null) {
                    adapter.addData(list);
                }
                // An empty or null page marks the end and stops further load-more. Example:
                // load(4) returning [] sets page to 4 and shows no more data.
                if (list == null || list.isEmpty()) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onComplete() {
                // Both spinners are stopped because the same observer serves pull-down and
                // pull-up.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors do not reach onComplete by themselves, so it is called here to stop the
                // spinners after the base handling.
                onComplete();
            }
        };
        // Unknown types fall through to the friend list, matching typeName.
        if (type == TYPE_FOLLOW) {
            GuildApiClient.getInstance().getFollowList(p, observer);
        } else if (type == TYPE_FANS) {
            GuildApiClient.getInstance().getFansList(p, observer);
        } else {
            GuildApiClient.getInstance().getFriendList(p, observer);
        }
    }

    @OnClick(R2.id.rl_serach)
    public void onSearchClick(View view) {
        ARouter.getInstance().build("/moduleMe/SearchFriendActivity").withInt("type", type).navigation();
    }

    @Override
    public void onDestroyView() {
        // clear disposes the pending requests so their callbacks cannot touch destroyed views.
        // Unlike dispose, it keeps the container usable if the view is created again.
        disposables.clear();
        super.onDestroyView();
    }
}
