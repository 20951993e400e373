/*
 * Shows one user's skills in a vertical list and routes taps to other screens. newInstance stores
 * the user id in the arguments, and initArgs reads it back. initView attaches the adapter and
 * initData asks the presenter for the list, whose result is delivered through skillList. skillList
 * writes into mAdapter, so it depends on initView having created the adapter first.
 */
package com.torbeno.module.me.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.bean.UserSkillItem;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.adapter.UserSkillAdapter;
import com.torbeno.module.me.contacts.UserSkillContacts;
import com.torbeno.module.me.presenter.UserSkillPresenter;

import java.util.List;

public class UserSkillFragment extends BaseMvpFragment<UserSkillPresenter> implements UserSkillContacts.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Filled by the generated binding class, which resolves recycler_view from the layout.
     */
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Read from the arguments in initArgs and passed both to the presenter request and to the
     * order screen.
     */
    private String userId;


    private UserSkillAdapter mAdapter;


    /**
     * The id goes into the arguments bundle rather than a field, so it survives the system
     * recreating the fragment.
     */
    public static UserSkillFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("userId", id);
        UserSkillFragment fragment = new UserSkillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // getString yields null when the key is absent, and that null would then be passed on to
        // getSkillList.
        userId = bundle.getString("userId");
    }

    @Override
    protected UserSkillPresenter bindPresenter() {
        return new UserSkillPresenter(this, getActivity());
    }

    @Override
    protected void initData() {
        // MvpPre is the presenter created in bindPresenter; its answer comes back through
        // skillList.
        MvpPre.getSkillList(userId);
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new UserSkillAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragement_user_skill;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserSkillItem skillItem = mAdapter.getItem(position);
        // getItem returns null for a position outside the current data, so a tap on a stale
        // position is ignored.
        if (skillItem == null) return;
        // Opens the skill detail screen keyed only by the skill's id; the user id is not passed
        // there.
        ARouter.getInstance().build("/moduleIndex/UserSkillActivity").withInt("id", skillItem.getId()).navigation();
    }



    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UserSkillItem skillItem = mAdapter.getItem(position);
        if (skillItem == null) return;
        // Of the child views, only the action button leads anywhere; it opens order confirmation
        // with both the user id and the chosen skill id.
        if (view.getId() == R.id.btn_action) {
            ARouter.getInstance().build("/moduleMe/ConfirmOrderPage").withString("userId", userId).withInt("skillId", skillItem.getId()).navigation();
        }
    }

    @Override
    public void skillList(List<UserSkillItem> respon) {
        // setNewData replaces the whole list rather than appending to it.
        mAdapter.setNewData(respon);
    }
}
