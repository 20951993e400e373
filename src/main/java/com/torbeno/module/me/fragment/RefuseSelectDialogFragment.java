/*
 * Bottom-sheet dialog that lets the user pick a reason for refusing an order, cancelling an order,
 * or requesting or refusing a refund. The mode comes from memoType. initData asks the presenter
 * for the reason list, and memoArrInfo fills the adapter with it. Taps on a row update selectMemo.
 * The confirm button then either calls the presenter, which reports back through
 * refuseOrderSuccess or cancelOrderSuccess, or posts a RefundReasonEvent right away.
 */
package com.torbeno.module.me.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.bean.MemoBean;
import com.torbeno.libcommon.widget.floatingView.FloatingView;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.adapter.MemoAdapter;
import com.torbeno.module.me.bean.OrderDetailFinishEvent;
import com.torbeno.module.me.bean.RefundReasonEvent;
import com.torbeno.module.me.contacts.RefuseSelectContacts;
import com.torbeno.module.me.presenter.RefuseSelectPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RefuseSelectDialogFragment extends BaseMvpDialogFragment<RefuseSelectPresenter> implements RefuseSelectContacts.View {
    public int memoType;
    public int order_id;
    /**
     * Only the ARouter injector sets this; fragments built with newInstance keep it false.
     */
    public boolean isFloating;
    @BindView(R2.id.rv_memo)
    RecyclerView rvMemo;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;

    private MemoAdapter memoAdapter;
    /**
     * The reason currently chosen, read back from the adapter; null until the adapter reports a
     * selection.
     */
    private MemoBean selectMemo;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_reason_tips)
    TextView tvReasonTips;
    @BindView(R2.id.tv_hint_title)
    TextView tvHintTitle;

    /**
     * 参数1：拒绝：1  ，取消：2
     */
    public static RefuseSelectDialogFragment newInstance(int memoType, int orderId) {
        // Only memoType and order_id go into the Bundle; initArgs reads them back under the same
        // keys.
        Bundle bundle = new Bundle();
        bundle.putInt("memoType", memoType);
        bundle.putInt("order_id", orderId);
        RefuseSelectDialogFragment fragment = new RefuseSelectDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initDialogStyle(Window window) {
        super.initDialogStyle(window);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        // 0.4 dims what is behind the dialog to 40%; FLAG_DIM_BEHIND is what makes dimAmount take
        // effect.
        wl.dimAmount = 0.4f;
        window.setAttributes(wl);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    protected RefuseSelectPresenter bindPresenter() {
        return new RefuseSelectPresenter(this, getContext());
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        memoType = bundle.getInt("memoType");
        order_id = bundle.getInt("order_id");
    }

    @Override
    protected void initData() {
        // The answer arrives asynchronously through memoArrInfo, which needs memoAdapter; this
        // relies on initView having created the adapter first.
        MvpPre.getMemoArr(memoType);
    }

    @Override
    protected void initView() {
        // memoType 1 means refuse an order, 2 cancel an order, 3 a user refund, and any other
        // value refusing a refund; onViewClicked branches the same way.
        if (memoType == 1) {
            tvTitle.setText("拒绝接单");
            tvReasonTips.setText("请选择拒绝订单的原因");
            // The extra hint title is shown only in refuse mode; the other modes leave its layout
            // visibility unchanged.
            tvHintTitle.setVisibility(View.VISIBLE);
        } else if (memoType == 2) {
            tvTitle.setText("取消下单");
            tvReasonTips.setText("请选择取消订单的原因");
        } else if (memoType == 3) {
            tvTitle.setText("用户退款");
            tvReasonTips.setText("请选择退款的原因");
        } else {
            tvTitle.setText("拒绝退款");
            tvReasonTips.setText("请选择拒绝退款的原因");
        }
        memoAdapter = new MemoAdapter();
        rvMemo.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMemo.setAdapter(memoAdapter);
        memoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                memoAdapter.setSelectIndex(position);
                // selectMemo is re-read from the adapter rather than built from position, so the
                // adapter stays the one source of the selection.
                selectMemo = memoAdapter.getSelectMemo();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_refuse_select;
    }

    @Override
    public void memoArrInfo(List<MemoBean> memoArr) {
        memoAdapter.setNewData(memoArr);
        // Refreshing selectMemo after new data keeps it in step with the adapter; otherwise it
        // could still point at an item from the old list.
        selectMemo = memoAdapter.getSelectMemo();
    }

    @Override
    public void refuseOrderSuccess() {
        // When the dialog was opened from a floating window, that window is removed before the
        // order-detail screen is told to finish.
        if (isFloating){
            FloatingView.get().remove();
        }
        EventBus.getDefault().post(new OrderDetailFinishEvent());
        dismiss();
    }

    @Override
    public void cancelOrderSuccess() {
        // selectMemo was non-null when the confirm click started cancelOrder, so its name is
        // passed to the result screen as the reason, with state 2 and type 1.
        ARouter.getInstance().build("/moduleMe/OrderResultActivity").withInt("order_id", order_id).withInt("state", 2).withInt("type", 1).withString("reason", selectMemo.getName()).navigation();
        dismiss();
    }

    @OnClick(R2.id.tv_confirm)
    public void onViewClicked() {
        // With no reason selected, every mode does nothing. Modes 1 and 2 dismiss only from their
        // success callbacks; the refund modes post the reason and dismiss at once.
        if (memoType == 1) {
            if (selectMemo == null) return;
            MvpPre.refuseOrder(order_id, selectMemo.getType());
        } else if (memoType == 2) {
            if (selectMemo == null) return;
            MvpPre.cancelOrder(order_id, selectMemo.getType());
        } else if (memoType == 3) {
            if (selectMemo == null) return;
            EventBus.getDefault().post(new RefundReasonEvent(selectMemo.getType(), selectMemo.getName()));
            dismiss();
        } else {
            if (selectMemo == null) return;
            EventBus.getDefault().post(new RefundReasonEvent(selectMemo.getType(), selectMemo.getName()));
            dismiss();
        }
    }
}
