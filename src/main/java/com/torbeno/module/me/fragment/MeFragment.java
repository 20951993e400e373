package com.torbeno.module.me.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.bean.MyInfoResp;
import com.torbeno.module.me.contacts.MeConacts;
import com.torbeno.module.me.presenter.MePresenter;

/**
 * The Me tab of Home: my avatar, nickname and id (tap: my homepage; 编辑: edit the profile) and
 * the entries of the module: friends, orders, appointments, skills, auth, footprints, visitors,
 * welfare centre, loot, invite code, withdraw, create room, guild, permissions, customer
 * service and the app's settings (where one logs out). Info, guild and auth state are read again each time the tab shows.
 */
public class MeFragment extends BaseMvpFragment<MePresenter> implements MeConacts.View, View.OnClickListener {

    private ImageView ivAvatar;
    private TextView tvNickName;
    private TextView tvId;
    private View tvSkill;

    private MyInfoResp info;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_me;
    }

    @Override
    protected MePresenter bindPresenter() {
        return new MePresenter(this, getActivity());
    }

    @Override
    protected void initView() {
        View root = getView();
        ivAvatar = root.findViewById(R.id.iv_avatar);
        tvNickName = root.findViewById(R.id.tv_nick_name);
        tvId = root.findViewById(R.id.tv_id);
        tvSkill = root.findViewById(R.id.tv_skill);
        int[] rows = {R.id.iv_avatar, R.id.tv_edit, R.id.tv_friends, R.id.tv_order, R.id.tv_invitation, R.id.tv_skill,
                R.id.tv_auth, R.id.tv_foot, R.id.tv_visit, R.id.tv_welfare, R.id.tv_loot, R.id.tv_invite_code,
                R.id.tv_withdraw, R.id.tv_create_room, R.id.tv_guild, R.id.tv_permission, R.id.tv_service, R.id.tv_setting};
        for (int id : rows) {
            root.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && MvpPre != null) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MvpPre != null && !isHidden()) {
            refresh();
        }
    }

    private void refresh() {
        MvpPre.getMyInfo();
        MvpPre.getGuildInfo();
        MvpPre.getNameAuthResult(0);
    }

    private String myUserId() {
        return info != null && !TextUtils.isEmpty(info.getUser_id()) ? info.getUser_id() : SpUtils.getUserId();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        ARouter router = ARouter.getInstance();
        if (id == R.id.iv_avatar) {
            router.build("/moduleMe/UserDetailsActivity").withString("userId", myUserId()).navigation();
        } else if (id == R.id.tv_edit) {
            router.build("/moduleMe/EditInformationActivity").navigation();
        } else if (id == R.id.tv_friends) {
            router.build("/moduleMe/MyFriendsActivity").withInt("type", MyFriendsFragment.TYPE_FRIEND).navigation();
        } else if (id == R.id.tv_order) {
            router.build("/moduleMe/MyOrder").navigation();
        } else if (id == R.id.tv_invitation) {
            router.build("/moduleMe/MyInvitationActivity").navigation();
        } else if (id == R.id.tv_skill) {
            router.build("/moduleMe/QualSettingActivity").navigation();
        } else if (id == R.id.tv_auth) {
            router.build("/moduleMe/MyAuthActivity").withString("jumpType", "01").navigation();
        } else if (id == R.id.tv_foot) {
            router.build("/moduleMe/MyFootActivity").withString("userId", myUserId()).navigation();
        } else if (id == R.id.tv_visit) {
            router.build("/moduleMe/VisitActivity").navigation();
        } else if (id == R.id.tv_welfare) {
            router.build("/moduleIntegral/WelfareCenterActivity").navigation();
        } else if (id == R.id.tv_loot) {
            router.build("/moduleIntegral/LootActivity").navigation();
        } else if (id == R.id.tv_invite_code) {
            router.build("/moduleMe/MyInviteCodeActivity")
                    .withString("userId", myUserId())
                    .withString("userCode", info == null ? "" : info.getUser_code())
                    .withString("head_url", info == null ? "" : info.getHead_picture())
                    .navigation();
        } else if (id == R.id.tv_withdraw) {
            router.build("/moduleMe/WithdrawActivity").navigation();
        } else if (id == R.id.tv_create_room) {
            router.build("/moduleMe/CreatedRoomActivity").navigation();
        } else if (id == R.id.tv_guild) {
            router.build(MvpPre.getGuildState() == 1 ? "/me/MyGuildActivity" : "/me/JoinGuildActivity").navigation();
        } else if (id == R.id.tv_permission) {
            router.build("/moduleMe/PermissionActivity").navigation();
        } else if (id == R.id.tv_service) {
            MvpPre.serviceUser();
        } else if (id == R.id.tv_setting) {
            router.build("/me/SettingActivity").navigation();
        }
    }

    @Override
    public void myInfoSuccess(MyInfoResp data) {
        info = data;
        if (data == null || tvNickName == null) {
            return;
        }
        ImageUtils.loadHeadCC(data.getHead_picture(), ivAvatar);
        tvNickName.setText(data.getNickname());
        tvId.setText("ID:" + data.getUser_code());
    }

    @Override
    public void serviceSuccess(String phoneNo) {
        if (TextUtils.isEmpty(phoneNo)) {
            return;
        }
        try {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + phoneNo + "&version=1";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            ToastUtils.show("请先安装QQ");
        }
    }

    @Override
    public void hideSkill(boolean hide) {
        if (tvSkill != null) {
            tvSkill.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }
}
