/*
 * Drives the screen for refusing a refund on one order. The order id comes from the intent. The
 * reason is picked in RefuseSelectDialogFragment and arrives as a RefundReasonEvent over EventBus,
 * and the explanation is typed into etExplain. onCommit checks both values, sends refuseRefund to
 * the presenter and closes the screen.
 */
package com.torbeno.module.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.bean.RefundReasonEvent;
import com.torbeno.module.me.contacts.RefuseDetailContacts;
import com.torbeno.module.me.fragment.RefuseSelectDialogFragment;
import com.torbeno.module.me.presenter.RefuseDetailPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拒绝退款详情
 */
public class RefuseDetailActivity extends BaseMvpActivity<RefuseDetailPresenter> implements RefuseDetailContacts.View {


    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_refuse_type)
    TextView tvRefuseType;
    @BindView(R2.id.iv_bg)
    ImageView ivBg;
    @BindView(R2.id.iv_center)
    ImageView ivCenter;
    @BindView(R2.id.tv_money_txt)
    TextView tvMoneyTxt;
    @BindView(R2.id.et_explain)
    EditText etExplain;
    @BindView(R2.id.tv_commit)
    TextView tvCommit;
    @BindView(R2.id.tv_right)
    TextView tvRight;

    /**
     * Null until a reason event arrives; onCommit refuses to submit while it is null.
     */
    private RefundReasonEvent refundReasonEvent;

    //原因选择弹窗的类型
    private final int memoType = 4;

    /**
     * Assigned from the "order_id" extra by RefuseDetailActivity$$ARouter$$Autowired.inject.
     */
    @Autowired
    int order_id;

    @Override
    protected RefuseDetailPresenter bindPresenter() {
        return new RefuseDetailPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("拒绝详情");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_refuse_detial;
    }

    @OnClick(R2.id.tv_commit)
    public void onCommit() {
        // The reason is checked first, so with both inputs missing the user is asked for the
        // reason only.
        if (refundReasonEvent == null) {
            ToastUtils.show("请选择原因");
            return;
        }
        // TextUtils.isEmpty only tests for zero length, so a text of just spaces passes this
        // check.
        if (TextUtils.isEmpty(etExplain.getText().toString())) {
            ToastUtils.show("请填写说明");
            return;
        }
        //拒绝退款
        MvpPre.refuseRefund(order_id, refundReasonEvent.getType(), etExplain.getText().toString());
        finish();
    }

    @OnClick(R2.id.iv_back)
    public void onBack() {
        finish();
    }

    @OnClick(R2.id.tv_refuse_type)
    public void onRefuseType() {
        // The dialog gets reason type 4 and the order id. Its choice comes back through
        // refundReason, not through a return value.
        RefuseSelectDialogFragment refuseSelectDialogFragment = RefuseSelectDialogFragment.newInstance(memoType, order_id);
        refuseSelectDialogFragment.show(getSupportFragmentManager(), "RefuseSelectDialogFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refundReason(RefundReasonEvent refundReason) {
        refundReasonEvent = refundReason;
        // Shows the chosen reason's name, and clearing the compound drawables removes any icon
        // beside the text.
        tvRefuseType.setText(refundReason.getName());
        tvRefuseType.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public void refuseRefundSuccess() {
        ToastUtils.show("提交成功");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered for the activity's whole lifetime so refundReason can receive the dialog's
        // event; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Without this unregister, EventBus would keep holding and delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
