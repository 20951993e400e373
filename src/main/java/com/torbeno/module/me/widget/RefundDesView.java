/*
 * Shows refund tips as a title and three entries, with refuse and accept buttons that pass taps on
 * to a listener the caller sets. Each constructor inflates the same layout into this frame and
 * binds the views. This class binds the tip and entry views but sets no text on them. The buttons
 * are not kept as fields; they exist only as click sources.
 */
package com.torbeno.module.me.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;

public class RefundDesView extends FrameLayout {
    @BindView(R2.id.tv_tips_title)
    TextView tvTipsTitle;
    @BindView(R2.id.tv_entry1)
    TextView tvEntry1;
    @BindView(R2.id.tv_entry2)
    TextView tvEntry2;
    @BindView(R2.id.tv_entry3)
    TextView tvEntry3;
    /**
     * The one receiver for both buttons. addOnclickListener replaces any earlier listener instead
     * of adding another.
     */
    private OnclickListener onclickListener;

    public RefundDesView(Context context) {
        super(context);
        initView(context);
    }

    public RefundDesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RefundDesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.me_refund_des_view, this, true);
        ButterKnife.bind(this);
    }

    @OnClick({R2.id.tv_refuse_refund, R2.id.tv_accept_refund})
    public void onViewClicked(View view) {
        // The two buttons are told apart by id. A listener must be registered before either button
        // is tapped, because it is called directly.
        int id = view.getId();
        if (id == R.id.tv_refuse_refund) {
            onclickListener.refuseRefundOnclick();
        } else if (id == R.id.tv_accept_refund) {
            onclickListener.acceptRefund();
        }
    }

    public void addOnclickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    /**
     * One callback per button: refuse goes to refuseRefundOnclick and accept goes to acceptRefund.
     */
    public interface OnclickListener {
        public void refuseRefundOnclick();

        public void acceptRefund();
    }
}
