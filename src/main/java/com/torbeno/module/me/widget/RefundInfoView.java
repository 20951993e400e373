/*
 * Shows a refund request: the item's name, icon, unit, quantity and price, the refund reason and
 * the refund amount. Each constructor inflates the same layout into this frame and binds the
 * views. initData fills them from one order bean, taking the item figures from its base data and
 * the reason from its other data. tvUserName, rlCenter and tvRefundType are bound but not written
 * here.
 */
package com.torbeno.module.me.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.bean.OrderDetailBean;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;

public class RefundInfoView extends FrameLayout {
    @BindView(R2.id.tv_user_name)
    TextView tvUserName;
    @BindView(R2.id.riv_game_pic)
    RoundedImageView rivGamePic;
    @BindView(R2.id.tv_game_name)
    TextView tvGameName;
    @BindView(R2.id.tv_game_num)
    TextView tvGameNum;
    @BindView(R2.id.tv_game_money)
    TextView tvGameMoney;
    @BindView(R2.id.rl_center)
    RelativeLayout rlCenter;
    @BindView(R2.id.tv_refund_type)
    TextView tvRefundType;
    @BindView(R2.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R2.id.tv_refund_money)
    TextView tvRefundMoney;

    public RefundInfoView(Context context) {
        super(context);
        initView(context);
    }

    public RefundInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RefundInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.me_refund_info_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Needs both the base data and the other data to be present, because neither is null-checked
     * before use.
     */
    public void initData(OrderDetailBean bean){
        OrderDetailBean.BeanData beanData=bean.getBase_data();
        OrderDetailBean.OtherData otherData=bean.getOther_data();
        tvGameName.setText(beanData.getLisence_name());
        // Unit and count are joined by a multiplication sign with no space before it, e.g. unit
        // "box" and count 3 give "box× 3".
        tvGameNum.setText(String.format("%s",beanData.getUnit())+String.format("× %s",beanData.getOrder_num()));
        // The price is shown as given, not multiplied by the count.
        tvGameMoney.setText(String.valueOf(beanData.getOrigin_price()));
        ImageUtils.loadImageView(beanData.getIcon(),rivGamePic);
        tvRefundReason.setText("退款原因: "+otherData.getIos_memo());
        // The product is computed before concatenation, because * binds tighter than +. For
        // example, price 5 and count 3 append 15; a floating-point price would print with a
        // decimal, such as 15.0.
        tvRefundMoney.setText("退款金额: "+beanData.getOrigin_price()*beanData.getOrder_num()+"凡声币");
    }
}
