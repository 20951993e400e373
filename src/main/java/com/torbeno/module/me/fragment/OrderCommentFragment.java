/*
 * A bottom-anchored dialog where the user rates an order on three score bars with optional text,
 * or sees an earlier rating read-only. Arguments from newInstance, or from ARouter injection, seed
 * the header fields. initData then asks the presenter for the saved comment and for the order
 * detail. The view callbacks refresh the header, prefill the ratings and switch between editable
 * and read-only modes through setCommentState. Submitting needs all three scores to be nonzero; on
 * success the dialog posts OrderDetailFinishEvent and closes. Tapping the contact row opens chat
 * only when a chat user name is known.
 */
package com.torbeno.module.me.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.bean.CommentDetailResp;
import com.torbeno.libcommon.bean.OrderDetailBean;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.widget.EvaluateView;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.bean.OrderDetailFinishEvent;
import com.torbeno.module.me.contacts.OrderCommentContacts;
import com.torbeno.module.me.presenter.OrderCommentPresenter;

import org.greenrobot.eventbus.EventBus;

public class OrderCommentFragment extends BaseMvpDialogFragment<OrderCommentPresenter> implements OrderCommentContacts.View {
    /**
     * Set both by the autowired injector and again by initArgs, and used as the key for every
     * presenter request.
     */
    @Autowired
    public int orderId;

    @BindView(R2.id.riv)
    RoundedImageView riv;
    @BindView(R2.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R2.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R2.id.tv_unit)
    TextView tvUnit;
    @BindView(R2.id.ll_contact)
    LinearLayout llContact;
    @BindView(R2.id.ev_server)
    EvaluateView evServer;
    @BindView(R2.id.ev_major)
    EvaluateView evMajor;
    @BindView(R2.id.ev_process)
    EvaluateView evProcess;
    @BindView(R2.id.ed_text)
    EditText edText;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.ll_comment_layout)
    LinearLayout llCommentLayout;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    /**
     * True means the comment can still be edited and submitted; false switches the dialog to
     * read-only in setCommentState.
     */
    @Autowired
    public boolean type;

    /**
     * These header values start from the arguments and are overwritten by orderDetailInfo once the
     * server replies.
     */
    private String unit;
    private int order_num;

    private String lisence_name;

    private String emchat_username, avatar, nickname;

    /**
     * Each value is stored under the same key that initArgs reads back, so a renamed key here must
     * be renamed there too.
     */
    public static OrderCommentFragment newInstance(int orderId, boolean type, String unit, String lisence_name, int order_num, String avatar, String emchat_username, String nickname) {
        OrderCommentFragment fragment = new OrderCommentFragment();
        Bundle args = new Bundle();
        args.putInt("orderId", orderId);
        args.putInt("order_num", order_num);
        args.putBoolean("type", type);
        args.putString("lisence_name", lisence_name);
        args.putString("unit", unit);
        args.putString("avatar", avatar);
        args.putString("emchat_username", emchat_username);
        args.putString("nickname", nickname);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        orderId = getArguments().getInt("orderId");
        unit = getArguments().getString("unit");
        // A missing "type" key defaults to true, which means editable, whereas the generated
        // injector yields false for the same missing key.
        type = getArguments().getBoolean("type", true);
        lisence_name = getArguments().getString("lisence_name");
        order_num = getArguments().getInt("order_num");
        avatar = getArguments().getString("avatar");
        emchat_username = getArguments().getString("emchat_username");
        nickname = getArguments().getString("nickname");
    }

    @Override
    protected OrderCommentPresenter bindPresenter() {
        return new OrderCommentPresenter(this, getContext());
    }


    @Override
    protected void initData() {
        // Both requests go out back to back, and each reply independently fills its own part of
        // the dialog: the ratings or the header.
        MvpPre.getCommentDetail(orderId);

        MvpPre.getOrderDetail(orderId);
    }


    @Override
    protected void initView() {
        // initView runs once at setup and again from orderDetailInfo, so it redraws from whatever
        // the cached fields hold at that moment.
        ImageUtils.loadHeadCC(avatar, riv);
        tvOrderName.setText(lisence_name);
        tvOrderNum.setText(String.valueOf(order_num));
        tvUnit.setText(unit);

        initListener();
    }


    private void initListener() {
        edText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int
                    count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int
                    count) {
                // Counts characters as they are typed; for example, 37 characters display as
                // "37/100".
                tvNum.setText(String.format("%s/100", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_order_comment;
    }

    @Override
    protected void initDialogStyle(Window window) {
        // Anchors the dialog window to the bottom of the screen.
        window.setGravity(Gravity.BOTTOM);
    }

    @OnClick(R2.id.ll_contact)
    public void onClickContact(View view) {
        // Chat is opened only for a nonempty user name, but the dialog is dismissed in either
        // case.
        if (!TextUtils.isEmpty(emchat_username)) {
            ARouter.getInstance().build("/home/ChatActivity")
                    .withString("userId", emchat_username)
                    .withString("nickname", nickname)
                    .withString("avatar", avatar)
                    .navigation();
        }
        dismiss();
    }

    @OnClick(R2.id.tv_submit)
    public void onClickSubmit(View view) {
        // A score of 0 means that bar was left unrated. If any of the three is 0, a toast is shown
        // and nothing is sent.
        if (evServer.getScore() == 0 || evMajor.getScore() == 0 || evProcess.getScore() == 0) {
            ToastUtils.show("请填写完整的满意度");
            return;
        }
        // The text is sent as typed, and it may be empty.
        MvpPre.orderComment(orderId, evServer.getScore(), evMajor.getScore(), evProcess.getScore(), edText.getText().toString());
    }


    @Override
    public void orderCommentSuccess() {
        ToastUtils.show("评论成功");
        // The event is posted before dismiss so that bus subscribers learn of the new comment.
        EventBus.getDefault().post(new OrderDetailFinishEvent());
        dismiss();
    }

    @Override
    public void orderDetailInfo(OrderDetailBean data) {
        // Replaces the argument-supplied header data with the server's values, then re-runs
        // initView to redraw it.
        OrderDetailBean.BeanData beanData = data.getBase_data();
        unit = beanData.getUnit();
        lisence_name = beanData.getLisence_name();
        order_num = beanData.getOrder_num();
        avatar = beanData.getAvatar();
        emchat_username = beanData.getEmchat_username();
        nickname = beanData.getNickname();
        initView();
    }

    @Override
    public void commentDetail(CommentDetailResp detailResp) {
        // The earlier comment goes in as the hint, not the text. In read-only mode the field
        // therefore shows it while its own content stays empty.
        edText.setHint(detailResp.getContent());
        evServer.setSelect(detailResp.getService_grade());
        evMajor.setSelect(detailResp.getSpecial_grade());
        evProcess.setSelect(detailResp.getExperience_grade());
    }

    @Override
    public void setCommentState(boolean type) {
        this.type = type;
        // In the editable branch the comment layout's visibility is left as the layout file sets
        // it; only the read-only branch forces it visible.
        if (this.type) {
            tvSubmit.setVisibility(View.VISIBLE);
            edText.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.VISIBLE);
        } else {
            // already commented: show read-only
            tvSubmit.setVisibility(View.GONE);
            llCommentLayout.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.GONE);
            edText.setVisibility(View.VISIBLE);
            // The disabled field gets a white background, and all three score bars are locked so
            // that the saved rating cannot be changed.
            edText.setBackgroundColor(Color.WHITE);
            edText.setEnabled(false);
            evServer.setEnable(false);
            evMajor.setEnable(false);
            evProcess.setEnable(false);
        }
    }
}
