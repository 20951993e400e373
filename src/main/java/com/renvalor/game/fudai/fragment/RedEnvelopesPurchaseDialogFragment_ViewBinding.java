/*
 * Connects the purchase dialog's views and click handlers to the fragment. The constructor looks
 * up the required views in source, stores them in the fragment's fields and sets debounced click
 * listeners that call onPurchaseViewClicked and onViewClicked. unbind reverses this once, clearing
 * the fields and listeners and dropping the target.
 */
package com.renvalor.game.fudai.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvalor.game.fudai.R;

public class RedEnvelopesPurchaseDialogFragment_ViewBinding implements Unbinder {

    private RedEnvelopesPurchaseDialogFragment target;

    /**
     * Kept so unbind can remove the listeners set on these views.
     */
    private View purchaseClickView;
    private View closeClickView;

    public RedEnvelopesPurchaseDialogFragment_ViewBinding(RedEnvelopesPurchaseDialogFragment target, View source) {
        this.target = target;

        target.et_custom = Utils.findRequiredViewAsType(source,R.id.ed_custom, "field 'et_custom'", EditText.class);
        // The description names both field and method because this one view fills iv_purchase and
        // also triggers the purchase.
        View purchaseView = Utils.findRequiredView(source, R.id.iv_purchase, "field 'iv_purchase' and method 'onPurchaseViewClicked'");
        target.iv_purchase = Utils.castView(purchaseView, R.id.iv_purchase, "field 'iv_purchase'", ImageView.class);
        purchaseClickView = purchaseView;
        purchaseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPurchaseViewClicked();
            }
        });

        // iv_close has no field in the fragment; only its click is bound.
        closeClickView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        closeClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }


    @Override
    public void unbind() {
        RedEnvelopesPurchaseDialogFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.et_custom = null;
        target.iv_purchase= null;
        purchaseClickView.setOnClickListener(null);
        purchaseClickView = null;
        closeClickView.setOnClickListener(null);
        closeClickView = null;
    }
}
