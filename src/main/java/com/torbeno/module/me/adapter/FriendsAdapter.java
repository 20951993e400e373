/*
 * Binds FriendBean entries to me_item_friends rows and turns taps into ARouter navigations.
 * Tapping the row opens /home/ChatActivity with the friend's chat username, nickname and avatar.
 * Tapping the avatar opens /moduleMe/UserDetailsActivity for a chosen user id. The avatar border
 * color follows sex, the badges hide when their icon URL is empty, and odd positions show the
 * alternate background.
 */
package com.torbeno.module.me.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.bean.FriendBean;

public class FriendsAdapter extends BaseQuickAdapter<FriendBean, BaseViewHolder> {

    public FriendsAdapter() {
        super(R.layout.me_item_friends);

    }


    @Override
    protected void convert(BaseViewHolder helper, FriendBean item) {
        // Both listeners are set again on every bind and capture the item being bound now, so a
        // reused holder never navigates for its previous entry.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/home/ChatActivity").withString("userId", item.getEmchat_username()).withString("nickname", item.getNickname()).withString("avatar", item.getHead_picture()).navigation();
            }
        });
        helper.getView(R.id.riv_user_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picks the profile id in order: user_id if non-empty, else followed_user if
                // non-empty, else friend_id. For example, an empty user_id and followed_user "42"
                // give "42".
                String userid = item.getFriend_id();
                if (!TextUtils.isEmpty(item.getUser_id())) {
                    userid = item.getUser_id();
                } else if (!TextUtils.isEmpty(item.getFollowed_user())) {
                    userid = item.getFollowed_user();
                }
                ARouter.getInstance().build("/moduleMe/UserDetailsActivity").withString("userId", userid).navigation();
            }
        });
        helper.setText(R.id.tv_nick_name, item.getNickname());
        ImageUtils.loadHeadCC(item.getHead_picture(), helper.getView(R.id.riv_user_head));
        setHeadBorder(helper.getView(R.id.riv_user_head), item.getSex());
        ImageUtils.loadImageView(item.getNobility_icon(), helper.getView(R.id.iv_nobility));
        ImageUtils.loadImageView(item.getLevel_icon(), helper.getView(R.id.iv_level));
        // The badge stays visible only for a non-empty URL; the image load above runs either way.
        helper.setGone(R.id.iv_level, !TextUtils.isEmpty(item.getLevel_icon()));
        helper.setGone(R.id.iv_nobility, !TextUtils.isEmpty(item.getNobility_icon()));
        if (helper.getAdapterPosition() % 2 == 1) {
            helper.getView(R.id.room_item_bg).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.room_item_bg).setVisibility(View.GONE);
        }
    }

    /**
     * Only the literal "1" gets the first color. Any other value, including null, gets the second,
     * because equals is called on the literal.
     */
    private void setHeadBorder(RoundedImageView view, String sex) {
        int border_color;
        if ("1".equals(sex)) {
            border_color = Color.parseColor("#08a8c2");
        } else {
            border_color = Color.parseColor("#ff6e7e");
        }
        view.setBorderColor(border_color);
    }



}
