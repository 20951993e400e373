/*
 * Lists one round's records in the grid that RecodeTitleAdapter nests under each round heading:
 * avatar, nickname after a fixed label, and count. The list comes from the constructor by
 * reference. Holders cache their three views once, and each bind copies the entry at the position
 * into them.
 */
package com.renvalor.game.fudai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.utils.ImageUtils;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.bean.UserReCordBean;

import java.util.List;

/**
 * 拆出红包记录
 */
public class RedRecordFinalAdapter extends RecyclerView.Adapter<RedRecordFinalAdapter.ItemViewHolder> {

    private Context mContext;
    private List<UserReCordBean> list;
    private RecodeTitleAdapter recodeTitleAdapter;


    public RedRecordFinalAdapter(Context mContext, List<UserReCordBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_record_result_content, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }


    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, final int i) {
        UserReCordBean userReCordBean = list.get(i);
        ImageUtils.loadHeadCC(userReCordBean.getPicture(), viewHolder.riv_avatar);
        // The nickname is shown after a fixed label, not on its own as in RedRecordAdapter.
        viewHolder.tv_name.setText("拆出红包： " + userReCordBean.getNickname());
        viewHolder.tv_coin.setText(userReCordBean.getRedCount());
    }

    @Override
    public int getItemCount() {
        // Reads the size of the list RecodeTitleAdapter took from getList, so that list must be
        // non-null.
        return list.size();
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView riv_avatar;
        public TextView tv_name;
        public TextView tv_coin;

        /**
         * Finds the three views once per holder, and every bind reuses them.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_coin = itemView.findViewById(R.id.tv_coin);
        }
    }

}
