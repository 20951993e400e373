/*
 * Lists my items in one backpack category and lets each be put on or taken off. The category id
 * from the arguments drives two loads in initData: the item list goes into the adapter, and the
 * currently worn head and dress pictures go into the header view. A row's action calls downProduct
 * when the item is in use and useProduct otherwise. A success reruns initData, so both the list
 * and the header reflect the change. Subscriptions collect in disposables and are cleared with the
 * view.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.xqipao.data.MyProductsModel;
import com.mirovik.xqipao.data.UsingProductsModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseFragment;
import com.mirovik.xqipao.utils.view.DecorationHeadView;

import java.util.List;

import butterknife.BindView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * One backpack category (arguments "categoryId", "title"): my items of it (/api/mall/myProducts),
 * each put on or taken off (/api/mall/useProduct, downProduct); the head shows me with what I wear
 * in this category (/api/mall/myUsingProducts category_id).
 */
public class KnapsackFragment extends BaseFragment<IPresenter> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.dhv)
    DecorationHeadView dhv;
    @BindView(R.id.tv_titles)
    TextView tvTitles;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private BaseQuickAdapter<MyProductsModel, BaseViewHolder> adapter;

    public static Fragment newInstance(String categoryId, String title) {
        KnapsackFragment fragment = new KnapsackFragment();
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_knapsack;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        // Missing arguments give an empty title; a missing "title" key gives null.
        tvTitles.setText(null == getArguments() ? "" : getArguments().getString("title"));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<MyProductsModel, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, MyProductsModel item) {
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_desc, "到期:" + item.getEnd_time())
                        .setText(R.id.tv_action, item.getIs_use() == 1 ? "卸下" : "使用")
                        .addOnClickListener(R.id.tv_action);
                ImageLoader.loadImage(mContext, helper.getView(R.id.riv), item.getPicture());
            }
        };
        // Only the action text is registered for child clicks, so a tap elsewhere on a row does
        // nothing.
        adapter.setOnItemChildClickListener((a, v, p) -> toggle(adapter.getItem(p)));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Missing arguments give an empty id; the same id goes to both requests.
        String categoryId = null == getArguments() ? "" : getArguments().getString("categoryId");
        RemoteDataSource.getInstance().myProducts(categoryId, new BaseObserver<List<MyProductsModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<MyProductsModel> list) {
                adapter.setNewData(list);
            }
        });
        RemoteDataSource.getInstance().myUsingProducts(categoryId, new BaseObserver<UsingProductsModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(UsingProductsModel using) {
                // Skips the update when the header view or the reply is null.
                if (null != dhv && null != using) {
                    dhv.setData(using.getHead_picture(), using.getDress_picture(), using.getSex());
                }
            }
        });
    }

    private void toggle(MyProductsModel item) {
        BaseObserver<String> observer = new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(String s) {
                // A full reload rather than a local flag flip, so the list and the header both
                // come back from the server; the reply string itself is not used.
                initData();
            }
        };
        // The same is_use test as the row label, so the action matches the text the user tapped.
        if (item.getIs_use() == 1) {
            RemoteDataSource.getInstance().downProduct(item.getId(), observer);
        } else {
            RemoteDataSource.getInstance().useProduct(item.getId(), observer);
        }
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
