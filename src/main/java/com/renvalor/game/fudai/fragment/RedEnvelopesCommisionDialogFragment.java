/*
 * Shows a room's earnings balance and a paged list of log records for the id set through
 * setRoomId, with a button that opens a withdrawal dialog. initData sends the Earnings and Log
 * requests. Each callback turns the response into a handler message (0 balance, 1 page, 2 error
 * body), and handleMessage routes it to a display method. PageIndex is shared state: refresh
 * resets it to 1, load-more increments it, and logFailed rolls it back. Dismissing clears and
 * nulls the handler, so responses that arrive later post nothing.
 */
package com.renvalor.game.fudai.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.torbeno.libcommon.event.DrawalSucessEvent;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.adapter.RedReChargeAdapter;
import com.renvalor.game.fudai.base.BaseDialogFragment;
import com.renvalor.game.fudai.bean.RedReChargeResp;
import com.renvalor.game.fudai.contacts.RedEnvelopesSettingContacts;
import com.renvalor.game.fudai.net.Api;
import com.renvalor.game.fudai.net.ApiResponse;
import com.renvalor.game.fudai.net.BaseRespon;
import com.renvalor.game.fudai.presenter.RedEnvelopesSettingPresenter;
import com.renvalor.game.fudai.widget.RedGradientColorDayTextView;
import com.renvalor.game.fudai.widget.SpaceItemDecoration;
import com.renvalor.game.fudai.widget.TakeEarningsSucessOnListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Dialog showing the room's earnings balance and a paged list of records from the Log call.
 * Network results reach the views as handler messages 0, 1 and 2; a failed Log call also stops the refresh
 * indicators directly.
 */
public class RedEnvelopesCommisionDialogFragment extends BaseDialogFragment<RedEnvelopesSettingPresenter> implements RedEnvelopesSettingContacts.View, TakeEarningsSucessOnListener {
    @BindView(R.id.recycler_red_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_red_envelope_coin)
    RedGradientColorDayTextView tv_red_envelope_coin;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    private RedReChargeAdapter redReChargeAdapter;
    @BindView(R.id.tv_withDrawal)
    TextView tv_withDrawal;
    /**
     * PageSize is the fixed row count per request. PageIndex is 1-based and holds the last page
     * requested; subscribeLogSucess reads it to choose between replacing and appending.
     */
    private int PageSize = 20,PageIndex =1;
    /**
     * Read at the moment each request is sent, so a change through setRoomId affects only later
     * requests.
     */
    private String roomId;
    @Override
    protected void initData() {
        earnings();
        Log(PageSize, PageIndex);
    }

    @Override
    protected void initView(View view) {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);

        recycler_view.addItemDecoration(new SpaceItemDecoration(10));
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        redReChargeAdapter = new RedReChargeAdapter();
        recycler_view.setAdapter(redReChargeAdapter);

        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is advanced before the request goes out. If the request fails,
                // logFailed undoes it: from page 2, load-more asks for 3, and a failure sets it
                // back to 2.
                PageIndex++;
                Log(PageSize, PageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes subscribeLogSucess replace the adapter contents
                // instead of appending to them.
                PageIndex = 1;
                Log(PageSize, PageIndex);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_red_envelope_commission;
    }

    @Override
    protected RedEnvelopesSettingPresenter bindPresenter() {
        return new RedEnvelopesSettingPresenter(this, getActivity());
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked() {
        dismiss();
    }

    @OnClick({R.id.tv_withDrawal})
    public void onDrawalViewClicked() {
        RedEnvelopesDrawalDialogFragment dialog = new RedEnvelopesDrawalDialogFragment();
        // The child dialog reports a successful withdrawal back through takeEarningsSucess on this
        // fragment.
        dialog.setTakeEarningsSucessOnListener(this);
        dialog.setRoomId(roomId);
        dialog.show(getChildFragmentManager());
    }

    private void earnings() {
        LogUtils.d("info", "dev_room_id========" + roomId);
        Api.request().Earnings(roomId)
                .observe(this, response -> {
                    // Status ERROR_CODE only shows the message and posts nothing to handler.
                    if (response.status==ApiResponse.ERROR_CODE){
                        ToastUtils.showShort(response.msg);
                        return;
                    }
                    // onDismiss nulls handler, so this check drops any response that arrives after
                    // the dialog is closed.
                    if (handler == null) return;
                    BaseRespon<String> body = response.getBody();
                    // Status 1 sends the data string as message 0. Any other status sends the
                    // whole body as message 2, which nopermission turns into a toast.
                    if (body.getStatus() == 1) {
                        String data = body.getData();
                        Message handlerMessage = handler.obtainMessage(0, data);
                        handler.sendMessage(handlerMessage);
                    } else {
                        Message handlerMessage = handler.obtainMessage(2, body);
                        handler.sendMessage(handlerMessage);
                    }
                });
    }

    private void Log(int pageSize, int pageIndex) {
        LogUtils.d("info", "dev_room_id========" + roomId);
        Api.request().Log(roomId, String.valueOf(pageSize), String.valueOf(pageIndex))
                .observe(this, response -> {
                    if (response.status==ApiResponse.ERROR_CODE){
                        // On an error status the indicators stop and the page counter is rolled
                        // back before the message is shown.
                        logFailed(pageIndex);
                        ToastUtils.showShort(response.msg);
                        return;
                    }
                    if (handler == null) return;
                    BaseRespon<RedReChargeResp> body = response.getBody();
                    if (body.getStatus() == 1) {
                        RedReChargeResp data = body.getData();
                        Message handlerMessage = handler.obtainMessage(1, data);
                        handler.sendMessage(handlerMessage);
                    } else {
                        // A non-success body also rolls back the page and stops the indicators,
                        // then posts the body for the toast.
                        logFailed(pageIndex);
                        Message handlerMessage = handler.obtainMessage(2, body);
                        handler.sendMessage(handlerMessage);
                    }
                });
    }

    /**
     * Stops both indicators. It undoes the load-more increment only when the failed page is above
     * 1 and still equals PageIndex. For example, a failed page 3 with PageIndex still 3 moves it
     * back to 2. If a refresh has already reset PageIndex to 1, the late failure leaves it at 1.
     */
    private void logFailed(int pageIndex) {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        if (pageIndex > 1 && PageIndex == pageIndex) {
            PageIndex--;
        }
    }

    private void subscribeSucess(Message message) {
        try {
            String data = (String) message.obj;
            // The balance label changes only when SpUtils.isInputCorrect(data) returns false. A
            // non-String obj fails the cast, and the catch leaves the label as it was.
            if (!SpUtils.isInputCorrect(data)) {
                tv_red_envelope_coin.setText(data);
            }
        } catch (Exception e) {

        }
    }

    private void subscribeLogSucess(Message message) {
        try {
            // Both indicators are stopped whichever one started the request.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            RedReChargeResp o = (RedReChargeResp) message.obj;
            List<RedReChargeResp.ListBean> list = o.getList();
            LogUtils.d("info", "dev_recharge============" + (list == null ? 0 : list.size()));
            // On page 1 the received list, even if null, replaces the adapter data. On later pages
            // only a non-null list is appended.
            if (PageIndex == 1) {
                redReChargeAdapter.setNewData(list);
            } else if (list != null) {
                redReChargeAdapter.addData(list);
            }
            // A null or empty page marks the list as having no more data.
            if (list == null || list.size() == 0) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } catch (Exception e) {

        }
    }

    private void nopermission(Message message) {
        try {
            BaseRespon o = (BaseRespon) message.obj;
            // A status of -1 shows nothing; every other status shows the body's info text.
            if (o.getStatus() != -1) {
                ToastUtils.showShort(o.getInfo());
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void showLoadings(String message) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // removeCallbacksAndMessages(null) drops every queued message. Nulling the field makes the
        // request callbacks return early from then on.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDrawal(DrawalSucessEvent event) {
        // Applies the same isInputCorrect check as subscribeSucess to the balance carried by the
        // event.
        if (!SpUtils.isInputCorrect(event.getData())) {
            tv_red_envelope_coin.setText(event.getData());
        }
    }

    @Override
    public void takeEarningsSucess(String data) {
        // The balance from the withdrawal dialog is set without the isInputCorrect check. The list
        // is then reloaded from page 1.
        tv_red_envelope_coin.setText(data);
        PageIndex = 1;
        Log(PageSize, PageIndex);
    }

    // 0: earnings loaded, 1: log page loaded, 2: error response
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any other what value is ignored.
            switch (msg.what) {
                case 0:
                    subscribeSucess(msg);
                    break;
                case 1:
                    subscribeLogSucess(msg);
                    break;
                case 2:
                    nopermission(msg);
                    break;
            }
        }

    };
}
