/*
 * Represents one round of a record as an expandable tree row: its children are built from the
 * bean's list through ItemHelperFactory, the row shows the round number, and a one-pixel top
 * offset separates it from the row above.
 */
package com.renvalor.game.fudai.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.bean.RecordRoundBean;

import java.util.List;

public class RoundItem extends TreeItemGroup<RecordRoundBean> {

    @Override
    public List<TreeItem> initChild(RecordRoundBean recordRoundBean) {
        return ItemHelperFactory.createItems(recordRoundBean.getList(), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_red_record_wave;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // getData() is the bean bound to this group, so for round 3 the label reads 第3次.
        holder.setText(R.id.tv_wave, "第"+ getData().getRound()+"次");
    }

    @Override
    public void getItemOffsets(Rect rect, RecyclerView.LayoutParams params, int spanSize) {
        super.getItemOffsets(rect, params, spanSize);
        rect.top = 1;
    }
}
