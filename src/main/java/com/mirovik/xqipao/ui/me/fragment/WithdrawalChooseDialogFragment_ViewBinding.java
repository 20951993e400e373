/*
 * Looks up the withdrawal dialog's six views by id when constructed and attaches a debouncing
 * click listener to the two channel rows and the payment button. Each listener passes the clicked
 * view to onViewClicked, which tells them apart by id. The three clickable views are also held
 * here so that unbind() can detach their listeners after nulling the fragment's fields; unbind()
 * may run only once.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;

/**
 * Wires the dialog's views using com.torbeno.room.R ids; every view is required and a missing one
 * throws.
 */
public class WithdrawalChooseDialogFragment_ViewBinding implements Unbinder {

    private WithdrawalChooseDialogFragment target;

    /**
     * References to the clickable views, kept apart from the fragment's fields, so that unbind can
     * remove their listeners.
     */
    private View rlWeixinPayView;
    private View rlZhifubaoPayView;
    private View tvPaymentView;

    public WithdrawalChooseDialogFragment_ViewBinding(final WithdrawalChooseDialogFragment target, View source) {
        this.target = target;

        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
        // The local view variable is reused for each clickable view, and each one is saved to its
        // own field before the variable is reassigned.
        View view = Utils.findRequiredView(source, R.id.rl_weixin_pay, "field 'rlWeixinPay' and method 'onViewClicked'");
        target.rlWeixinPay = Utils.castView(view, R.id.rl_weixin_pay, "field 'rlWeixinPay'", RelativeLayout.class);
        rlWeixinPayView = view;
        // Debouncing drops extra clicks that arrive in quick succession, so a double tap does not
        // run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_zhifubao_pay, "field 'rlZhifubaoPay' and method 'onViewClicked'");
        target.rlZhifubaoPay = Utils.castView(view, R.id.rl_zhifubao_pay, "field 'rlZhifubaoPay'", RelativeLayout.class);
        rlZhifubaoPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
        target.tvPayment = Utils.castView(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
        tvPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawalChooseDialogFragment target = this.target;
        // A null target marks bindings that have already been released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_money = null;
        target.ivWeixin = null;
        target.rlWeixinPay = null;
        target.ivZhifubao = null;
        target.rlZhifubaoPay = null;
        target.tvPayment = null;

        // Clearing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the fragment reachable.
        rlWeixinPayView.setOnClickListener(null);
        rlWeixinPayView = null;
        rlZhifubaoPayView.setOnClickListener(null);
        rlZhifubaoPayView = null;
        tvPaymentView.setOnClickListener(null);
        tvPaymentView = null;
    }
}
