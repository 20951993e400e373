/*
 * Tree-list node that binds one UserReCordBean row: avatar, nickname, count, and a marker icon
 * whose visibility depends on which field the row asks to test. It follows the TreeItem contract
 * of layout id, bind, span size and offsets. The tree adapter inflates the layout from
 * getLayoutId, then calls onBindViewHolder, which reads the row from the inherited data field.
 */
package com.renvalor.game.fudai.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.LogUtils;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.bean.UserReCordBean;

public class ContentItem extends TreeItem<UserReCordBean> {

    @Override
    public int getLayoutId() {
        return R.layout.item_red_record_content;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ImageUtils.loadHeadCC(data.getPicture(), (ImageView) holder.getView(R.id.riv_avatar));
        holder.setText(R.id.tv_name, data.getNickname());

        holder.setText(R.id.tv_coin, data.getRedCount());


        LogUtils.d("info","hjw_uiop===========" + data.getMaxItem());

        // getMaxOrMin selects the field to test: 1 uses getMaxItem, 2 uses getMinItem. Any other
        // value hides the icon.
        if(data.getMaxOrMin() == 1){
            // equals is called on getMaxItem, so that field must be non-null whenever getMaxOrMin
            // is 1.
            if(data.getMaxItem().equals("02")){//02代表最大
                holder.getView(R.id.iv_max_min).setVisibility(View.VISIBLE);
            }else{
                // Each branch sets the visibility, so a recycled holder never keeps the previous
                // row's icon state.
                holder.getView(R.id.iv_max_min).setVisibility(View.INVISIBLE);

            }
        }else if(data.getMaxOrMin() == 2){
            if(data.getMinItem().equals("02")){
                holder.getView(R.id.iv_max_min).setVisibility(View.VISIBLE);
            }else{
                holder.getView(R.id.iv_max_min).setVisibility(View.INVISIBLE);
            }
        }else{
            holder.getView(R.id.iv_max_min).setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public int getSpanSize(int position) {
        // Integer division: positions 0 to 4 get span 0, 5 to 9 get 1, and position 12 gets 2.
        return position / 5;
    }

    @Override
    public void getItemOffsets(Rect outRect, RecyclerView.LayoutParams params, int position) {
        // Only defers to TreeItem's own offsets; no spacing of its own is set here.
        super.getItemOffsets(outRect, params, position);
    }
}
