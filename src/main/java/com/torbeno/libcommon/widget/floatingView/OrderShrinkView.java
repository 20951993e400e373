/*
 * The collapsed form of a pending order: a small view with the order icon and a fixed "one
 * unanswered order" text. setData stores the model through the base class and installs a click
 * listener that switches the FloatingView singleton back to expanded mode and shows the same order
 * again. isNearestLeft is overridden to return false.
 */
package com.torbeno.libcommon.widget.floatingView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.libcommon.R;
import com.torbeno.libcommon.R2;
import com.torbeno.libcommon.utils.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderShrinkView extends IOrderView {

    @BindView(R2.id.image)
    CircleImageView image;
    @BindView(R2.id.tv_ms)
    TextView tvMs;
    @BindView(R2.id.iv_up)
    ImageView ivUp;
    @BindView(R2.id.ll)
    LinearLayout ll;

    public OrderShrinkView(Context context) {
        this(context, null);
    }

    public OrderShrinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_view_order_shrink, this);
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isNearestLeft() {
        return false;
    }

    @Override
    public void setData(NewOrderModel data) {
        super.setData(data);

        tvMs.setText("一个未接订单…");
        ImageUtils.loadImageView(data.getIcon(), image);
        // The listener reads OrderShrinkView.this.data at click time, not the setData argument, so
        // it expands whatever order the view holds when it is tapped.
        setListener(new FloatingMagnetView.OnFloatingClickListener() {
            @Override
            public void onClick() {
                FloatingView.get().setExpand(true);
                FloatingView.get().showPending(OrderShrinkView.this.data);
            }
        });
    }
}
