/*
 * Binds an order-detail activity's views to its fields when constructed, and releases them through
 * unbind. The constructor looks up each view in the given root and stores it on the target. It
 * wires five clickable views to the target's single onViewClicked(View) handler, and keeps those
 * views here so unbind can detach their listeners. Binding must follow layout inflation, and
 * unbind can run only once per binding object.
 */
package com.mirovik.xqipao.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.rtc.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the already-cleared
     * marker.
     */
    private OrderDetailActivity target;

    /**
     * These views are held only so unbind can remove their listeners; the back button is kept here
     * even though the target has no field for it.
     */
    private View viewIvChat;
    private View viewTvSubmit;
    private View viewTvLeft;
    private View viewTvRight;
    private View viewIvBack;

    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws at bind time if the id is absent or the view has another
        // type. Ids come from two R classes, com.torbeno.rtc.R and com.mirovik.fvoice.R, and each id
        // must exist in the inflated layout.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRiv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'mRiv'", RoundedImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mIvGender = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_gender, "field 'mIvGender'", ImageView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        // The view is looked up untyped first because it is both a field and a click source;
        // castView then checks its type on its own, so an error message names the failing use.
        view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.iv_chat, "field 'mIvChat' and method 'onViewClicked'");
        target.mIvChat = Utils.castView(view, com.mirovik.fvoice.R.id.iv_chat, "field 'mIvChat'", ImageView.class);
        viewIvChat = view;
        // The debouncing listener drops a click that arrives before the reset it posts to the main
        // thread has run, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners forward to the same handler with the clicked view, so the
                // target tells them apart by the view it receives, for example through its id.
                target.onViewClicked(v);
            }
        });
        target.mTvPayState = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_pay_state, "field 'mTvPayState'", TextView.class);
        target.mLlSkill = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.ll_skill, "field 'mLlSkill'", LinearLayout.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mLlCount = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.ll_count, "field 'mLlCount'", LinearLayout.class);
        target.mTvMethod = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_method, "field 'mTvMethod'", TextView.class);
        target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mLlCoupon = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.ll_coupon, "field 'mLlCoupon'", LinearLayout.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mLlTotal = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.ll_total, "field 'mLlTotal'", LinearLayout.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_remark, "field 'mTvRemark'", TextView.class);
        view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, com.mirovik.fvoice.R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
        target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
        viewTvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlActions = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.ll_actions, "field 'mLlActions'", LinearLayout.class);
        // The back button is looked up only for its click, so no field on the target receives it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second unbind throws here instead of acting on view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the resets below so this binding drops its reference to the activity even
        // if a later step throws.
        this.target = null;

        // Nulling each field drops the activity's references to its views; code that reads these
        // fields after unbind gets null.
        target.mTvTitle = null;
        target.mRiv = null;
        target.mTvUserName = null;
        target.mIvGender = null;
        target.mTvPrice = null;
        target.mIvChat = null;
        target.mTvPayState = null;
        target.mLlSkill = null;
        target.mTvType = null;
        target.mLlCount = null;
        target.mTvMethod = null;
        target.mLlTime = null;
        target.mTvTime = null;
        target.mLlCoupon = null;
        target.mTvNumber = null;
        target.mLlTotal = null;
        target.mTvRemark = null;
        target.mTvSubmit = null;
        target.mTvLeft = null;
        target.mTvRight = null;
        target.mLlActions = null;

        // The anonymous listeners capture the target, so they are removed from each saved view
        // before this binding lets go of the view.
        viewIvChat.setOnClickListener(null);
        viewIvChat = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewTvLeft.setOnClickListener(null);
        viewTvLeft = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
