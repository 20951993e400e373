/*
 * An expanded card for a refund request. setData shows the avatar, nickname, a styled tip line,
 * the skill name and the order number from a RefuseOrderModel. Unlike OrderExpandView, the left
 * button agrees (the agreeRefund API) and the right button refuses, by opening the refund detail
 * screen. tv_up collapses the card through FloatingView.showRefuse.
 */
package com.torbeno.libcommon.widget.floatingView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.torbeno.libcommon.R;
import com.torbeno.libcommon.R2;
import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.bean.RefuseOrderModel;
import com.torbeno.libcommon.event.OrderStatusEvent;
import com.torbeno.libcommon.utils.ImageUtils;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class RefuseExpandView extends IRefuseView{
    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    @BindView(R2.id.tv_skill_name)
    TextView tvSkillName;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.btn_left)
    Button btnLeft;
    @BindView(R2.id.btn_right)
    Button btnRight;
    @BindView(R2.id.tv_up)
    TextView tvUp;

    public RefuseExpandView(Context context) {
        this(context, null);
    }

    public RefuseExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_view_refuse_expand, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setData(RefuseOrderModel data) {
        super.setData(data);

        ImageUtils.loadHeadCC(data.getAvatar(), ivAvatar);
        tvName.setText(data.getNickname());
        // Three text segments separated by 6 dp spaces, converted to pixels. setForegroundColor
        // applies to the segment just appended, so only the middle "refund request" text is
        // colored.
        tvTips.setText(new SpanUtils()
                .append("该用户向您").appendSpace(ConvertUtils.dp2px(6))
                .append("申请退款").setForegroundColor(Color.parseColor("#6765FF")).appendSpace(ConvertUtils.dp2px(6))
                .append("您选择：").create());
        tvSkillName.setText(data.getLisence_name());
        tvNum.setText(String.format("订单号：%s", data.getOrder_no()));
    }

    /**
     * As in OrderExpandView, ll is bound but matches no branch, so a tap there does nothing.
     */
    @OnClick({R2.id.btn_left, R2.id.btn_right, R2.id.tv_up, R2.id.ll})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_left) { // 同意退款
            accept(view);
        } else if (id == R.id.btn_right) { // 拒绝退款
            refuse();
        } else if (id == R.id.tv_up) { // 上划收缩
            FloatingView.get().setExpand(false);
            FloatingView.get().showRefuse(data);
        }
    }

    private void accept(View view) {
        // Stays disabled while the request runs; onError and onComplete enable it again.
        view.setEnabled(false);
        NewApi.getInstance().agreeRefund(data.getOrder_id(), new BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean value) {
                FloatingView.get().remove();
                // Posted only after the server confirms, so subscribers see the new status only on
                // success.
                EventBus.getDefault().post(new OrderStatusEvent(data.getOrder_id(), 9, 1));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null)
                    view.setEnabled(true);
            }

            @Override
            public void onComplete() {
                if (view != null)
                    view.setEnabled(true);
            }
        });
    }

    private void refuse() {
        // Opens the refund detail screen for this order and then removes the floating card at
        // once, without waiting for anything on that screen.
        ARouter.getInstance()
                .build("/moduleMe/RefuseDetailActivity")
                .withInt("order_id", data.getOrder_id())
                .navigation();
        FloatingView.get().remove();
    }
}
