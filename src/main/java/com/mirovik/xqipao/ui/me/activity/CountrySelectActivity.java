/*
 * Lists top-level regions and returns the tapped one to the caller, with no presenter. initData
 * asks RemoteDataSource for the regions under parent "0" and fills the adapter. A tap sets
 * RESULT_OK with the region's id and name as extras and closes the page. The request's
 * subscription is cleared in onDestroy.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.RegionListBean;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Pick a country/region (/Api/PublicApi/regionList, top level): the choice goes back as the result
 * extras "id" and "name".
 */
public class CountrySelectActivity extends BaseActivity<IPresenter> {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private BaseQuickAdapter<RegionListBean, BaseViewHolder> adapter;

    public CountrySelectActivity() {
        super(R.layout.activity_country_select);
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((android.widget.TextView) findViewById(R.id.tv_title)).setText("选择国家和地区");
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<RegionListBean, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, RegionListBean item) {
                helper.setText(R.id.tv_name, item.getName());
            }
        };
        adapter.setOnItemClickListener((a, v, p) -> {
            RegionListBean region = adapter.getItem(p);
            // Only a tap sets a result; leaving by back or the back icon returns RESULT_CANCELED
            // with no extras.
            setResult(RESULT_OK, new Intent().putExtra("id", region.getId()).putExtra("name", region.getName()));
            finish();
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        RemoteDataSource.getInstance().getRegionList("0", new BaseObserver<List<RegionListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<RegionListBean> list) {
                // setNewData replaces any rows, so a repeated load does not duplicate them.
                adapter.setNewData(list);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes a pending region request, so its onNext does not reach the adapter
        // after the page is destroyed.
        disposables.clear();
        super.onDestroy();
    }
}
