/*
 * Lists the nobility ranks and lets the user buy one. initData loads the ranks straight from
 * RemoteDataSource into the adapter. Each row's "开通" button opens a confirmation dialog showing
 * the price and name. Confirming sends the rank's id to buyNobility, and the page closes on
 * success. This page has no presenter, so it tracks its own requests and cancels them in
 * onDestroy.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.NobilityModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Buy or upgrade a nobility: the ranks of /api/user/nobility with price and days; buying one,
 * after a confirmation, posts /api/user/buyNobility (nobility_id). A short balance is refused by the
 * server and shown.
 */
public class JueUpgradeActivity extends BaseActivity<IPresenter> {

    /**
     * Holds both the list request and the purchase request so onDestroy can cancel them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private BaseQuickAdapter<NobilityModel, BaseViewHolder> adapter;

    public JueUpgradeActivity() {
        super(R.layout.activity_jue_upgrade);
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("开通爵位");
        RecyclerView rv = findViewById(R.id.recycler_view);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<NobilityModel, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, NobilityModel item) {
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_desc, item.getPrice() + "金币/" + item.getDay() + "天")
                        .setText(R.id.tv_action, "开通")
                        .addOnClickListener(R.id.tv_action);
                ImageLoader.loadJueImage(mContext, helper.getView(R.id.riv), item.getPicture());
            }
        };
        // The position p comes from the row whose button was tapped, and it is used to find that
        // rank.
        adapter.setOnItemChildClickListener((a, v, p) -> confirm(adapter.getItem(p)));
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        RemoteDataSource.getInstance().nobility(new BaseObserver<List<NobilityModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<NobilityModel> list) {
                // setNewData replaces whatever the list showed before.
                adapter.setNewData(list);
            }
        });
    }

    private void confirm(NobilityModel item) {
        new AlertDialog.Builder(this)
                .setMessage("确定花费" + item.getPrice() + "金币开通" + item.getName() + "吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> buy(item))
                .show();
    }

    private void buy(NobilityModel item) {
        // Only the rank's id is sent. Price and balance are checked by the server, and an error
        // reply does not reach onNext.
        RemoteDataSource.getInstance().buyNobility(item.getId(), new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(String s) {
                ToastUtils.showShort("开通成功");
                // The page closes right after a successful purchase.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests so a late reply does not show a toast or call finish() on a
        // destroyed page.
        disposables.clear();
        super.onDestroy();
    }
}
