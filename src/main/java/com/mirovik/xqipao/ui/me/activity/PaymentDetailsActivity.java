/*
 * Lists the account's money records in pages and lets the user narrow them by record type. Two
 * type values are kept. changeType is the filter sent with every request, and pickedType is the
 * unconfirmed choice shown in the panel. Opening the panel copies changeType into pickedType,
 * reset sets the pick to 0, and confirm copies it back and reloads from the first page. Refresh
 * and load-more both reuse changeType, so later pages match the filter in force, and finishRefresh
 * stops both the refresh and the load-more indicator.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.CashTypeModel;
import com.mirovik.xqipao.data.EarningsModel;
import com.mirovik.xqipao.data.RoomGiftResp;
import com.mirovik.xqipao.data.SysRoomIncomeResp;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.contacter.PaymentDetailsContacter;
import com.mirovik.xqipao.ui.me.presenter.PaymentDetailsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import butterknife.BindView;

/**
 * Payment and withdrawal records (/api/account/cashLog), paged; "筛选" opens a panel of record
 * types (/api/account/cashType) to filter by.
 */
public class PaymentDetailsActivity extends BaseActivity<PaymentDetailsPresenter> implements PaymentDetailsContacter.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView_type)
    RecyclerView recyclerViewType;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rl_screen)
    RelativeLayout rlScreen;

    private BaseQuickAdapter<EarningsModel.EarningInfo, BaseViewHolder> recordAdapter;
    private BaseQuickAdapter<CashTypeModel, BaseViewHolder> typeAdapter;
    /**
     * Filter sent with each cash log request. It starts at 0, the same value reset uses, until a
     * type is confirmed.
     */
    private int changeType;
    /**
     * Selection inside the filter panel; it becomes changeType only when the confirm button is
     * pressed.
     */
    private int pickedType;

    public PaymentDetailsActivity() {
        super(R.layout.activity_payment_details);
    }

    @Override
    protected PaymentDetailsPresenter bindPresenter() {
        return new PaymentDetailsPresenter(this, this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("明细");
        tvRight.setText("筛选");
        tvReset.setText("重置");
        tvOk.setText("确定");
        rlScreen.setVisibility(View.GONE);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Both lists reuse the same row layout; a record row shows the title, the time and the
        // amount.
        recordAdapter = new BaseQuickAdapter<EarningsModel.EarningInfo, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, EarningsModel.EarningInfo item) {
                helper.setText(R.id.tv_name, item.getTitle())
                        .setText(R.id.tv_desc, item.getAdd_time())
                        .setText(R.id.tv_action, item.getMoney());
            }
        };
        recyclerview.setAdapter(recordAdapter);
        recyclerViewType.setLayoutManager(new GridLayoutManager(this, 3));
        typeAdapter = new BaseQuickAdapter<CashTypeModel, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, CashTypeModel item) {
                // Only the type whose id equals pickedType gets the dot, so rebinding after
                // pickedType changes moves the mark.
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_desc, item.getId() == pickedType ? "●" : "");
            }
        };
        // Tapping a type only changes pickedType and redraws the grid; no request is sent until
        // confirm.
        typeAdapter.setOnItemClickListener((a, v, p) -> {
            pickedType = typeAdapter.getItem(p).getId();
            typeAdapter.notifyDataSetChanged();
        });
        recyclerViewType.setAdapter(typeAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // true asks the presenter for the first page and false for the next one; both use
                // the confirmed filter.
                MvpPre.getCashLog(true, changeType);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                MvpPre.getCashLog(false, changeType);
            }
        });
    }

    @Override
    protected void initData() {
        // The type list and the first page are requested separately, so records can arrive before
        // the type grid fills.
        MvpPre.cashType();
        MvpPre.getCashLog(true, changeType);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_right) {
            // Opening or closing the panel discards any unconfirmed pick by copying back the
            // applied filter. For example, with changeType 4 and an unconfirmed pick of 7,
            // toggling the panel shows 4 marked again.
            pickedType = changeType;
            typeAdapter.notifyDataSetChanged();
            rlScreen.setVisibility(rlScreen.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tv_reset) {
            // 0 marks no type unless some type has id 0; confirming after reset sends 0 as the
            // filter.
            pickedType = 0;
            typeAdapter.notifyDataSetChanged();
        } else if (id == R.id.tv_ok) {
            changeType = pickedType;
            rlScreen.setVisibility(View.GONE);
            // Reload from the first page so the pages fetched under the old filter are replaced.
            MvpPre.getCashLog(true, changeType);
        } else if (id == R.id.rl_screen) {
            // Tapping the panel background closes it without applying the pick.
            rlScreen.setVisibility(View.GONE);
        }
    }

    @Override
    public void cashTypeSuccess(List<CashTypeModel> cashTypes) {
        typeAdapter.setNewData(cashTypes);
    }

    @Override
    public void getCashLogSuccess(List<EarningsModel.EarningInfo> list, boolean isRefresh) {
        // A refresh passes the list straight to setNewData, null included; a load-more with a null
        // list leaves the rows unchanged.
        if (isRefresh) {
            recordAdapter.setNewData(list);
        } else if (null != list) {
            recordAdapter.addData(list);
        }
    }

    @Override
    public void finishRefresh() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * The room gift callbacks belong to the shared contract and are ignored on this page.
     */
    @Override
    public void roomGiftLogSuccess(RoomGiftResp resp) {
    }

    @Override
    public void roomGiftLogInfoSuccess(SysRoomIncomeResp resp, boolean isRefresh) {
    }
}
