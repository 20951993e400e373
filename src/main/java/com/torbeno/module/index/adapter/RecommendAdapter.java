/*
 * Binds RoomModel items to index_rv_item_room_recommend cards. Without a small special flag the
 * card gets the standard background drawable; with a flag and a colour it gets a white rounded
 * rectangle outlined in that colour. Room code, picture, name, popularity, label icon, lock badge
 * and the small frame and flag views follow. Holders that show a frame or flag are kept out of
 * recycling.
 */
package com.torbeno.module.index.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.index.R;
import com.torbeno.module.index.bean.RoomModel;
import com.torbeno.module.index.widget.RoomFrameView;

public class RecommendAdapter extends BaseQuickAdapter<RoomModel, BaseViewHolder> {

    public RecommendAdapter() {
        super(R.layout.index_rv_item_room_recommend, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomModel item) {
        ConstraintLayout constraintLayout = helper.getView(R.id.cl);
        if(TextUtils.isEmpty(item.getSpecial_flag_small())){
            constraintLayout.setBackgroundResource(R.drawable.index_bg_normal_item);
        }else{
            // A flag without a colour leaves the background as it was; a colour string such as
            // "#FF8800" is parsed by Color.parseColor into a 1 dp stroke, with a 10 dp corner
            // radius, both converted to pixels by ConvertUtils.dp2px.
            if(!TextUtils.isEmpty(item.getSpecial_flag_small_color())){
                GradientDrawable shape = new GradientDrawable();
                shape.setColor(Color.WHITE);
                shape.setStroke(ConvertUtils.dp2px(1), Color.parseColor(item.getSpecial_flag_small_color()));
                shape.setCornerRadius(ConvertUtils.dp2px(10));
                constraintLayout.setBackground(shape);
            }
        }
        // The room code is prefixed with "ID:", so code 1234 reads "ID:1234".
        helper.setText(R.id.tv_room_id, String.format("ID:%s", item.getRoom_code()));
        ImageUtils.loadGift(helper.getView(R.id.iv_online),R.drawable.fs);
        ImageUtils.loadHeadCC(item.getRoomPicture(), helper.getView(R.id.riv));
        helper.setText(R.id.tv_name, item.getRoom_name());
        helper.setText(R.id.tv_online, item.getPopularity());
        ImageUtils.loadImageView(item.getLabel_icon(), helper.getView(R.id.iv_tag));
        helper.setVisible(R.id.rl_lock,item.getLocked()==1);
        ((RoomFrameView)helper.getView(R.id.frame_view)).loadFrame(item.getSpecial_frame_small());
        ((RoomFrameView)helper.getView(R.id.iv_week_star)).loadFrame(item.getSpecial_flag_small());
        // The holder is recyclable only when both the small frame and the small flag are empty; an
        // item with a frame but no flag gives false, so that holder is not reused for other rows.
        helper.setIsRecyclable(TextUtils.isEmpty(item.getSpecial_frame_small())&&TextUtils.isEmpty(item.getSpecial_flag_small()));

    }
}
