/*
 * Binds the views of a room gift fragment's layout into the fragment's fields, wires their click
 * handlers, and later releases them. The constructor finds each view in the source view and stores
 * it on the target. For clickable views it also keeps its own reference so unbind can detach the
 * listener. Clicks on tvCount, btnPay, rlAll and ll_recharge go to target.onClick, while tvGift
 * and tvKnapsack go to target.onSelect, so each handler must tell views apart by its argument.
 * unbind may run only once per binding.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.fvoice.widget.ScrollViewPager;
import com.torbeno.room.R;

public class RoomGiftFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and also serves as the flag that the bindings were already cleared.
     */
    private RoomGiftFragment target;

    /**
     * Each of these fields holds one clickable view so unbind can remove its listener; the
     * ll_recharge view is kept only here, since the fragment has no field for it.
     */
    private View view7f090912;
    private View view7f0900a4;
    private View view7f090974;
    private View view7f0909c1;
    private View view7f0906a0;
    private View view7f090512;

    public RoomGiftFragment_ViewBinding(final RoomGiftFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is
        // absent from source or the view has another type, so a layout change fails at bind time
        // rather than later.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // Most ids come from com.mirovik.fvoice.R, while tv_money, ll_num and ll_recharge come from
        // com.torbeno.room.R; both must resolve within the same source view.
        target.svp = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.svp, "field 'svp'", ScrollViewPager.class);
        // The description string is used only in the error message if the view is missing;
        // castView below then checks the type.
        View view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.tv_count, "field 'tvCount' and method 'onClick'");
        target.tvCount = Utils.castView(view, com.mirovik.fvoice.R.id.tv_count, "field 'tvCount'", TextView.class);
        view7f090912 = view;
        // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive before it
        // resets, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, which target.onClick uses to choose an action.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.btn_pay, "field 'btnPay' and method 'onClick'");
        target.btnPay = Utils.castView(view, com.mirovik.fvoice.R.id.btn_pay, "field 'btnPay'", Button.class);
        view7f0900a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_num gets a field but no listener.
        target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.recyclerView_user, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.tv_gift, "field 'tvGift' and method 'onSelect'");
        target.tvGift = Utils.castView(view, com.mirovik.fvoice.R.id.tv_gift, "field 'tvGift'", TextView.class);
        view7f090974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelect(p0);
            }
        });
        view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.tv_knapsack, "field 'tvKnapsack' and method 'onSelect'");
        target.tvKnapsack = Utils.castView(view, com.mirovik.fvoice.R.id.tv_knapsack, "field 'tvKnapsack'", TextView.class);
        view7f0909c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelect(p0);
            }
        });
        target.tvAll = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_all, "field 'tvAll'", TextView.class);
        view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.rl_all, "field 'rlAll' and method 'onClick'");
        target.rlAll = Utils.castView(view, com.mirovik.fvoice.R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
        view7f0906a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound only for its click listener; no field on the fragment receives this view.
        view = Utils.findRequiredView(source, R.id.ll_recharge, "method 'onClick'");
        view7f090512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RoomGiftFragment target = this.target;
        // A second call lands here because the first call set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from keeping views alive after its view hierarchy
        // is gone.
        target.tvMoney = null;
        target.svp = null;
        target.tvCount = null;
        target.btnPay = null;
        target.llNum = null;
        target.recyclerView = null;
        target.tvGift = null;
        target.tvKnapsack = null;
        target.tvAll = null;
        target.rlAll = null;

        // Each anonymous listener captured the fragment, so clearing the listeners drops those
        // references from the views.
        view7f090912.setOnClickListener(null);
        view7f090912 = null;
        view7f0900a4.setOnClickListener(null);
        view7f0900a4 = null;
        view7f090974.setOnClickListener(null);
        view7f090974 = null;
        view7f0909c1.setOnClickListener(null);
        view7f0909c1 = null;
        view7f0906a0.setOnClickListener(null);
        view7f0906a0 = null;
        view7f090512.setOnClickListener(null);
        view7f090512 = null;
    }
}
