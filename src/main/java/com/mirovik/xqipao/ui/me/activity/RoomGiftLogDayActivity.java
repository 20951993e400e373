/*
 * Lists a room's income by day and opens the details screen for a tapped day. The presenter's
 * roomGiftLog request fills the adapter through roomGiftLogSuccess, and pull-to-refresh repeats
 * that request. finishRefresh stops the refresh indicator when the presenter calls it. Of the
 * PaymentDetailsContacter.View callbacks, only these do anything; the loading, cash and
 * income-info ones are left empty.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirovik.xqipao.data.CashTypeModel;
import com.mirovik.xqipao.data.EarningsModel;
import com.mirovik.xqipao.data.RoomDayGiftModel;
import com.mirovik.xqipao.data.RoomGiftResp;
import com.mirovik.xqipao.data.SysRoomIncomeResp;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.adapter.RoomIncomeAdapter;
import com.mirovik.xqipao.ui.me.contacter.PaymentDetailsContacter;
import com.mirovik.xqipao.ui.me.presenter.PaymentDetailsPresenter;
import com.mirovik.xqipao.utils.view.CommonEmptyView;
import com.torbeno.rtc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class RoomGiftLogDayActivity extends BaseActivity<PaymentDetailsPresenter> implements PaymentDetailsContacter.View {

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

    private RoomIncomeAdapter roomIncomeAdapter;
    private int page = 1;

    /**
     * Passes this activity to the presenter as both the context and the view.
     */
    @Override
    protected PaymentDetailsPresenter bindPresenter() {
        return new PaymentDetailsPresenter(this, this);
    }

    public RoomGiftLogDayActivity() {
        // BaseActivity receives the layout id to inflate.
        super(com.mirovik.fvoice.R.layout.activity_room_income);
    }

    @Override
    protected void initData() {
        MvpPre.roomGiftLog();
    }

    @Override
    protected void initView() {
        tvTitle.setText("房间收益");
        // Load-more is off, so onLoadMore is not triggered and the whole list is reloaded only by
        // refresh.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);
        tvRight.setVisibility(View.VISIBLE);

        CommonEmptyView emptyView = new CommonEmptyView(this);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(roomIncomeAdapter = new RoomIncomeAdapter());
        // The adapter shows this view while its list is empty, including after a reply with no
        // days.
        roomIncomeAdapter.setEmptyView(emptyView);
        roomIncomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RoomDayGiftModel roomIncome = roomIncomeAdapter.getItem(position);
                // getItem returns null for a position outside the list, so a stale click is
                // ignored.
                if (roomIncome != null){
                   // Opens the details screen by route path, passing the tapped day under the key
                   // "day".
                   ARouter.getInstance()
                           .build("/me/RoomGiftLogDetailsActivity")
                           .withString("day",roomIncome.getDay())
                           .navigation();
                }
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MvpPre.roomGiftLog();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        // Only iv_back is bound to this method. Finishing the activity returns to the previous
        // screen.
        if (view.getId() == R.id.iv_back){
            finish();
        }
    }

    @Override
    public void showLoadings() {

    }

    @Override
    public void disLoadings() {

    }

    @Override
    public void cashTypeSuccess(List<CashTypeModel> cashTypes) {

    }

    @Override
    public void getCashLogSuccess(List<EarningsModel.EarningInfo> earningInfoList, boolean isRefresh) {

    }

    @Override
    public void finishRefresh() {
        // Ends the pull-to-refresh animation started by onRefresh.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void roomGiftLogSuccess(RoomGiftResp dayGiftModelList) {
        List<RoomDayGiftModel> dayList = dayGiftModelList.getList();
        // Replaces the adapter's data with the day list. setNewData treats a null list as empty,
        // which brings up the empty view.
        roomIncomeAdapter.setNewData(dayList);
    }

    @Override
    public void roomGiftLogInfoSuccess(SysRoomIncomeResp roomIncomeResp, boolean isRefresh) {

    }
}
