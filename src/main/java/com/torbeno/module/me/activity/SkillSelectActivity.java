/*
 * Shows the user's skills in three lists: all skills, a 3-column grid of successful skills and a
 * 3-column grid of paused skills. Every onResume asks the presenter for the list again, and
 * skillList fills the adapters, hiding a grid and its title when that list is empty. A
 * SkillListResp.SkillItem posted on the default EventBus is passed to the presenter as a detail
 * request. showLianMai, part of the view contract, shows a confirm dialog whose confirm button
 * routes to ApplySkillDetail with the item and detail. The bus subscription lasts from onCreate to
 * onDestroy.
 */
package com.torbeno.module.me.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ObjectUtils;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.SkillListResp;
import com.torbeno.libcommon.bean.UserSkillDetail;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.adapter.SkillAdapter;
import com.torbeno.module.me.adapter.SkillListAdapter;
import com.torbeno.module.me.contacts.SkillSelectContacts;
import com.torbeno.module.me.dialog.ConfirmLianmaiDialog;
import com.torbeno.module.me.presenter.SkillSelectPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资质认证
 */
public class SkillSelectActivity extends BaseMvpActivity<SkillSelectPresenter> implements SkillSelectContacts.View {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_success_title)
    TextView tvSuccessTitle;
    @BindView(R2.id.tv_pause_title)
    TextView tvPauseTitle;
    @BindView(R2.id.rv_skill_parent)
    RecyclerView rvSkillParent;
    @BindView(R2.id.rv_pass)
    RecyclerView rvPass;
    @BindView(R2.id.rv_pause)
    RecyclerView rvPause;

    /**
     * Adapter for the full skill list in rvSkillParent.
     */
    private SkillAdapter skillAdapter;
    /**
     * The success and pause grids use separate adapter instances, both built with true.
     */
    private SkillListAdapter successAdapter;
    private SkillListAdapter pauseAdapter;
    /**
     * Created on first use in showLianMai and reused afterwards.
     */
    private ConfirmLianmaiDialog lianmaiDialog;

    @Override
    protected SkillSelectPresenter bindPresenter() {
        return new SkillSelectPresenter(this, this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the lists refresh when the user comes back from another
        // screen.
        MvpPre.getSkillList();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("技能选择");
        skillAdapter = new SkillAdapter();
        rvSkillParent.setLayoutManager(new LinearLayoutManager(this));
        rvSkillParent.setAdapter(skillAdapter);

        successAdapter = new SkillListAdapter(true);
        // Three columns per row.
        rvPass.setLayoutManager(new GridLayoutManager(this, 3));
        rvPass.setAdapter(successAdapter);

        pauseAdapter = new SkillListAdapter(true);
        rvPause.setLayoutManager(new GridLayoutManager(this, 3));
        rvPause.setAdapter(pauseAdapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_skill_select;
    }

    @OnClick(R2.id.iv_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * ThreadMode.MAIN delivers the event on the UI thread whatever thread posted it; this handles
     * any SkillItem posted while the activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClick(SkillListResp.SkillItem item) {
        MvpPre.getSkillDetail(item);

    }


    @Override
    public void skillList(SkillListResp skillList) {
        // The full list is always replaced; the two grids below depend on their own lists.
        skillAdapter.setNewData(skillList.getList());

        // ObjectUtils.isEmpty is true for null or an empty list. The adapter is not cleared, only
        // hidden, so its old items stay in it.
        if (ObjectUtils.isEmpty(skillList.getSuccess_list())) {
            tvSuccessTitle.setVisibility(View.GONE);
            rvPass.setVisibility(View.GONE);
        } else {
            tvSuccessTitle.setVisibility(View.VISIBLE);
            rvPass.setVisibility(View.VISIBLE);
            successAdapter.setNewData(skillList.getSuccess_list());
        }

        // Same show or hide logic for the paused grid.
        if (ObjectUtils.isEmpty(skillList.getPause_list())) {
            tvPauseTitle.setVisibility(View.GONE);
            rvPause.setVisibility(View.GONE);
        } else {
            tvPauseTitle.setVisibility(View.VISIBLE);
            rvPause.setVisibility(View.VISIBLE);
            pauseAdapter.setNewData(skillList.getPause_list());
        }
    }

    @Override
    public void showLianMai(final SkillListResp.SkillItem skillItem, final UserSkillDetail resp) {
        // One dialog is reused; its image, name and confirm listener are replaced on each call, so
        // confirming always uses the latest skillItem and resp.
        if (lianmaiDialog == null) {
            lianmaiDialog = new ConfirmLianmaiDialog(this);
        }
        lianmaiDialog.setImg(skillItem.getIcon());
        lianmaiDialog.setName(skillItem.getLisence_name());
        lianmaiDialog.setOnClickAlreadyConfirm(new ConfirmLianmaiDialog.OnClickAlreadyConfirm() {
            @Override
            public void onAlreadyConfirm() {
                // The path matches SkillDetailActivity's route, and the "item" and "data" keys
                // match the names its Autowired injector reads.
                ARouter.getInstance().build("/moduleMe/ApplySkillDetail").withObject("item", skillItem).withObject("data", resp).navigation();
            }
        });
        lianmaiDialog.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers after super.onCreate so the activity is set up before events arrive.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, pairing with the registration in onCreate so no
        // events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
