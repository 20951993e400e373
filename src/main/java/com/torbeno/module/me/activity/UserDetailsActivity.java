/*
 * Shows a user's homepage and the actions the viewer can take on it. initView reads the extras and
 * compares userId with the stored user id to decide whether the page is the viewer's own. It then
 * builds the five tab fragments. onResume asks the presenter for the details, and the presenter
 * answers through the View callbacks. setUserDetails keeps the response in data. The follow, chat
 * and share actions later read data, falling back to extras or empty text while it is still null.
 */
package com.torbeno.module.me.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.adapter.MyFragmentPagerAdapter;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.ShareUtil;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.bean.UserHomeResp;
import com.torbeno.module.me.contacts.UserDetailsConacts;
import com.torbeno.module.me.dialog.UserDetailsMoreDialog;
import com.torbeno.module.me.fragment.UserDataFragment;
import com.torbeno.module.me.fragment.UserGiftWallFragment;
import com.torbeno.module.me.fragment.UserPhotoWallFragment;
import com.torbeno.module.me.fragment.UserRoomFragment;
import com.torbeno.module.me.fragment.UserSkillFragment;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户主页: header (avatar, nickname, id, signature, follow state) over the tabs 资料, 礼物墙,
 * 照片墙, 房间 and 技能. Another user's page offers follow / unfollow, private chat and the more
 * sheet (block, report, share to WeChat); the own page offers editing the profile.
 * Extras: userId, jumpType ("1" when opened from a room), returnRoom, emchatUsername.
 */
@Route(path = "/moduleMe/UserDetailsActivity")
public class UserDetailsActivity extends BaseMvpActivity<com.torbeno.module.me.presenter.UserDetailsPresenter> implements UserDetailsConacts.View, View.OnClickListener {

    /**
     * Whose page this is. It goes to every presenter call and to each tab except the data tab.
     */
    private String userId;
    /**
     * Sent as the details request type, with "0" used when the extra is absent.
     */
    private String jumpType;
    private boolean returnRoom;
    /**
     * Chat id from the launching intent. It is used only when the loaded details carry no emchat
     * username.
     */
    private String emchatUsername;

    private ImageView ivAvatar;
    private TextView tvNickName;
    private TextView tvId;
    private TextView tvSignature;
    private TextView tvFollow;
    private TextView tvChat;
    private View ivMore;
    private View tvEdit;

    /**
     * Latest details response, which stays null until the first load. followSuccess updates its
     * follow flag in place.
     */
    private UserHomeResp data;
    /**
     * Kept as a field because it receives the whole details through setData rather than a userId.
     */
    private UserDataFragment userDataFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_user_details;
    }

    @Override
    protected com.torbeno.module.me.presenter.UserDetailsPresenter bindPresenter() {
        return new com.torbeno.module.me.presenter.UserDetailsPresenter(this, this);
    }

    private boolean isMe() {
        // False when userId is missing, so a page opened without an id shows the other-user
        // controls.
        return !TextUtils.isEmpty(userId) && userId.equals(SpUtils.getUserId());
    }

    @Override
    protected void initView() {
        super.initView();
        userId = getIntent().getStringExtra("userId");
        jumpType = getIntent().getStringExtra("jumpType");
        returnRoom = getIntent().getBooleanExtra("returnRoom", false);
        emchatUsername = getIntent().getStringExtra("emchatUsername");
        ivAvatar = findViewById(R.id.iv_avatar);
        tvNickName = findViewById(R.id.tv_nick_name);
        tvId = findViewById(R.id.tv_id);
        tvSignature = findViewById(R.id.tv_signature);
        tvFollow = findViewById(R.id.tv_follow);
        tvChat = findViewById(R.id.tv_chat);
        ivMore = findViewById(R.id.iv_more);
        tvEdit = findViewById(R.id.tv_edit);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvFollow.setOnClickListener(this);
        tvChat.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        boolean me = isMe();
        // On the own page only edit is visible; on another user's page follow, chat and more are
        // visible instead.
        tvFollow.setVisibility(me ? View.GONE : View.VISIBLE);
        tvChat.setVisibility(me ? View.GONE : View.VISIBLE);
        ivMore.setVisibility(me ? View.GONE : View.VISIBLE);
        tvEdit.setVisibility(me ? View.VISIBLE : View.GONE);

        userDataFragment = UserDataFragment.newInstance();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(userDataFragment);
        fragments.add(UserGiftWallFragment.newInstance(userId));
        fragments.add(UserPhotoWallFragment.newInstance(userId));
        fragments.add(UserRoomFragment.newInstance(userId));
        fragments.add(UserSkillFragment.newInstance(userId));
        ViewPager viewPager = findViewById(R.id.view_pager);
        // A limit equal to the tab count (5) keeps every page attached instead of destroying
        // distant ones. userDataFragment therefore stays in place to receive setData.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new MyFragmentPagerAdapter(fragments, getSupportFragmentManager()));
        SlidingTabLayout tabLayout = findViewById(R.id.sliding_tab_layout);
        // These titles must stay in the same order as the fragments list above.
        tabLayout.setViewPager(viewPager, new String[]{"资料", "礼物墙", "照片墙", "房间", "技能"});
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so an edited nickname shows when coming back from editing.
        MvpPre.getUserDetails(userId, TextUtils.isEmpty(jumpType) ? "0" : jumpType);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_follow) {
            // type 1 follows, 2 unfollows.
            boolean followed = data != null && data.getIs_follow() == 1;
            // Before the first load data is null, so a tap at that point always sends a follow
            // (type "1").
            MvpPre.follow(userId, followed ? "2" : "1");
        } else if (id == R.id.tv_chat) {
            // Prefers the server's emchat username. Otherwise it uses the extra, which may itself
            // be null.
            String emchat = data != null && !TextUtils.isEmpty(data.getEmchat_username()) ? data.getEmchat_username() : emchatUsername;
            ARouter.getInstance().build("/home/ChatActivity")
                    .withString("userId", emchat)
                    .withString("nickname", data == null ? "" : data.getNickname())
                    .withString("avatar", data == null ? "" : data.getHead_picture())
                    .navigation();
        } else if (id == R.id.tv_edit) {
            ARouter.getInstance().build("/moduleMe/EditInformationActivity").navigation();
        } else if (id == R.id.iv_more) {
            showMore();
        }
    }

    private void showMore() {
        UserDetailsMoreDialog dialog = new UserDetailsMoreDialog(this);
        dialog.setOnMoreClickListener(new UserDetailsMoreDialog.OnMoreClickListener() {
            @Override
            public void onBlock() {
                // 1 adds the user to the black list.
                MvpPre.addBlackUser(userId, 1);
            }

            @Override
            public void onReport() {
                ARouter.getInstance().build("/chat/ChatReportActivity").withString("userId", userId).navigation();
            }

            @Override
            public void onShare(boolean moments) {
                // Without loaded details the share link carries an empty user_no.
                String code = data == null ? "" : data.getUser_code();
                // Because of operator precedence, the title is "" when data is null, and otherwise
                // the nickname followed by "的主页".
                ShareUtil.shareWeb(UserDetailsActivity.this,
                        "http://invite.example/api/PublicApi/acceptInvitation?user_no=" + code,
                        data == null ? "" : data.getNickname() + "的主页", "更多精彩等你来玩哦~",
                        data == null ? null : data.getHead_picture(), R.mipmap.ic_launcher,
                        moments ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN);
            }
        });
        dialog.show();
    }

    @Override
    public void setUserDetails(UserHomeResp data) {
        // Stored even when null, so later actions see no details rather than an older response.
        this.data = data;
        if (data == null) {
            return;
        }
        ImageUtils.loadHeadCC(data.getHead_picture(), ivAvatar);
        tvNickName.setText(data.getNickname());
        tvId.setText("ID:" + data.getUser_code());
        tvSignature.setText(data.getSignature());
        showFollow(data.getIs_follow() == 1);
        // Hands the full response to the data tab, which was created without a user id.
        userDataFragment.setData(data);
    }

    private void showFollow(boolean followed) {
        tvFollow.setText(followed ? "已关注" : "关注");
    }

    @Override
    public void onFail() {
    }

    @Override
    public void addBlackUserSuccess() {
        ToastUtils.show("已拉黑");
    }

    @Override
    public void followSuccess(String isFollow) {
        // Only "1" counts as followed; any other value, including null, shows "关注".
        boolean followed = "1".equals(isFollow);
        if (data != null) {
            // Updated locally, so the next tap on follow sends the opposite action without a
            // reload.
            data.setIs_follow(followed ? 1 : 0);
        }
        showFollow(followed);
        ToastUtils.show(followed ? "关注成功" : "已取消关注");
    }
}
