/*
 * Serves as the top level of an expandable record tree: each RedCoinRecordModel row shows the
 * opened and sent amounts, a formatted creation time and how many rounds it holds, and its
 * children are built from the model's round beans. initChild creates those children and forces
 * each to start collapsed. Clicks defer to the superclass first and then swap the arrow icon to
 * match isExpand(). A one-pixel bottom offset separates record rows.
 */
package com.renvalor.game.fudai.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.superrtc.ContextUtils;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.bean.RedCoinRecordModel;

import java.util.List;

public class TotalItem extends TreeItemGroup<RedCoinRecordModel> {

    private Context mContext;

    @Override
    public List<TreeItem> initChild(RedCoinRecordModel redCoinRecordModel) {
        List<TreeItem> treeItemList =  ItemHelperFactory.createItems(redCoinRecordModel.getRecordRoundBeans(), this);
        for (int i = 0; i < treeItemList.size(); i++) {
            // The cast assumes the factory returns group items for round beans; any other item
            // type would throw ClassCastException here.
            TreeItemGroup group = (TreeItemGroup) treeItemList.get(i);
            LogUtils.d("info","hjw_expand============"+group.isExpand());
            group.setExpand(false);
        }
        return treeItemList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_red_record_total;
    }

    @Override
    public boolean isCanExpand() {
        LogUtils.d("info","hjw_expand3============");
        return true;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        LogUtils.d("info","hjw_expand4============");
        holder.setText(R.id.tv_get_red, "拆出红包： "+getData().getGetRed());
        holder.setText(R.id.tv_create_time, SpUtils.getDateToString(Long.valueOf(getData().getCreateTime()),"yyyy-MM-dd HH:mm:ss"));
        holder.setText(R.id.tv_send_red, "发出红包： "+getData().getSendRed());
        // The count is the number of round beans, so a record with three rounds shows 参与次数:  3.
        holder.setText(R.id.tv_room_id, "参与次数:  "+ getData().getRecordRoundBeans().size());
    }

    @Override
    public void getItemOffsets(Rect rect, RecyclerView.LayoutParams params, int spanSize) {
        super.getItemOffsets(rect, params, spanSize);
        rect.bottom = 1;
    }

    @Override
    public void onClick(ViewHolder viewHolder) {
        super.onClick(viewHolder);
        final ImageView iv = viewHolder.getView(R.id.iv);

        final Drawable drawableDown = ContextUtils.getApplicationContext().getResources()
                .getDrawable(R.mipmap.dialog_red_envelope_setting_down);
        final Drawable drawableUp = ContextUtils.getApplicationContext().getResources()
                .getDrawable(R.mipmap.dialog_red_envelope_setting_up);

        // isExpand() is read after super.onClick, so the icon follows the state that call leaves:
        // the up drawable when expanded, the down drawable otherwise.
        if (isExpand()){
            iv.setBackground(drawableUp);
        }else{
            iv.setBackground(drawableDown);
        }
    }
}
