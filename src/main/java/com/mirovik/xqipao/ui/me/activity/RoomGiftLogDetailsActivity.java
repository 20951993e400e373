/*
 * Shows one day's gift income. The day string from the intent is the key for every request.
 * initData and pull-to-refresh ask for the first page, and load-more asks for the next.
 * roomGiftLogInfoSuccess writes the total and replaces the rows on a refresh, or appends rows on
 * load-more. The other callbacks of the shared PaymentDetailsContacter.View contract do nothing
 * here, and finishRefresh stops both indicators.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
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

/**
 * One day's room gift income (extra "day"): the day's total and each gift received
 * (/api/userCenterApi/roomGiftLogInfo p, day), paged.
 */
public class RoomGiftLogDetailsActivity extends BaseActivity<PaymentDetailsPresenter> implements PaymentDetailsContacter.View {

    private SmartRefreshLayout srl;
    private TextView tvTotal;
    private BaseQuickAdapter<SysRoomIncomeResp.Item, BaseViewHolder> adapter;
    /**
     * May be null when the extra is absent; it is still sent as the request key.
     */
    private String day;

    public RoomGiftLogDetailsActivity() {
        super(R.layout.activity_room_gift_log_details);
    }

    @Override
    protected PaymentDetailsPresenter bindPresenter() {
        return new PaymentDetailsPresenter(this, this);
    }

    @Override
    protected void initView() {
        day = getIntent().getStringExtra("day");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(null == day ? "房间收益" : day);
        tvTotal = findViewById(R.id.tv_total);
        srl = findViewById(R.id.srl);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<SysRoomIncomeResp.Item, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, SysRoomIncomeResp.Item item) {
                // The description joins gift name, count and time. For example, a gift named Rose
                // with count 3 at 12:00 reads "Rose x3  12:00".
                helper.setText(R.id.tv_name, item.getNickname())
                        .setText(R.id.tv_desc, item.getGift_name() + " x" + item.getGift_num() + "  " + item.getAdd_time())
                        .setText(R.id.tv_action, item.getPrice());
                // Loads the sender's avatar into the row's riv view.
                ImageLoader.loadHead(mContext, helper.getView(R.id.riv), item.getHead_picture());
            }
        };
        rv.setAdapter(adapter);
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MvpPre.roomGiftLogInfo(true, day);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                MvpPre.roomGiftLogInfo(false, day);
            }
        });
    }

    @Override
    protected void initData() {
        MvpPre.roomGiftLogInfo(true, day);
    }

    @Override
    public void roomGiftLogInfoSuccess(SysRoomIncomeResp resp, boolean isRefresh) {
        // A null response leaves both the total and the list as they were.
        if (null == resp) {
            return;
        }
        if (isRefresh) {
            // The total is updated only on refresh; load-more keeps the value from the first page.
            tvTotal.setText("合计:" + resp.getTotal());
            adapter.setNewData(resp.getList());
        } else if (null != resp.getList()) {
            adapter.addData(resp.getList());
        }
    }

    @Override
    public void finishRefresh() {
        srl.finishRefresh();
        srl.finishLoadMore();
    }

    /**
     * Unused callbacks from the shared contract.
     */
    @Override
    public void cashTypeSuccess(List<CashTypeModel> cashTypes) {
    }

    @Override
    public void getCashLogSuccess(List<EarningsModel.EarningInfo> list, boolean isRefresh) {
    }

    @Override
    public void roomGiftLogSuccess(RoomGiftResp resp) {
    }
}
