/*
 * Renders MultiRoomModel entries, each wrapping a RoomModel, with one of two layouts picked by
 * item type. Top rows use the big frame and flag and loadyuleImage for the picture. Normal rows
 * use the small frame and flag, loadHeadCC, and a background that becomes a white rounded card
 * outlined in a colour when a small flag has one. Both show name, host nickname or a placeholder,
 * popularity, label icon and lock badge, and both stop recycling holders that show a frame or
 * flag.
 */
package com.torbeno.module.index.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.index.R;
import com.torbeno.module.index.bean.MultiRoomModel;
import com.torbeno.module.index.bean.RoomModel;
import com.torbeno.module.index.widget.RoomFrameView;

public class RoomAdapter extends BaseMultiItemQuickAdapter<MultiRoomModel, BaseViewHolder> {

    /**
     * Item-type values compared against MultiRoomModel.getItemType; each is registered to its own
     * layout in the constructor.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_TOP = 1;

    public RoomAdapter() {
        // Passing null starts the adapter with an empty list; the item types added later must
        // match one of the two registered here.
        super(null);
        addItemType(TYPE_NORMAL, R.layout.index_rv_item_room_normal);
        addItemType(TYPE_TOP, R.layout.index_rv_item_room_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiRoomModel item) {
        RoomModel mRoomModel = item.mRoomModel;
        // Any type other than TYPE_TOP falls to the normal branch, which binds views by the normal
        // layout's ids.
        if (item.getItemType() == TYPE_TOP) {
            ((RoomFrameView)helper.getView(R.id.frame_view)).loadFrame(mRoomModel.getSpecial_frame_big());
            ((RoomFrameView)helper.getView(R.id.iv_week_star)).loadFrame(mRoomModel.getSpecial_flag_big());
            ImageUtils.loadyuleImage(mRoomModel.getRoomPicture(), helper.getView(R.id.riv));
            helper.setText(R.id.tv_name, mRoomModel.getRoom_name());
            // An empty or null host nickname shows a fixed placeholder text instead.
            if(TextUtils.isEmpty(mRoomModel.getHolder_nickname())){
                helper.setText(R.id.tv_user_name, "暂无主持");
            }else{
                helper.setText(R.id.tv_user_name, mRoomModel.getHolder_nickname());
            }
            helper.setText(R.id.tv_hot, mRoomModel.getPopularity());
            ImageUtils.loadImageView(mRoomModel.getLabel_icon(), helper.getView(R.id.iv_tag));
            ImageUtils.loadGift(helper.getView(R.id.iv_hot),R.drawable.fs);
            helper.setVisible(R.id.rl_lock,mRoomModel.getLocked()==1);
            // Recyclable only when both the big frame and the big flag are empty; either one
            // present keeps this holder from being reused.
            helper.setIsRecyclable(TextUtils.isEmpty(mRoomModel.getSpecial_frame_big())&&TextUtils.isEmpty(mRoomModel.getSpecial_flag_big()));
        } else {
            ConstraintLayout constraintLayout = helper.getView(R.id.cl);
            // Without a small flag the standard background is set; a flag with no colour leaves
            // the background unchanged.
            if(TextUtils.isEmpty(mRoomModel.getSpecial_flag_small())){
                constraintLayout.setBackgroundResource(R.drawable.index_bg_normal_item);
            }else{
                if(!TextUtils.isEmpty(mRoomModel.getSpecial_flag_small_color())){
                    GradientDrawable shape = new GradientDrawable();
                    shape.setColor(Color.WHITE);
                    // The flag colour string is parsed into a 1 dp outline on a white shape with
                    // 10 dp corners, both sizes converted to pixels.
                    shape.setStroke(ConvertUtils.dp2px(1), Color.parseColor(mRoomModel.getSpecial_flag_small_color()));
                    shape.setCornerRadius(ConvertUtils.dp2px(10));
                    constraintLayout.setBackground(shape);
                }
            }
            ImageUtils.loadHeadCC(mRoomModel.getRoomPicture(), helper.getView(R.id.riv));
            helper.setText(R.id.tv_name, mRoomModel.getRoom_name());
            if(TextUtils.isEmpty(mRoomModel.getHolder_nickname())){
                helper.setText(R.id.tv_user_name, "暂无主持");
            }else{
                helper.setText(R.id.tv_user_name, mRoomModel.getHolder_nickname());
            }
            helper.setText(R.id.tv_hot, mRoomModel.getPopularity());
            ImageUtils.loadImageView(mRoomModel.getLabel_icon(), helper.getView(R.id.iv_tag));
            ImageUtils.loadGift(helper.getView(R.id.iv_hot),R.drawable.fs);
            ((RoomFrameView)helper.getView(R.id.frame_view)).loadFrame(mRoomModel.getSpecial_frame_small());
            ((RoomFrameView)helper.getView(R.id.iv_week_star)).loadFrame(mRoomModel.getSpecial_flag_small());
            helper.setVisible(R.id.rl_lock,mRoomModel.getLocked()==1);
            // Same rule with the small assets: an empty frame and an empty flag give true, and any
            // non-empty value gives false.
            helper.setIsRecyclable(TextUtils.isEmpty(mRoomModel.getSpecial_frame_small())&&TextUtils.isEmpty(mRoomModel.getSpecial_flag_small()));
        }
    }
}
