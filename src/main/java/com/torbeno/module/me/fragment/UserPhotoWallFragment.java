/*
 * Shows a user's photos three to a row, paged directly through GuildApiClient without a presenter.
 * load(p) requests page p. Page 1 replaces the list and later pages are appended, and page records
 * the last page that answered. Every subscription is collected in disposables and cleared in
 * onDestroyView, so replies arriving after the view is gone are not delivered. Tapping a photo
 * opens the image browser over all loaded photos, starting at the tapped one.
 */
package com.torbeno.module.me.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.bean.XBannerData;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.activity.MNImageBrowserActivity;
import com.torbeno.module.me.api.GuildApiClient;
import com.torbeno.module.me.bean.PhotoWallResp;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 照片墙 tab of the user homepage: the user's photos three to a row, paged; a tap opens the
 * picture browser at that photo.
 */
public class UserPhotoWallFragment extends BaseMvpFragment<IPresenter> {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    private String userId;
    /**
     * The last page successfully loaded. Load-more asks for page + 1.
     */
    private int page = 1;
    private BaseQuickAdapter<PhotoWallResp.Photo, BaseViewHolder> adapter;
    /**
     * Holds every request subscription so onDestroyView can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static UserPhotoWallFragment newInstance(String userId) {
        UserPhotoWallFragment fragment = new UserPhotoWallFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        userId = bundle.getString("userId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_user_photo_wall;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        adapter = new BaseQuickAdapter<PhotoWallResp.Photo, BaseViewHolder>(R.layout.me_item_photo_wall) {
            @Override
            protected void convert(BaseViewHolder helper, PhotoWallResp.Photo item) {
                ImageUtils.loadCenterCrop(item.getUrl(), helper.getView(R.id.iv_photo));
            }
        };
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The browser list is rebuilt from the adapter on each tap, so the tapped position
                // indexes the same photo in both lists.
                List<XBannerData> list = new ArrayList<>();
                for (PhotoWallResp.Photo photo : adapter.getData()) {
                    list.add(new XBannerData(0, photo.getUrl(), ""));
                }
                MNImageBrowserActivity.startActivity(getActivity(), list, position);
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After page 2 has loaded, this requests page 3.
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
     * The page number is final so the callback can compare it and store it once the reply arrives.
     */
    private void load(final int p) {
        GuildApiClient.getInstance().photoWall(userId, p, new BaseObserver<PhotoWallResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(PhotoWallResp resp) {
                // page moves only on a reply. If page 3 fails, page stays 2 and the next load-more
                // asks for 3 again.
                page = p;
                List<PhotoWallResp.Photo> list = resp == null ? null : resp.getList();
                // Page 1 replaces the list, even with null, which is how refresh drops old photos.
                // Later pages append only a non-null list.
                if (p == 1) {
                    adapter.setNewData(list);
                } else if (list != null) {
                    adapter.addData(list);
                }
                // An empty or missing list marks the end, so the footer stops offering more. For
                // example, an empty page 4 leaves page at 4.
                if (list == null || list.isEmpty()) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            // Stops both spinners, whichever one started this request.
            @Override
            public void onComplete() {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                // An error does not reach onComplete on its own here, so it is called explicitly
                // to stop the spinners.
                super.onError(e);
                onComplete();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests before the views go away, so callbacks never touch unbound
        // views.
        disposables.clear();
        super.onDestroyView();
    }
}
