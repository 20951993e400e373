/*
 * Drives the qualification settings screen: it lists the user's qualifications, edits each one's
 * price and on/off state, toggles two account options, deletes the selected items, and opens the
 * add-skill flow. Each onResume asks the presenter for the list. The presenter answers through the
 * View callbacks: userQualListInfo fills the adapter, setData sets the two checkboxes,
 * setPriceSuccess patches one row, and qualDeleteSuccess triggers a reload. The adapter has to
 * exist before initListener runs, because every list, price and delete handler reads
 * qualSetAdapter. The manageOrDelete field holds the normal/manage mode that the tv_control button
 * flips.
 */
package com.torbeno.module.me.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.UserQualificationListModel;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.dialog.CommonDialog;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.adapter.QualSetAdapter;
import com.torbeno.module.me.bean.ConstellationBean;
import com.torbeno.module.me.contacts.QualSettingContacts;
import com.torbeno.module.me.dialog.QualSwitchPriceDialog;
import com.torbeno.module.me.dialog.SelectSexDialog;
import com.torbeno.module.me.presenter.QualSettingPresenter;

import java.util.ArrayList;
import java.util.List;

public class QualSettingActivity extends BaseMvpActivity<QualSettingPresenter> implements QualSettingContacts.View {


    /**
     * The view fields are assigned by QualSettingActivity_ViewBinding from these ids and set back
     * to null by its unbind, so they are only valid between those two points.
     */
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_control)
    TextView tvControl;
    @BindView(R2.id.rv_setting_list)
    RecyclerView rvSettingList;
    @BindView(R2.id.tv_add)
    TextView tvAdd;
    @BindView(R2.id.cb_notice)
    CheckBox cbNotice;
    @BindView(R2.id.tv_tips_top)
    TextView tvTipsTop;
    @BindView(R2.id.tv_tips_bottom)
    TextView tvTipsBottom;
    @BindView(R2.id.cb_shield)
    CheckBox cbShield;
    @BindView(R2.id.tv_delete_commit)
    TextView tvDeleteCommit;
    @BindView(R2.id.iv_add_skill)
    ImageView ivAddSkill;
    @BindView(R2.id.iv_bg)
    ImageView ivBg;
    @BindView(R2.id.rl_delete_commit)
    RelativeLayout rlDeleteCommit;
    /**
     * Created in initView, and read by the click handlers and by every presenter callback, so none
     * of them may run before initView.
     */
    private QualSetAdapter qualSetAdapter;
    @BindView(R2.id.tv_right)
    TextView tvRight;


    @Override
    protected QualSettingPresenter bindPresenter() {
        return new QualSettingPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("资质设置");

        qualSetAdapter = new QualSetAdapter();
        rvSettingList.setLayoutManager(new LinearLayoutManager(this));
        rvSettingList.setAdapter(qualSetAdapter);
        // Must come after the adapter is created, since it registers the child-click listener on
        // qualSetAdapter.
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume means items added on the skill screens show up on return; the
        // results come back through userQualListInfo and setData.
        MvpPre.getUserQualificationList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_qual_setting;
    }

    @Override
    protected void initData() {

    }

    /**
     * Built once in initListener; confirming it sends the ids of the currently selected rows for
     * deletion.
     */
    private CommonDialog commonDialog;

    private void initListener() {
        // The click sends only a config code (1 for this box, 2 for cbShield), not the checked
        // state; the box's checked value is otherwise only written from server data in setData.
        cbNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MvpPre.switchConfig(1);
            }
        });
        cbShield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MvpPre.switchConfig(2);
            }
        });

        qualSetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The same row item serves both the price view and the switch view below, and its
                // position is carried through to the presenter.
                UserQualificationListModel.Item lisenceListBean = qualSetAdapter.getItem(position);
                if (view.getId() == R.id.tv_price_tips) {
                    //价格选择框
                    if (mPriceSelectDialog == null) {
                        mPriceSelectDialog = new QualSwitchPriceDialog(QualSettingActivity.this);
                    }
                    // Each integer price becomes one text option, e.g. price_arr [10, 20, 50]
                    // yields the options "10", "20", "50" in the same order.
                    List<ConstellationBean> constellationBeanList = new ArrayList<>();
                    for (int it : lisenceListBean.getPrice_arr()) {
                        ConstellationBean constellationBean = new ConstellationBean(String.valueOf(it));
                        constellationBeanList.add(constellationBean);
                    }
                    mPriceSelectDialog.setData(constellationBeanList);
                    mPriceSelectDialog.addOnSelectSexClickListener(new SelectSexDialog.OnSelectSexClickListener() {
                        @Override
                        public void onConfirmClick(int innerPosition) {
                            // A chosen index inside the price list, e.g. 1 of size 3, sends price
                            // 20 along with the row position. Any other index just closes the
                            // dialog. After a valid choice the dialog stays open until
                            // setPriceSuccess closes it.
                            if (innerPosition < lisenceListBean.getPrice_arr().size()) {
                                MvpPre.setPrice(lisenceListBean.getLisence_id(), lisenceListBean.getPrice_arr().get(innerPosition), position
                                );
                            } else {
                                mPriceSelectDialog.dismiss();
                            }
                        }
                    });
                    mPriceSelectDialog.show();
                }
                if (view.getId() == R.id.cb_switch) {
                    // The row is flipped locally right after the request is sent, without waiting
                    // for a response.
                    MvpPre.switchOrder(lisenceListBean.getLisence_id());
                    qualSetAdapter.switchIsOpen(position);
                }

            }
        });
        commonDialog = new CommonDialog(this);
        commonDialog.setContent("您确定要删除已勾选的资质吗?");
        commonDialog.setmOnClickListener(new CommonDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                // Removal is not done on the adapter here; the list is refreshed from the server
                // in qualDeleteSuccess.
                MvpPre.deleteUserQual(qualSetAdapter.getIds());
            }
        });
    }

    /**
     * 1 is normal mode and 2 is manage mode; the same number is passed to
     * qualSetAdapter.changeLayout.
     */
    private int manageOrDelete = 1;


    @OnClick({R2.id.iv_back, R2.id.tv_control, R2.id.tv_add, R2.id.tv_delete_commit, R2.id.iv_add_skill})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_control) {
            // From 1 it goes to 2 and shows the delete bar; from 2 it goes back to 1 and hides the
            // bar. Each click therefore alternates between the two layouts.
            if (manageOrDelete == 1) {
                manageOrDelete = 2;
                tvControl.setText("完成");
                qualSetAdapter.changeLayout(2);
                rlDeleteCommit.setVisibility(View.VISIBLE);
            } else {
                manageOrDelete = 1;
                tvControl.setText("管理");
                qualSetAdapter.changeLayout(1);
                rlDeleteCommit.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_add || id == R.id.iv_add_skill) {
            LogUtils.d("QQQ", "点击了添加资质");
            // When the skill protocol is already agreed, this goes straight to skill selection;
            // otherwise it opens the apply screen first.
            if (SpUtils.getAgreeSkillProtocol()) {
                ARouter.getInstance().build("/moduleMe/SkillSelect").navigation();
            } else {
                ARouter.getInstance().build("/moduleMe/ApplySkillActivity").navigation();
            }
        } else if (id == R.id.tv_delete_commit) {
            LogUtils.d("QQQ", "点击了删除资质");
            // An empty list returns silently, with no dialog and no toast.
            if (qualSetAdapter.getItemCount() == 0) {
                return;
            }
            // The confirm dialog opens only when the adapter reports a selection; otherwise a
            // toast asks the user to pick items.
            if (qualSetAdapter.deleteIsSelect()) {
                commonDialog.show();
            } else {
                ToastUtils.show("您还未选中资质");
            }
        }
    }

    private QualSwitchPriceDialog mPriceSelectDialog;

    @Override
    public void qualDeleteSuccess(String message) {
        ToastUtils.show("删除成功");
        // The whole list is reloaded rather than the deleted rows being removed in place.
        MvpPre.getUserQualificationList();
    }

    @Override
    public void userQualListInfo(List<UserQualificationListModel.Item> data) {
        qualSetAdapter.setNewData(data);
    }

    @Override
    public void setData(UserQualificationListModel data) {
        // When the config is null, both checkboxes keep their current state. The notice box is
        // checked only for flash_order 1, and the shield box only for order_mode 2.
        if (null != data.getUser_config()) {
            cbNotice.setChecked(data.getUser_config().getFlash_order() == 1);
            cbShield.setChecked(data.getUser_config().getOrder_mode() == 2);
        }
    }

    /**
     * 设置单价成功
     */
    @Override
    public void setPriceSuccess(int position, int coin) {
        // Closes the price dialog only if it was opened and is still on screen.
        if (mPriceSelectDialog != null && mPriceSelectDialog.isShowing()) mPriceSelectDialog.dismiss();
        UserQualificationListModel.Item item = qualSetAdapter.getItem(position);
        // The coin value is stored as text, e.g. 30 becomes "30", then the row is replaced so the
        // list redraws that position.
        item.setPrice(String.valueOf(coin));
        qualSetAdapter.setData(position, item);
    }

}
