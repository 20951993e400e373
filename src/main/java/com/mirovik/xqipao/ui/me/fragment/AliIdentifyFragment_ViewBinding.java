/*
 * Wires an AliIdentifyFragment to its layout. The constructor looks up each required view in the
 * source view, casts it to the declared type and stores it in the fragment's fields. It also hooks
 * the submit text view to the fragment's onViewClicked. unbind must run once after binding; it
 * nulls those fields and detaches the click listener so the fragment no longer holds the views.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.widget.IdentifyCodeView;
import com.mirovik.xqipao.widget.IdentifyEditView;

public class AliIdentifyFragment_ViewBinding implements Unbinder {

    private AliIdentifyFragment target;

    /**
     * Holds the submit view so unbind can detach its listener after the fragment's field is
     * cleared.
     */
    private View view7f090b1c;

    public AliIdentifyFragment_ViewBinding(final AliIdentifyFragment target, View source) {
        this.target = target;

        View view;
        target.mIevName = Utils.findRequiredViewAsType(source, R.id.iev_name, "field 'mIevName'", IdentifyEditView.class);
        target.mIevNo = Utils.findRequiredViewAsType(source, R.id.iev_no, "field 'mIevNo'", IdentifyEditView.class);
        target.mIevPhone = Utils.findRequiredViewAsType(source, R.id.iev_phone, "field 'mIevPhone'", IdentifyEditView.class);
        target.mTvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'mTvTipTitle'", TextView.class);
        target.mTvRemark1 = Utils.findRequiredViewAsType(source, R.id.tv_remark1, "field 'mTvRemark1'", TextView.class);
        target.mTvRemark2 = Utils.findRequiredViewAsType(source, R.id.tv_remark2, "field 'mTvRemark2'", TextView.class);
        target.mLlTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'mLlTips'", LinearLayout.class);
        // Fetched as a plain View first because the same instance fills mTvSubmit and receives the
        // click listener; a missing id makes the lookup throw.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        view7f090b1c = view;
        // The debouncing listener ignores further clicks until the current one is posted through,
        // so a quick double tap on submit calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mIcvCode = Utils.findRequiredViewAsType(source, R.id.icv_code, "field 'mIcvCode'", IdentifyCodeView.class);
    }

    @Override
    public void unbind() {
        AliIdentifyFragment target = this.target;
        // A second unbind fails here, since target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIevName = null;
        target.mIevNo = null;
        target.mIevPhone = null;
        target.mTvTipTitle = null;
        target.mTvRemark1 = null;
        target.mTvRemark2 = null;
        target.mLlTips = null;
        target.mTvSubmit = null;
        target.mIcvCode = null;

        // Removing the listener drops the anonymous listener's reference to the fragment.
        view7f090b1c.setOnClickListener(null);
        view7f090b1c = null;
    }
}
