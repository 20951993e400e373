/*
 * Lists one user's skills, one per row, loaded once by initData. userId is read from the arguments
 * in initView and used by both the list request and the click handler, so initData sends null if
 * it runs before initView. A tap routes to order confirmation only when the page belongs to
 * someone other than the logged-in user.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.xqipao.data.UserSkillItem;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseFragment;
import com.torbeno.libcommon.utils.SpUtils;

import java.util.List;

import butterknife.BindView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A user's skills tab (argument "userId"; userApply/getUserSkillList): each skill with its price; on
 * someone else's page a tap places an order for it (/order/ConfirmOrderActivity id, userId).
 */
public class UserSkillFragment extends BaseFragment<IPresenter> {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private BaseQuickAdapter<UserSkillItem, BaseViewHolder> adapter;
    /**
     * Set once from the arguments in initView; null if no arguments were given.
     */
    private String userId;

    public static Fragment newInstance(String userId) {
        UserSkillFragment fragment = new UserSkillFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_skill;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        userId = null == getArguments() ? null : getArguments().getString("userId");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<UserSkillItem, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, UserSkillItem item) {
                // The price string is shown as it comes in the action slot.
                helper.setText(R.id.tv_name, item.getSkillName())
                        .setText(R.id.tv_action, item.getPrice());
                ImageLoader.loadImage(mContext, helper.getView(R.id.riv), item.getIcon());
            }
        };
        adapter.setOnItemClickListener((a, v, p) -> {
            // On one's own page, or when no id was passed, a tap does nothing. The check compares
            // against the logged-in id stored in SpUtils.
            if (null != userId && !userId.equals(SpUtils.getUserId())) {
                ARouter.getInstance().build("/order/ConfirmOrderActivity")
                        .withInt("id", adapter.getItem(p).getSkillId()).withString("userId", userId).navigation();
            }
        });
        // The request result is later handed to this adapter by setNewData.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        RemoteDataSource.getInstance().getSkillListByUserId(userId, new JavaBaseObserver<List<UserSkillItem>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<UserSkillItem> list) {
                // The list arrives whole and replaces any earlier data; there is no refresh or
                // paging here.
                adapter.setNewData(list);
            }
        });
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        // Disposes the pending list request before the base class tears down the view.
        super.onDestroyView();
    }
}
