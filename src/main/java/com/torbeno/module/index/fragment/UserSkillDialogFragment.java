/*
 * Bottom-anchored dialog that shows one user's profile, licence-picture banner and skill list,
 * loaded through its presenter. The user id comes in the arguments. initData asks the presenter
 * for the skill info, and setData fills the header, banner and list and stores userInfo. The
 * follow, chat and banner-click handlers need userInfo before they act. Following or unfollowing
 * goes through the presenter, and on success the whole skill info is reloaded so the follow icon
 * matches the server state. Taps on list rows or their action button navigate by ARouter path to
 * detail or ordering screens.
 */
package com.torbeno.module.index.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.bean.AnchorSkillListResp;
import com.torbeno.libcommon.bean.UserSkillItem;
import com.torbeno.libcommon.bean.XBannerData;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.MediaPlayerUtiles;
import com.torbeno.libcommon.widget.AgeView;
import com.torbeno.libcommon.widget.DecorationHeadView;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;
import com.torbeno.module.index.adapter.UserSkillAdapter;
import com.torbeno.module.index.contacts.UserSkillDialogContacts;
import com.torbeno.module.index.presenter.UserSkillDialogPresenter;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播技能单dialog
 */
public class UserSkillDialogFragment extends BaseMvpDialogFragment<UserSkillDialogPresenter> implements
        UserSkillDialogContacts.View, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R2.id.xbanner)
    XBanner xbanner;
    @BindView(R2.id.riv_user_head)
    DecorationHeadView rivUserHead;
    @BindView(R2.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R2.id.age_view)
    AgeView ageView;
    @BindView(R2.id.tv_sign)
    TextView tvSign;
    @BindView(R2.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R2.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R2.id.iv_follow)
    ImageView ivFollow;
    @BindView(R2.id.iv_chat)
    ImageView ivChat;

    /**
     * Read from the arguments in initArgs, and passed on by the avatar and order navigation.
     */
    private String userId;

    private UserSkillAdapter adapter;

    /**
     * Null until the first setData call that carries user data; while it is null, the follow, chat
     * and banner-click handlers do nothing.
     */
    private AnchorSkillListResp.UserInfo userInfo;

    /**
     * The "userId" key must match the one initArgs reads.
     */
    public static UserSkillDialogFragment newInstance(String userId) {
        UserSkillDialogFragment userDialogFragment = new UserSkillDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        userDialogFragment.setArguments(bundle);
        return userDialogFragment;
    }

    public static void show(String userId, FragmentManager fm) {
        UserSkillDialogFragment.newInstance(userId).show(fm, "UserSkillDialogFragment");
    }

    @Override
    protected UserSkillDialogPresenter bindPresenter() {
        return new UserSkillDialogPresenter(this, getActivity());
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        userId = bundle.getString("userId");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the shared player's audio when the dialog stops, so playback does not outlive it.
        MediaPlayerUtiles.getInstance().stopAudio();
    }

    @Override
    protected void initData() {
        // The presenter answers by calling setData; nothing on screen is filled until then.
        MvpPre.getAnchorSkillInfo(userId);
    }

    @Override
    protected void initDialogStyle(Window window) {
        super.initDialogStyle(window);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new UserSkillAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        recycleView.setAdapter(adapter);

        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Ignores taps before data has loaded or when there are no licence pictures.
                if (userInfo == null || ObjectUtils.isEmpty(userInfo.getLisence_pics())) {
                    return;
                }
                // 图片浏览器
                ArrayList<XBannerData> list = new ArrayList<>();
                for (String string : userInfo.getLisence_pics()) {
                    // Each picture URL is wrapped with 0 and an empty string as its other
                    // arguments.
                    list.add(new XBannerData(0, string, ""));
                }
                // The tapped banner position becomes the browser's starting index; for example,
                // tapping the second picture opens it at index 1.
                ARouter.getInstance().build("/moduleMe/MNImageBrowser")
                        .withSerializable("IntentKey_ImageList", list)
                        .withInt("IntentKey_CurrentPosition", position)
                        .navigation();
            }
        });
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The cast holds because setData only ever gives the banner lists of BannerItem.
                BannerItem item = (BannerItem) model;
                RoundedImageView imageView = view.findViewById(R.id.image);
                // Rounds only the top two corners by 40dp; the bottom corners stay square.
                imageView.setCornerRadius(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40), 0, 0);
                ImageUtils.loadCenterCrop(item.getXBannerUrl(), imageView);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_dialog_fragment_user_skill;
    }

    @OnClick({R2.id.riv_user_head, R2.id.iv_follow, R2.id.iv_chat})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.riv_user_head) {
            // Uses the userId argument, so this works even before data has loaded.
            ARouter.getInstance().build("/moduleMe/UserDetailsActivity")
                    .withString("userId", userId)
                    .navigation();
        } else if (id == R.id.iv_follow) {
            if (userInfo != null) {
                // A concern of 0 sends "1" to follow; any other value sends "2" to unfollow.
                if (userInfo.getConcern() == 0) {
                    // 未关注 关注
                    MvpPre.follow(userInfo.getUser_id(), "1");
                } else {
                    // 已关注，取消关注
                    MvpPre.follow(userInfo.getUser_id(), "2");
                }
            }
        } else if (id == R.id.iv_chat) {
            if (userInfo != null) {
                // Chat opens with the user's messaging username, not the userId from the
                // arguments.
                ARouter.getInstance().build("/home/ChatActivity")
                        .withString("userId", userInfo.getEmchat_username())
                        .withString("nickname", userInfo.getNickname())
                        .withString("avatar", userInfo.getAvatar())
                        .navigation();
            }
        }
    }

    @Override
    public void setData(AnchorSkillListResp resp) {
        // A response without user data changes nothing, so the previous header and list stay in
        // place.
        if (resp.getUser_data() != null) {
            userInfo = resp.getUser_data();

            // The banner is replaced only when pictures exist, so an earlier banner stays if a
            // later response has none.
            if (!ObjectUtils.isEmpty(userInfo.getLisence_pics())) {
                List<BannerItem> list = new ArrayList<>();
                for (String string : userInfo.getLisence_pics()) {
                    list.add(new BannerItem(string));
                }
                xbanner.setBannerData(R.layout.index_image_banner, list);
            }
            rivUserHead.setData(userInfo.getAvatar(), null, String.valueOf(userInfo.getSex()));
            rivUserHead.setOnline(userInfo.getOnline() == 1);
            tvNickName.setText(userInfo.getNickname());
            ageView.setData(String.valueOf(userInfo.getSex()), userInfo.getAge());
            tvSign.setText(userInfo.getSignature());
            // SpanUtils styles the part appended last, so only the count is bold and coloured; for
            // example, a total of 12 shows "已接 12 单" with 12 highlighted.
            tvOrderNum.setText(new SpanUtils().append("已接 ")
                    .append(userInfo.getTotal_num())
                    .setForegroundColor(BaseApplication.getInstance().getResources().getColor(R.color.color_FF6765FF))
                    .setBold()
                    .append(" 单").create());
            // Only a concern of 1 shows the followed icon; any other value shows the unfollowed
            // one.
            ivFollow.setImageResource(userInfo.getConcern() == 1 ? R.mipmap.index_img_follow : R.mipmap.index_img_un_follow);

            // Replaces the whole skill list with the response's licence data.
            adapter.setNewData(resp.getLisence_data());
        }
    }

    @Override
    public void followSuccess() {
        // Fetches everything again instead of flipping the icon locally, so both concern and the
        // icon come from the server.
        MvpPre.getAnchorSkillInfo(userId);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter field, the one these listeners were registered on; getItem
        // returns null for an out-of-range position, which ends the click.
        UserSkillItem item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }
        // The order screen receives this dialog's userId together with the tapped skill's id.
        if (view.getId() == R.id.btn_action) {
            // 立即下单
            ARouter.getInstance().build("/moduleMe/ConfirmOrderPage")
                    .withString("userId", userId)
                    .withInt("skillId", item.getId())
                    .navigation();
        } else if(view.getId() == R.id.image) {

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 技能单详情
        UserSkillItem item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Opens the skill detail screen using only the item's id.
        ARouter.getInstance().build("/moduleIndex/UserSkillActivity")
                .withInt("id", item.getId())
                .navigation();

    }

    /**
     * Wraps a picture URL in the model type XBanner needs; loadBanner reads it back through
     * getXBannerUrl.
     */
    private static class BannerItem extends SimpleBannerInfo {
        private String imageUrl;
        public BannerItem(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public String getXBannerUrl() {
            return imageUrl;
        }
    }
}
