/*
 * Lets the user request a refund for one order. `initData` asks the presenter for the order
 * details, which `orderDetailInfo` shows as icon, name and prices. The reason view opens a
 * selection dialog. The chosen reason comes back as an EventBus `RefundReasonEvent`, and
 * submitting needs it. Commit sends the order id, the reason type and an optional note.
 * `setApplyRefund` then opens the order result screen with the reason and note and closes this
 * one. The EventBus subscription runs from `onCreate` to `onDestroy`.
 */
package com.torbeno.module.me.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.OrderDetailBean;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.bean.RefundReasonEvent;
import com.torbeno.module.me.contacts.ApplyRefundContacts;
import com.torbeno.module.me.fragment.RefuseSelectDialogFragment;
import com.torbeno.module.me.presenter.ApplyRefundPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyRefundActivity extends BaseMvpActivity<ApplyRefundPresenter> implements ApplyRefundContacts.View {

    /**
     * Written by the ARouter injector from the "order_id" extra, so it stays package-private; it
     * is 0 when the extra is absent.
     */
    @Autowired
    int order_id;
    @BindView(R2.id.iv_bg)
    ImageView ivBg;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.riv_head_pic)
    RoundedImageView rivHeadPic;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_refund_type_txt)
    TextView tvRefundTypeTxt;
    @BindView(R2.id.tv_refund_type)
    TextView tvRefundType;
    @BindView(R2.id.iv_center)
    ImageView ivCenter;
    @BindView(R2.id.tv_money_txt)
    TextView tvMoneyTxt;
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R2.id.tv_refund_consult)
    TextView tvRefundConsult;
    @BindView(R2.id.tv_refund_explain)
    TextView tvRefundExplain;
    @BindView(R2.id.et_refund_consult)
    EditText etRefundConsult;
    @BindView(R2.id.tv_txt_num)
    TextView tvTxtNum;
    @BindView(R2.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R2.id.tv_refund_commit)
    TextView tvRefundCommit;
    /**
     * `type` goes with the order-detail request and `memoType` with the reason dialog; both are
     * fixed.
     */
    private final int type = 1;
    private final int memoType = 3;
    /**
     * Null until a reason event arrives; commit refuses to submit while it is null.
     */
    private RefundReasonEvent refundReasonEvent;

    @Override
    protected void initData() {
        MvpPre.getOrderDetail(order_id, type);
    }

    @Override
    protected ApplyRefundPresenter bindPresenter() {
        return new ApplyRefundPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("申请退款");
        initListener();
    }

    private void initListener() {
        etRefundConsult.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 50, so 12 characters display "12/50"; this
                // watcher only counts and does not block longer input.
                tvTxtNum.setText(String.format("%s/50", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_refund;
    }


    @OnClick({R2.id.iv_back, R2.id.tv_refund_type, R2.id.tv_refund_consult, R2.id.tv_refund_commit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_refund_type) {
        } else if (id == R.id.tv_refund_consult) {
            // The dialog's choice comes back later through `refundReason`, not as a return value
            // here.
            RefuseSelectDialogFragment.newInstance(memoType, order_id).show(getSupportFragmentManager(), "RefuseSelectDialogFragment");
        } else if (id == R.id.tv_refund_commit) {
            if (refundReasonEvent == null){
                ToastUtils.show("请选择原因");
                return;
            }
            String reason = etRefundConsult.getText().toString();
            // An empty note is sent as null rather than an empty string.
            if (TextUtils.isEmpty(reason)){
                reason = null;
            }

            MvpPre.applyRefund(order_id, refundReasonEvent.getType(), reason);
        }
    }


    @Override
    public void orderDetailInfo(OrderDetailBean orderDetailBean) {
        // A null bean leaves the views as laid out; otherwise both price labels use the origin
        // price, e.g. 30 with unit "x" gives "30凡声币/x" and "30凡声币".
        if (orderDetailBean != null) {
            OrderDetailBean.BeanData middle_data = orderDetailBean.getBase_data();
            ImageUtils.loadImageView(middle_data.getIcon(), rivHeadPic);
            tvName.setText(middle_data.getLisence_name());
            tvAllPrice.setText(middle_data.getOrigin_price() + "凡声币/" + middle_data.getUnit());
            tvMoney.setText(middle_data.getOrigin_price() + "凡声币");
        }
    }

    @Override
    public void setApplyRefund() {
        // Opens the result screen with state 8 and type 1; the reason text puts the chosen name
        // and the note on two lines, e.g. name "A" and note "B" give "A\n备注: B".
        ARouter.getInstance().build("/moduleMe/OrderResultActivity")
                .withInt("state", 8)
                .withInt("order_id", order_id)
                .withInt("type", 1)
                .withString("reason", refundReasonEvent.getName()+"\n备注: "+ etRefundConsult.getText().toString())
                .navigation();
        finish();
    }

    /**
     * Receives on the main thread any `RefundReasonEvent` posted while registered, so the label
     * can be updated directly; a later event replaces an earlier choice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refundReason(RefundReasonEvent refundReasonEvent){
        this.refundReasonEvent = refundReasonEvent;
        tvRefundConsult.setText(refundReasonEvent.getName());
        // Drops the drawables around the label once a reason is set.
        tvRefundConsult.setCompoundDrawables(null,null,null,null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers after `super.onCreate`; events posted before this point are not delivered
        // here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops later reason events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
