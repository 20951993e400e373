/*
 * Shows an order's summary from its base_data: user name, picture, item name, quantity and prices.
 * It links parts of the summary to other screens through ARouter. initData fills the texts and
 * adapts the layout to source: source 1 hides the fee row, relabels the total and, for status 6,
 * shows the order-again button. Tapping the name opens a user details page, the settlement row
 * opens a chat and the order-again button opens a confirm-order page. All three click paths read
 * the beanData captured by initData, so initData must run first.
 */
package com.torbeno.module.me.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.bean.OrderDetailBean;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;

public class OrderInfoView extends FrameLayout {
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
    @BindView(R2.id.tv_procedures)
    TextView tvProcedures;
    @BindView(R2.id.tv_procedures_money)
    TextView tvProceduresMoney;
    @BindView(R2.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R2.id.tv_settlement_money)
    TextView tvSettlementMoney;
    @BindView(R2.id.tv_all_money_hint)
    TextView tvAllMoneyHint;
    @BindView(R2.id.iv_again_order)
    ImageView ivAgainOrder;
    private Context mContext;
    /**
     * Captured by initData and read by both click handlers; it is null until then or when the
     * order has no base_data.
     */
    private OrderDetailBean.BeanData beanData;

    public OrderInfoView(Context context) {
        super(context);
        initView(context);
    }

    public OrderInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.me_order_info_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Text fields are filled only when base_data exists, but the source check below runs either
     * way.
     */
    public void initData(OrderDetailBean detailBean, int source) {
        this.beanData = detailBean.getBase_data();
        if (null != this.beanData) {
            tvUserName.setText(beanData.getNickname());
            ImageUtils.loadHeadCC(this.beanData.getIcon(), rivGamePic);
            tvGameName.setText(this.beanData.getLisence_name());
            // Joins the unit and the count, so a unit of "hour" with order_num 3 reads "hour × 3".
            tvGameNum.setText(this.beanData.getUnit() + " × " + this.beanData.getOrder_num());
            tvGameMoney.setText(String.valueOf(this.beanData.getOrigin_price()));
            // Shows the platform fee as a deduction, so a fee of 2.5 appears as "-2.5".
            tvProceduresMoney.setText("-" + this.beanData.getPlatform_tax());
            tvSettlementMoney.setText(String.valueOf(this.beanData.getPrice()));
        }


        // With source 1 the fee row is hidden and the total label is replaced; other sources keep
        // the layout's defaults.
        if (source == 1) {
            tvProcedures.setVisibility(GONE);
            tvProceduresMoney.setVisibility(GONE);
            tvAllMoneyHint.setText("共计");
        }


        // Like the block above, this reads base_data only when it is present.
        if (source == 1 && null != beanData && beanData.getStatus() == 6) {
            ivAgainOrder.setVisibility(VISIBLE);
        }
    }


    /**
     * Both paths do nothing while beanData is null.
     */
    @OnClick({R2.id.tv_user_name, R2.id.tv_settlement})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_user_name) {//跳个人主页
            if (null != beanData) {
                // The user id is passed as a string extra under "userId".
                ARouter.getInstance().build("/moduleMe/UserDetailsActivity").withString("userId", String.valueOf(beanData.getUser_id())).navigation();
            }
        } else if (id == R.id.tv_settlement) {
            if (null != beanData) {
                // Opens a chat with the order's user, passing that user's chat username, nickname
                // and avatar.
                ARouter.getInstance().build("/home/ChatActivity")
                        .withString("userId", beanData.getEmchat_username())
                        .withString("nickname", beanData.getNickname())
                        .withString("avatar", beanData.getAvatar())
                        .navigation();
            }
        }
    }

    /**
     * The button only becomes visible when initData found beanData with status 6 and source 1, so
     * beanData is set whenever it can be tapped.
     */
    @OnClick(R2.id.iv_again_order)
    public void orderAgain() {
        ARouter.getInstance().build("/moduleMe/ConfirmOrderPage")
                .withString("userId", String.valueOf(beanData.getUser_id()))
                .withInt("licenseId", beanData.getLisence_id())
                .navigation();
    }
}
