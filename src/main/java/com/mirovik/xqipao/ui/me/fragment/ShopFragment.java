/*
 * Shows the products of one category in a three-column grid, loaded by initData and loaded again
 * on pull-to-refresh. Tapping an item opens a single-choice dialog over its price terms. The
 * chosen index is then used either by the send button, which routes to the friend picker with the
 * product and price ids, or by the buy button through buy(). The list request and every purchase
 * put their Disposable into one CompositeDisposable, which is cleared when the view is destroyed
 * so pending callbacks are dropped.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.ProductsModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbeno.libcommon.utils.SpUtils;

import java.util.List;

import butterknife.BindView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * One shop category (argument "categoryId"): its items from /api/mall/products. Choosing an item
 * and a term buys it for myself (/api/mall/buy friend_id = my id) or opens the friend picker to send
 * it.
 */
public class ShopFragment extends BaseFragment<IPresenter> {

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Shared by initData and buy. clear() in onDestroyView disposes what is pending but leaves the
     * container usable, so requests made after the view is recreated are still tracked.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private BaseQuickAdapter<ProductsModel, BaseViewHolder> adapter;

    /**
     * The category id is kept in the arguments Bundle, so it survives recreation of the fragment;
     * initData reads it back.
     */
    public static Fragment newInstance(String categoryId) {
        ShopFragment fragment = new ShopFragment();
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        // Three items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new BaseQuickAdapter<ProductsModel, BaseViewHolder>(R.layout.xq_item_goods) {
            @Override
            protected void convert(BaseViewHolder helper, ProductsModel item) {
                // The card shows only the first price term. For example, price 30 and day 7 render
                // as "30金币/7天". A null or empty list leaves the description empty.
                List<ProductsModel.Price> prices = item.getPrice();
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_desc, null == prices || prices.isEmpty() ? ""
                                : prices.get(0).getPrice() + "金币/" + prices.get(0).getDay() + "天");
                ImageLoader.loadImage(mContext, helper.getView(R.id.riv), item.getPicture());
            }
        };
        // Position p indexes the adapter's current data, which setNewData replaces on every load.
        adapter.setOnItemClickListener((a, v, p) -> choose(adapter.getItem(p)));
        recyclerView.setAdapter(adapter);
        // Refresh is the only loading gesture, because the request returns the whole category at
        // once.
        smartRefreshLayout.setEnableLoadMore(false);
        // A refresh re-runs initData, and its onComplete or onError ends the refresh animation.
        smartRefreshLayout.setOnRefreshListener(r -> initData());
    }

    @Override
    protected void initData() {
        // Missing arguments fall back to an empty category id, not null.
        String categoryId = null == getArguments() ? "" : getArguments().getString("categoryId");
        RemoteDataSource.getInstance().products(categoryId, new BaseObserver<List<ProductsModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<ProductsModel> list) {
                // Replaces the whole list rather than appending to it.
                adapter.setNewData(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The null check keeps a late callback from throwing when the binding is gone.
                if (null != smartRefreshLayout) smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {
                if (null != smartRefreshLayout) smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void choose(ProductsModel item) {
        List<ProductsModel.Price> prices = item.getPrice();
        // Items without terms ignore the tap, since the dialog needs at least one option.
        if (null == prices || prices.isEmpty()) {
            return;
        }
        // Builds one label per term in the same format as the card, so the dialog index matches
        // the index into prices.
        String[] terms = new String[prices.size()];
        for (int i = 0; i < terms.length; i++) {
            terms[i] = prices.get(i).getPrice() + "金币/" + prices.get(i).getDay() + "天";
        }
        // A one-element array lets the lambdas write the selection. It starts at 0 to match the
        // preselected row, so pressing a button without touching the list uses the first term.
        final int[] chosen = {0};
        new AlertDialog.Builder(mContext)
                .setTitle(item.getName())
                .setSingleChoiceItems(terms, 0, (d, which) -> chosen[0] = which)
                .setNegativeButton("赠送", (d, w) -> {
                    // Sending buys nothing here; the friend picker receives the product and price
                    // ids plus the title and day it shows.
                    ProductsModel.Price price = prices.get(chosen[0]);
                    ARouter.getInstance().build("/me/SelectFriendActivity")
                            .withString("productId", item.getId())
                            .withString("priceId", price.getId())
                            .withString("title", item.getName())
                            .withString("day", price.getDay())
                            .navigation();
                })
                .setPositiveButton("购买", (d, w) -> buy(item, prices.get(chosen[0])))
                .show();
    }

    private void buy(ProductsModel item, ProductsModel.Price price) {
        // Passing my own id as the recipient makes this a purchase for myself.
        RemoteDataSource.getInstance().buyShop(SpUtils.getUserId(), item.getId(), price.getId(), new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(String s) {
                ToastUtils.showShort("购买成功，已放入背包");
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Pending requests are disposed before the base class tears down the view.
        disposables.clear();
        super.onDestroyView();
    }
}
