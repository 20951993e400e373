/*
 * Lists online dice players, each with name, avatar, a border coloured by sex and a kick button.
 * The button's visibility depends on the row's type and on whether the row is the signed-in user.
 * A tap passes the row's model to the listener set through setDickRoomListOnClickListener.
 * BaseQuickAdapter calls convert for each visible row.
 */
package com.renvalor.game.fudai.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.bean.DiceUserModel;
import com.torbeno.libcommon.utils.ImageLoader;
import com.torbeno.libcommon.utils.SpUtils;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.widget.DickRoomListOnClickListener;

/**
 * 在线玩家列表
 */
public class DiceOnLineListAdapter extends BaseQuickAdapter<DiceUserModel, BaseViewHolder> {

    /**
     * Optional; taps are ignored while it is null. The click handler reads it at tap time, so it
     * can be set after rows are bound.
     */
    private DickRoomListOnClickListener dickRoomListOnClickListener;
    public DiceOnLineListAdapter() {
        super(R.layout.rv_item_dice_online);
    }

    public  void setDickRoomListOnClickListener(DickRoomListOnClickListener dickRoomListOnClickListener){

        this.dickRoomListOnClickListener = dickRoomListOnClickListener;
    }
    @Override
    protected void convert(BaseViewHolder helper, DiceUserModel item) {
        RelativeLayout ryClear = helper.getView(R.id.ry_kick);
        // Type 0 shows the kick button for every player except the signed-in user, and type 1
        // hides it. Other types leave whatever visibility the view already had.
        if(item.getType()==0){
            String user_id = SpUtils.getUserId();
            // equals is called on the stored id, so SpUtils.getUserId must return non-null here.
            if(user_id.equals(item.getUser_id())){//自己不显示踢人按钮
                ryClear.setVisibility(View.INVISIBLE);
            }else{
                ryClear.setVisibility(View.VISIBLE);
            }
        }else  if(item.getType()==1){
            ryClear.setVisibility(View.INVISIBLE);
        }
        // A new listener on each bind captures this row's item, so a recycled view reports the
        // player it currently shows.
        ryClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(dickRoomListOnClickListener != null){
                    dickRoomListOnClickListener.diceRoomListOnClick(item);
                }
            }
        });
        helper.setText(R.id.tv_item_name, item.getNickname());
        ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_item_head), item.getHead_picture());
        setHeadBorder((RoundedImageView) helper.getView(R.id.iv_item_head), item.getSex());
    }


    private void setHeadBorder(RoundedImageView iv_item_head, String sex) {
        // Sex "1" gives the blue border. Any other value, including null, gives the pink one.
        iv_item_head.setBorderColor(Color.parseColor("1".equals(sex) ? "#3888ff" : "#ff5373"));
    }
}
