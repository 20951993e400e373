/*
 * Lays out the signed-in user's room page as four lists and handles its header buttons. No
 * presenter is bound and initView only gives each list a layout manager, so the lists start with
 * no adapter. A pull to refresh just closes the refresh indicator. The follow and manage arrows
 * fold their list in or out and turn the arrow to match, and the footprint delete button empties
 * the footprint list.
 */
package com.torbeno.module.index.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;

/**
 * "My rooms": followed rooms (foldable), rooms recommended to follow, rooms I manage (foldable)
 * and footprints (clearable).
 */
public class ChatRoomMeFragment extends BaseMvpFragment<IPresenter> {

    @BindView(R2.id.iv_fold_follow)
    ImageView imageViewFoldFollow;
    @BindView(R2.id.recycler_view_follow)
    RecyclerView recyclerViewFollow;
    @BindView(R2.id.ll_recommend_follow)
    LinearLayout linearLayoutRecommendFollow;
    @BindView(R2.id.recycle_view_recommend)
    RecyclerView recyclerViewRecommend;
    @BindView(R2.id.iv_manage)
    ImageView imageViewManage;
    @BindView(R2.id.recycle_view_manage)
    RecyclerView recyclerViewManage;
    @BindView(R2.id.iv_delete_foot)
    ImageView imageViewDeleteFoot;
    @BindView(R2.id.recycle_view_foot)
    RecyclerView recyclerViewFoot;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    public static ChatRoomMeFragment newInstance() {
        return new ChatRoomMeFragment();
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_fragment_chat_room_me;
    }

    @Override
    protected void initView() {
        recyclerViewFollow.setLayoutManager(new LinearLayoutManager(getContext()));
        // The recommended rooms scroll sideways in one row, while the other three lists stack
        // vertically.
        recyclerViewRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewManage.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewFoot.setLayoutManager(new LinearLayoutManager(getContext()));
        // Ends the refresh at once without reloading anything, so the lists keep what they already
        // show.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mSmartRefreshLayout.finishRefresh();
            }
        });
    }

    @OnClick({R2.id.iv_fold_follow, R2.id.iv_manage, R2.id.iv_delete_foot, R2.id.tv_change, R2.id.iv_onekey})
    public void onClick(View view) {
        // Ids are compared against R rather than R2, because R2 values exist only for the
        // annotations; both name the same views.
        int id = view.getId();
        if (id == R.id.iv_fold_follow) {
            toggle(recyclerViewFollow, imageViewFoldFollow);
        } else if (id == R.id.iv_manage) {
            toggle(recyclerViewManage, imageViewManage);
        } else if (id == R.id.iv_delete_foot) {
            // Removing the adapter clears the footprint rows from the screen. Nothing else is
            // deleted by this line.
            recyclerViewFoot.setAdapter(null);
        }
    }

    /**
     * Flips a list between shown and gone and sets its arrow to match: showing sets rotation 0 and
     * hiding turns it 180 degrees. A list that starts GONE or INVISIBLE is therefore shown on the
     * first tap, and a VISIBLE one is hidden.
     */
    private void toggle(View list, View arrow) {
        boolean show = list.getVisibility() != View.VISIBLE;
        list.setVisibility(show ? View.VISIBLE : View.GONE);
        arrow.setRotation(show ? 0 : 180);
    }
}
