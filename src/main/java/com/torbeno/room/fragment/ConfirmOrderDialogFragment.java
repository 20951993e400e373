/*
 * Fixed-width dialog that shows a user and skill taken from pushModel: avatar with decoration,
 * grade, nobility, nickname and skill name. It offers two buttons that both call the presenter's
 * updatePush with the push id, 2 for the left button and 1 for the right. The presenter answers
 * through cancelSuccess, which only dismisses, or go2Order, which opens the confirm-order page
 * with the push's user, skill, demand and price and then dismisses.
 */
package com.torbeno.room.fragment;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.bean.DemandPushModel;
import com.torbeno.libcommon.widget.DecorationHeadView;
import com.torbeno.libcommon.widget.GradeView;
import com.torbeno.libcommon.widget.NobilityView;
import com.torbeno.room.R;
import com.torbeno.room.R2;
import com.torbeno.room.contacts.ConfirmOrderContacts;
import com.torbeno.room.presenter.ConfirmOrderPresenter;

public class ConfirmOrderDialogFragment extends BaseMvpDialogFragment<ConfirmOrderPresenter> implements ConfirmOrderContacts.View {

    @BindView(R2.id.dhv)
    DecorationHeadView dhv;
    @BindView(R2.id.iv_grade)
    GradeView ivGrade;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_msg)
    TextView tvMsg;
    @BindView(R2.id.iv_nobility)
    NobilityView ivNobility;
    @BindView(R2.id.tv_left)
    TextView tvLeft;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    /**
     * Read in initData without a null check, so it must be set before the dialog's data stage
     * runs.
     */
    @Autowired
    public DemandPushModel pushModel;

    @Override
    protected ConfirmOrderPresenter bindPresenter() {
        return new ConfirmOrderPresenter(this, getActivity());
    }

    @Override
    protected void initDialogStyle(Window window) {
        super.initDialogStyle(window);
        // Back press does not close it; within this class, dismissal happens only in cancelSuccess
        // and go2Order.
        setCancelable(false);
        // dp2px converts 315dp to pixels for the current screen density; the height wraps the
        // content.
        window.setLayout(ConvertUtils.dp2px(315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragement_confirm_order;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        dhv.setData(pushModel.getAvatar(),pushModel.getDress_picture(),pushModel.getSex());
        tvMsg.setText(String.format("邀 Ta 一起玩%s",pushModel.getLisence_name()));
        ivGrade.setGrade(pushModel.getRank_icon());
        ivNobility.setNobility(pushModel.getNobility_icon());
        tvName.setText(pushModel.getNickname());

    }

    @OnClick({R2.id.tv_left, R2.id.tv_right, R2.id.dhv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_left) {
            // The status code is the only difference between the buttons: 2 on the left, 1 on the
            // right.
            MvpPre.updatePush(pushModel.getPush_id(),2);
        } else if (id == R.id.tv_right) {
            MvpPre.updatePush(pushModel.getPush_id(),1);
        } else if (id == R.id.dhv) {
        }
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "ConfirmOrderDialogFragment");
    }

    @Override
    public void cancelSuccess() {
        dismiss();
    }

    @Override
    public void go2Order() {
         // The target page reads these extras by key, so the keys and types must match it: skillId
         // is an int and the other extras are strings.
         ARouter.getInstance()
                 .build("/moduleMe/ConfirmOrderPage")
                 .withString("userId",pushModel.getUser_id())
                 .withInt("skillId",pushModel.getUlisence_id())
                 .withString("demandId",pushModel.getDemand_id())
                 .withString("price",pushModel.getPrice())

                 .navigation();
        dismiss();
    }
}
