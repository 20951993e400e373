/*
 * Binds one row of an order list for either party of an order, picking the action bar, labels and
 * click routes from the order's numeric status. The type given to the constructor selects the
 * side: 2 gives the 大神 side, and any other value gives the user side. convert fills the shared
 * fields, wires the avatar and whole-row clicks, and then runs one status switch per side. That
 * switch decides which of btn_left, btn_right and tv_wait_end show and what they do. Button
 * actions either open a page through ARouter or post an EventBus event that some subscriber must
 * handle. Row taps go through jumpActivity, and status labels come from getStatusDesc.
 */
package com.torbeno.module.me.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.MyOrderItem;
import com.torbeno.libcommon.bean.SettlementSuccessEvent;
import com.torbeno.libcommon.bean.UserConfirmEvent;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.event.OrderCompleteEvent;
import com.torbeno.module.me.fragment.OrderCommentFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：我的订单的adapter(用户与技能)</p>
 * 自定义BaseQuickAdapter模板
 * <p>
 * 1.主要实现不同状态下的页面显示问题
 * 包括字体颜色显示,按钮文字显示,按钮可见性,点击事件等
 */
public class MyOrderAdapter extends BaseQuickAdapter<MyOrderItem, BaseViewHolder> {

    public static final int CURRENT_PROCESS  = 1;
    public static final int CURRENT_HISTORY  = 2;

    /**
     * Chooses the side for both rendering and routing. This value is also passed on as the "type"
     * extra to OrderResultActivity and HandleRefundActivity, and inside OrderCompleteEvent.
     */
    private int type;
    private int current;
    private int states;

    /**
     * Every row inflates the same layout. Which parts of it show is decided per bind in convert.
     */
    public MyOrderAdapter(int type, int current) {
        super(R.layout.me_rv_item_my_order);
        this.type = type;
        this.current = current;
    }

    /**
     * This can run on a recycled row view. Each status case therefore sets the visibility of all
     * three action views again, and it resets texts first, so the previous order's buttons do not
     * stay on screen.
     */
    @Override
    protected void convert(BaseViewHolder holder, final MyOrderItem item) {

        final ImageView imageView = holder.getView(R.id.riv_user_avatar);
        // Tapping the avatar opens the other user's detail page. The user_id is passed as a string
        // extra.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/moduleMe/UserDetailsActivity").withString("userId", item.getUser_id()).navigation();
            }
        });

        states = item.getStatus();
        ImageUtils.loadHeadCC(item.getAvatar(), imageView);
        holder.setText(R.id.tv_user_name, item.getNickname());
        holder.setText(R.id.tv_time,item.getAdd_time());
        // Any status outside 1–10 gives an empty label. User-side status 6 overwrites this label
        // further down.
        holder.setText(R.id.tv_order_status, getStatusDesc(item.getStatus()));
        // The skill line is built as name, a space, then count and unit with nothing between them.
        // For example, name "X", order_num 2 and unit "h" give "X 2h".
        holder.setText(R.id.tv_skill, String.format("%s %s%s",item.getLisence_name(),item.getOrder_num(),item.getUnit()));
        holder.setText(R.id.tv_total, item.getPrice());
        // This resets the default total title on every bind. The 大神 branch overwrites it, so a
        // recycled row must not keep "预计收入" or "实际收入" when it shows a user-side order.
        holder.setText(R.id.tv_title_total, "总计");

        // Tapping anywhere else on the row routes by the order's status and id, through the same
        // side switch used in jumpActivity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpActivity(item.getStatus(), item.getOrder_id());
            }
        });

        // In BaseViewHolder, setGone(id, true) makes the view VISIBLE and setGone(id, false) makes
        // it GONE. So a "true" below means the view is shown.
        if (type == 2) {
            //大神端的操作栏
            holder.setText(R.id.tv_wait_end, "等待老板确认");
            // On this side the total is labelled as expected income. Status 6 changes it to actual
            // income.
            holder.setText(R.id.tv_title_total, "预计收入");
            switch (item.getStatus()) {
                // Status 4 (in service): only the right button shows, labelled "服务完成". Tapping it
                // posts OrderCompleteEvent with this adapter's type and the order id. The actual
                // completion is left to whoever subscribes to that event.
                case 4:
                    //服务中
                    holder.setGone(R.id.btn_right, true);
                    holder.setGone(R.id.btn_left, false);
                    holder.setGone(R.id.tv_wait_end, false);
                    holder.setText(R.id.btn_right, "服务完成");
                    holder.getView(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new OrderCompleteEvent(type,item.getOrder_id()));
                        }
                    });
                    break;
                // Status 5: there are no buttons, only the "等待老板确认" waiting label.
                case 5:
                    //已完成-->等待用户确认
                    holder.setGone(R.id.btn_right, false);
                    holder.setGone(R.id.btn_left, false);
                    holder.setGone(R.id.tv_wait_end, true);
                    break;
                // Status 6: no actions are shown, and the total title changes from expected to
                // actual income.
                case 6:
                    //已结算
                    holder.setText(R.id.tv_title_total, "实际收入");
                    holder.setGone(R.id.btn_right, false);
                    holder.setGone(R.id.btn_left, false);
                    holder.setGone(R.id.tv_wait_end, false);
                    break;
                // Status 8 (refund requested): only the left button shows, as "前往处理". It opens
                // OrderResultActivity with state 8, this side's type and the order id, which is
                // the same route a row tap takes for this status.
                case 8:
                    //申请退款
                    holder.setGone(R.id.btn_right, false);
                    holder.setGone(R.id.btn_left,true);
                    holder.setGone(R.id.tv_wait_end, false);
                    holder.setText(R.id.btn_left, "前往处理");
                    holder.getView(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/moduleMe/OrderResultActivity")
                                    .withInt("state", item.getStatus())
                                    .withInt("type", type)
                                    .withInt("order_id",item.getOrder_id())
                                    .navigation();
                        }
                    });

                    break;
                // Status 10: only the waiting label shows.
                case 10:
                    //拒绝退款
                    holder.setGone(R.id.btn_right,false);
                    holder.setGone(R.id.btn_left,false);
                    holder.setGone(R.id.tv_wait_end,true);
                    break;
                // Statuses 1, 2, 3, 7, 9 and any unknown value hide all three views. Listeners
                // left over from an earlier bind stay attached, but they cannot be reached while
                // the views are GONE.
                default:
                    holder.setGone(R.id.btn_right, false);
                    holder.setGone(R.id.btn_left, false);
                    holder.setGone(R.id.tv_wait_end, false);
                    break;
            }
        } else {
            // These are the user-side defaults for every bind. Status 6 replaces the right
            // button's text, and the waiting label only shows for status 8.
            holder.setText(R.id.tv_wait_end, "等待大神确认");
            holder.setText(R.id.btn_right, "确认完成");
            //用户端的操作栏
            switch (item.getStatus()) {
                // Status 4: both buttons show. "退款" opens RefundActivity with the order id, and
                // "确认完成" posts SettlementSuccessEvent.
                case 4:
                    //服务中
                    holder.setGone(R.id.btn_right, true);
                    holder.setGone(R.id.btn_left, true);
                    holder.setGone(R.id.tv_wait_end, false);
                    holder.setText(R.id.btn_left, "退款");
                    holder.getView(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/moduleMe/RefundActivity")
                                    .withInt("order_id",item.getOrder_id())
                                    .navigation();
                        }
                    });
                    // Confirming only posts the event. Any settlement request and list refresh
                    // depend on the subscriber.
                    holder.getView(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new SettlementSuccessEvent(item.getOrder_id()));
                        }
                    });
                    break;
                // Status 5: the confirm button behaves as in status 4, and the left button becomes
                // "申诉".
                case 5:
                    //已完成
                    holder.setGone(R.id.btn_right, true);
                    holder.setGone(R.id.btn_left, true);
                    holder.setGone(R.id.tv_wait_end, false);
                    holder.setText(R.id.btn_left, "申诉");
                    holder.getView(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new SettlementSuccessEvent(item.getOrder_id()));
                        }
                    });
                    // addOnClickListener replaces any direct listener that an earlier bind left on
                    // btn_left. It passes the click to the adapter's OnItemChildClickListener with
                    // this row's position, so 申诉 does whatever that listener does.
                    holder.addOnClickListener(R.id.btn_left);
                    break;
                // Status 6: the user sees "已完成" instead of the "已结算" label from getStatusDesc. The
                // buttons offer re-ordering and reviewing.
                case 6:
                    //已结算
                    holder.setText(R.id.tv_order_status, "已完成");
                    holder.setGone(R.id.btn_right, true);
                    holder.setGone(R.id.btn_left, true);
                    holder.setGone(R.id.tv_wait_end, false);
                    holder.setText(R.id.btn_right, "再来一单");
                    holder.setText(R.id.btn_left, "评价");
                    // This overrides the earlier setGone(btn_left, true). The 评价 button shows only
                    // when is_comment equals 1, and any other value hides it.
                    holder.setGone(R.id.btn_left, (item.getIs_comment() == 1) ? true : false);
                    holder.getView(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the review dialog fragment with the order details. The cast
                            // needs mContext to be a FragmentActivity, otherwise the click throws
                            // ClassCastException.
                            OrderCommentFragment.newInstance(
                                    item.getOrder_id(),
                                    true,
                                    item.getUnit(),
                                    item.getLisence_name(),
                                    item.getOrder_num(),
                                    item.getAvatar(),
                                    item.getEmchat_username(),
                                    item.getNickname())
                                    .show(((FragmentActivity) mContext).getSupportFragmentManager(), "OrderCommentFragment");
                        }
                    });
                    holder.getView(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Re-ordering opens ConfirmOrderPage for the same user and skill,
                            // using ulisence_id as skillId.
                            ARouter.getInstance().build("/moduleMe/ConfirmOrderPage")
                                    .withString("userId", item.getUser_id())
                                    .withInt("skillId", item.getUlisence_id())
                                    .navigation();
                        }
                    });

                    break;
                // Status 8: the user only sees "等待大神确认".
                case 8:
                    //申请退款
                    holder.setGone(R.id.btn_right, false);
                    holder.setGone(R.id.btn_left, false);
                    holder.setGone(R.id.tv_wait_end, true);
                    break;
                // Status 10 (refund refused): the right button, still labelled "确认完成", posts
                // UserConfirmEvent instead of SettlementSuccessEvent. The left "申诉" button is
                // passed to the item-child click listener, as in status 5.
                case 10:
                    //拒绝退款
                    holder.setGone(R.id.btn_right,true);
                    holder.setGone(R.id.btn_left,true);
                    holder.setGone(R.id.tv_wait_end,false);
                    holder.setText(R.id.btn_left, "申诉");
                    holder.getView(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new UserConfirmEvent(item.getOrder_id()));
                        }
                    });
                    holder.addOnClickListener(R.id.btn_left);
                    break;
                // Any other status hides every action, for the same recycling reason as on the 大神
                // side.
                default:
                    holder.setGone(R.id.btn_right, false);
                    holder.setGone(R.id.btn_left, false);
                    holder.setGone(R.id.tv_wait_end, false);
                    break;
            }
        }
    }

    /**
     * The first parameter carries the order status, while this.type still picks the side. Statuses
     * 1, 4, 5 and 6 open the side's detail page with order_id and status. Statuses 2, 3, 7, 8 and
     * 9 open OrderResultActivity with state, type and order_id. Status 10 goes to
     * OrderResultActivity on the 大神 side but to HandleRefundActivity on the user side. Any other
     * status does nothing. For example, a user row with status 10 opens HandleRefundActivity with
     * order_id and type.
     */
    private void jumpActivity(int type, int order_id) {
        if (this.type == 2) {
            //大神端的界面跳转
            switch (type) {
                // On the 大神 side, detail statuses go to OkAmiOrderDetailActivity under the extra
                // name "status". Result pages use the extra name "state" instead.
                case 1:
                    //待接单
                    ARouter.getInstance().build("/moduleMe/OkAmiOrderDetailActivity")
                            .withInt("order_id",order_id)
                            .withInt("status", type)
                            .navigation();
                    break;
                case 2:
                    //已取消
                    ARouter.getInstance().build("/moduleMe/OrderResultActivity")
                            .withInt("state", type)
                            .withInt("type", this.type)
                            .withInt("order_id", order_id)
                            .navigation();
                    break;
                case 3:
                    //已拒绝
                    ARouter.getInstance().build("/moduleMe/OrderResultActivity")
                            .withInt("state", type)
                            .withInt("type", this.type)
                            .withInt("order_id", order_id)
                            .navigation();
                    break;
                case 4:
                    //服务中
                    ARouter.getInstance().build("/moduleMe/OkAmiOrderDetailActivity")
                            .withInt("order_id", order_id)
                            .withInt("status", type)
                            .navigation();
                    break;
                case 5:
                    //已完成-->等待用户确认
                    ARouter.getInstance().build("/moduleMe/OkAmiOrderDetailActivity")
                            .withInt("order_id", order_id)
                            .withInt("status", type)
                            .navigation();
                    break;
                case 6:
                    //已结算
                    ARouter.getInstance().build("/moduleMe/OkAmiOrderDetailActivity")
                            .withInt("order_id",order_id)
                            .withInt("status", type)
                            .navigation();
                    break;
                case 7:
                    //申诉中
                    ARouter.getInstance().build("/moduleMe/OrderResultActivity")
                            .withInt("state", type)
                            .withInt("type", this.type)
                            .withInt("order_id", order_id)
                            .navigation();
                    break;
                case 8:
                    //申请退款
                    ARouter.getInstance().build("/moduleMe/OrderResultActivity")
                            .withInt("state", type)
                            .withInt("type", this.type)
                            .withInt("order_id", order_id)
                            .navigation();
                    break;
                case 9:
                    //成功退款
                    ARouter.getInstance().build("/moduleMe/OrderResultActivity")
                            .withInt("state", type)
                            .withInt("type", this.type)
                            .withInt("order_id", order_id)
                            .navigation();
                    break;
                case 10:
                    //拒绝退款
                    ARouter.getInstance().build("/moduleMe/OrderResultActivity")
                            .withInt("state", type)
                            .withInt("type", this.type)
                            .withInt("order_id", order_id)
                            .navigation();
                    break;
                default:
                    break;
            }
        } else {
            //用户端的界面跳转
            switch (type) {
                // On the user side, detail statuses go to UserOrderDetailActivity.
                case 1:
                    //待接单
                    ARouter.getInstance().build("/moduleMe/UserOrderDetailActivity")
                            .withInt("order_id", order_id)
                            .withInt("status",type)
                            .navigation();
                    break;
                case 2:
                    //已取消
                    ARouter.getInstance().build("/moduleMe/OrderResultActivity")
                            .withInt("state", type)
                            .withInt("type", this.type)
                            .withInt("order_id",order_id)
                            .navigation();
                    break;
                case 3:
                    //已拒绝
                    ARouter.getInstance().build("/moduleMe/OrderResultActivity")
                            .withInt("state", type)
                            .withInt("type", this.type)
                            .withInt("order_id", order_id)
                            .navigation();
                    break;
                case 4:
                    //服务中
                    ARouter.getInstance().build("/moduleMe/UserOrderDetailActivity")
                            .withInt("order_id", order_id)
                            .withInt("status", type)
                            .navigation();
                    break;
                case 5:
                    //已完成
                    ARouter.getInstance().build("/moduleMe/UserOrderDetailActivity")
                            .withInt("order_id", order_id)
                            .withInt("status", type)
                            .navigation();
                    break;
                case 6:
                    //已结算
                    ARouter.getInstance().build("/moduleMe/UserOrderDetailActivity")
                            .withInt("order_id", order_id)
                            .withInt("status", type)
                            .navigation();
                    break;
                case 7:
                    //申诉中
                    ARouter.getInstance().build("/moduleMe/OrderResultActivity")
                            .withInt("state", type)
                            .withInt("type", this.type)
                            .withInt("order_id", order_id)
                            .navigation();
                    break;
                case 8:
                    //申请退款
                    ARouter.getInstance().build("/moduleMe/OrderResultActivity")
                            .withInt("state", type)
                            .withInt("type", this.type)
                            .withInt("order_id", order_id)
                            .navigation();
                    break;
                case 9:
                    //成功退款
                    ARouter.getInstance().build("/moduleMe/OrderResultActivity")
                            .withInt("state", type)
                            .withInt("type", this.type)
                            .withInt("order_id", order_id)
                            .navigation();
                    break;
                // Only the user side sends status 10 to HandleRefundActivity. That page gets no
                // status extra, only order_id and type.
                case 10:
                    //拒绝退款
                    ARouter.getInstance().build("/moduleMe/HandleRefundActivity") //跳转到退款处理页面
                            .withInt("order_id", order_id)
                            .withInt("type",this.type)
                            .navigation();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Maps status codes 1–10 to their display labels. The parameter is a status, not the side, and
     * any unmapped code returns an empty string.
     */
    private String getStatusDesc(int type) {
        switch (type) {
            case 1:
                return "待接单";
            case 2:
                return "已取消";
            case 3:
                return "已拒绝";
            case 4:
                return "服务中";
            case 5:
                return "已完成";
            case 6:
                return "已结算";
            case 7:
                return "申诉中";
            case 8:
                return "申请退款";
            case 9:
                return "成功退款";
            case 10:
                return "拒绝退款";
            default:
                return "";
        }
    }
}
