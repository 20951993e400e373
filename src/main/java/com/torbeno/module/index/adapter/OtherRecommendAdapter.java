/*
 * Shows one section per OtherRecommendResp.OtherList: a title from the license name, a "more"
 * button reported through the adapter's child-click listener, and a nested three-column grid of
 * the section's users drawn by OtherRecommendChildAdapter.
 */
package com.torbeno.module.index.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.OtherRecommendResp;
import com.torbeno.module.index.R;

public class OtherRecommendAdapter extends BaseQuickAdapter<OtherRecommendResp.OtherList, BaseViewHolder> {

    public OtherRecommendAdapter() {
        super(R.layout.index_rv_item_other);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OtherRecommendResp.OtherList item) {
        helper.addOnClickListener(R.id.tv_more);//点击更多
        helper.setText(R.id.tv_title_other,item.getLisence_name());

        RecyclerView recyclerView = helper.getView(R.id.rv_other_list);
        // A new grid layout manager and child adapter are created on every bind, so a recycled
        // holder never shows the previous section's users.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        OtherRecommendChildAdapter childAdapter = new OtherRecommendChildAdapter();
        recyclerView.setAdapter(childAdapter);

        // With a null user list the fresh child adapter holds no data and the grid stays empty.
        if(item.getUser_lisence() != null){
            childAdapter.setNewData(item.getUser_lisence());
        }
    }
}
