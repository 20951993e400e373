/*
 * Shows an order's number, creation time and optional memo, and copies the number to the clipboard
 * when the copy icon is tapped. Each constructor inflates the same layout into this frame and
 * binds the child views, so the fields can be used once construction ends. initData must run after
 * that to fill the texts from the order's base data. The copy handler then reads the number back
 * from the on-screen text, not from the stored bean.
 */
package com.torbeno.module.me.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.bean.OrderDetailBean;
import com.torbeno.libcommon.utils.ClipboardUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;

public class OrderNumberTimeView extends FrameLayout {
    @BindView(R2.id.tv_order_number_txt)
    TextView tvOrderNumberTxt;
    @BindView(R2.id.tv_order_time_txt)
    TextView tvOrderTimeTxt;
    @BindView(R2.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R2.id.iv_copy_num)
    ImageView ivCopyNum;
    @BindView(R2.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R2.id.tv_memo)
    TextView tvMemo;
    @BindView(R2.id.tv_memo_content)
    TextView tvMemoContent;
    /**
     * Base data of the last bean given to initData. It is null until then, and it is reset to null
     * when that bean has no base data.
     */
    private OrderDetailBean.BeanData beanData;

    public OrderNumberTimeView(Context context) {
        super(context);
        initView(context);
    }

    public OrderNumberTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderNumberTimeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }


    private void initView(Context context) {
        // Passing true attaches the layout's root to this frame. This must happen before binding,
        // or the ids could not be found under this view.
        LayoutInflater.from(context).inflate(R.layout.me_number_time_view, this, true);
        ButterKnife.bind(this);
    }

    public void initData(OrderDetailBean bean) {
        this.beanData = bean.getBase_data();
        if (this.beanData != null) {
            tvOrderNumber.setText(beanData.getOrder_no());
            tvOrderTime.setText(beanData.getAdd_time());
        }
        // The memo label and its content are always shown or hidden together. Both are hidden when
        // there is no base data or the memo is null or empty, e.g. a memo of "" hides them. The
        // null test runs first, so getMemo is never reached without base data.
        if (this.beanData == null || TextUtils.isEmpty(bean.getBase_data().getMemo())) {
            tvMemo.setVisibility(GONE);
            tvMemoContent.setVisibility(GONE);
        }else{
            tvMemo.setVisibility(VISIBLE);
            tvMemoContent.setVisibility(VISIBLE);
            tvMemoContent.setText(bean.getBase_data().getMemo());
        }

    }

    @OnClick(R2.id.iv_copy_num)
    public void onViewClicked() {
        // Trimming makes a number of only spaces count as empty, so nothing is copied and no toast
        // is shown.
        String num = tvOrderNumber.getText().toString().trim();
        if (!TextUtils.isEmpty(num)) {
            ClipboardUtils.copyText(num);
            ToastUtils.show("复制成功");
        }
    }
}
