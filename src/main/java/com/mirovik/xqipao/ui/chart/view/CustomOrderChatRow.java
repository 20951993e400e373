/*
 * Renders a custom chat-message row for an order notification, using string and int attributes
 * carried on the message. onInflateView inflates the layout and hides rows for sent messages.
 * onFindViewById caches the child views in fields. onSetUpView reads the order attributes and
 * fills the title and description. It then picks, by order type and status, which of the waiting
 * text, content block, detail link and action button show, and attaches click listeners. Those
 * listeners navigate through ARouter routes to order, comment or wallet screens.
 */
package com.mirovik.xqipao.ui.chart.view;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.mirovik.fvoice.R;

public class CustomOrderChatRow extends EaseChatRow {
    private TextView contentView;
    private TextView tvState;
    private LinearLayout llDetail;
    private Button btnAction;
    private LinearLayout llContent;
    private TextView tvWait;
    private TextView tvDetail;

    public CustomOrderChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // The same received-order layout is inflated for either direction. Sent rows therefore
        // still contain every view that onFindViewById looks up, and are then hidden.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_order_message : R.layout.ease_row_received_order_message, this);
        // Order messages are only shown on the receiving side
        if (message.direct() == EMMessage.Direct.SEND) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onFindViewById() {
        // These lookups are used by onSetUpView without null checks, so the inflated layout must
        // contain each of these ids.
        contentView = findViewById(com.lihang.R.id.text);
        tvState = findViewById(R.id.tv_state);
        llDetail = findViewById(R.id.ll_view_detail);
        btnAction = findViewById(R.id.btn_action);
        llContent = findViewById(R.id.ll_content);
        tvWait = findViewById(com.torbeno.rtc.R.id.tv_wait);
        tvDetail = findViewById(com.torbeno.rtc.R.id.tv_detail);
    }

    @Override
    protected void onSetUpView() {
        // Missing attributes fall back to an empty string or 0. A message without order_status
        // therefore reaches the default branch of either switch, which hides the action button and
        // detail link.
        String order_title = message.getStringAttribute("order_title", "");
        String order_desc = message.getStringAttribute("order_desc", "");
        // Declared final because the anonymous click listeners below capture status, type and
        // orderId.
        final int status = message.getIntAttribute("order_status", 0);
        final int type = message.getIntAttribute("order_type", 0);
        final int orderId = message.getIntAttribute("order_id", 0);
        tvState.setText(order_title);
        contentView.setText(order_desc);
        // Resets state that only some branches change, so a setup starts from content shown,
        // waiting text hidden, no content click listener and the default detail label.
        tvWait.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
        llContent.setOnClickListener(null);
        tvDetail.setText("查看详情");
        // Type 1 and all other types use separate status tables. Status 6, for example, shows a
        // comment button for type 1 but a balance link otherwise.
        if (type == 1) {
            switch (status) {
                case 1:
                    // Status 1 replaces the whole content block with the waiting text.
                    tvWait.setVisibility(View.VISIBLE);
                    llContent.setVisibility(View.GONE);
                    break;
                case 3:
                    llDetail.setVisibility(View.GONE);
                    btnAction.setVisibility(View.VISIBLE);
                    btnAction.setText("查看");
                    btnAction.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the captured status, type and id, so the result screen
                            // receives the values this row was set up with.
                            ARouter.getInstance().build("/moduleMe/OrderResultActivity").withInt("state", status).withInt("type", type)
                                    .withInt("order_id", orderId).navigation();
                        }
                    });
                    break;
                case 6:
                    llDetail.setVisibility(View.GONE);
                    btnAction.setVisibility(View.VISIBLE);
                    btnAction.setText("评价");
                    btnAction.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // navigation() returns a plain object that is cast to DialogFragment.
                            // The top activity must be a FragmentActivity, because its support
                            // fragment manager shows the dialog.
                            DialogFragment dialog = (DialogFragment) ARouter.getInstance().build("/moduleMe/OrderCommentDialog")
                                    .withBoolean("type", true)
                                    .withInt("orderId", orderId).navigation();
                            dialog.show(((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "OrderCommentFragment");
                        }
                    });
                    break;
                case 8:
                    llDetail.setVisibility(View.GONE);
                    btnAction.setVisibility(View.GONE);
                    // Status 8 hides both the detail link and the button, and makes the whole
                    // content block the click target instead.
                    llContent.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/moduleMe/OrderResultActivity").withInt("state", status).withInt("type", type)
                                    .withInt("order_id", orderId).navigation();
                        }
                    });
                    break;
                case 9:
                    llDetail.setVisibility(View.VISIBLE);
                    btnAction.setVisibility(View.GONE);
                    llDetail.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/moduleMe/OrderResultActivity").withInt("state", status).withInt("type", type).withInt("order_id", orderId).navigation();
                        }
                    });
                    break;
                default:
                    btnAction.setVisibility(View.GONE);
                    llDetail.setVisibility(View.GONE);
                    break;
            }
        } else {
            switch (status) {
                // Statuses 2 and 3 share one branch and open the same result screen.
                case 2:
                case 3:
                    llDetail.setVisibility(View.VISIBLE);
                    btnAction.setVisibility(View.GONE);
                    llDetail.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/moduleMe/OrderResultActivity").withInt("state", status).withInt("type", type).withInt("order_id", orderId).navigation();
                        }
                    });
                    break;
                case 6:
                    llDetail.setVisibility(View.VISIBLE);
                    btnAction.setVisibility(View.GONE);
                    // Overrides the default detail label set above. The reset at the start puts it
                    // back on the next setup.
                    tvDetail.setText("查看余额");
                    llDetail.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The wallet route takes no order extras.
                            ARouter.getInstance().build("/me/MyWalletsActivity").navigation();
                        }
                    });
                    break;
                case 9:
                    llDetail.setVisibility(View.VISIBLE);
                    btnAction.setVisibility(View.GONE);
                    llDetail.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/moduleMe/OrderResultActivity").withInt("state", status).withInt("type", type).withInt("order_id", orderId).navigation();
                        }
                    });
                    break;
                default:
                    btnAction.setVisibility(View.GONE);
                    llDetail.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Left empty, so a change to the message after setup does not refresh this row here.
     */
    @Override
    protected void onViewUpdate(EMMessage msg) {

    }
}
