/*
 * Renders a single cell for one license category: a title and a four-column nested grid of its
 * licenses. Tapping a license posts that LisencesBean on the default EventBus, so subscribers
 * there react to the choice rather than this section. The category data is fixed at construction
 * and read on every bind.
 */
package com.torbeno.module.index.section;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torbeno.libcommon.bean.ItemResp;
import com.torbeno.libcommon.widget.sectioned.StatelessSection;
import com.torbeno.module.index.R;
import com.torbeno.module.index.adapter.CategoryAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CategorySection extends StatelessSection {

    private Context mContext;
    private ItemResp data;

    public CategorySection(Context context, ItemResp data) {
        super(R.layout.index_item_section_category);
        this.mContext = context;
        this.data = data;
    }

    public void setNewData(List<Object> data) {
        synchronized (this) {
            notify();
        }
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A new adapter and GridLayoutManager are created on each bind, so a recycled holder never
        // keeps the previous binding's list or listener.
        CategoryAdapter categoryAdapter = new CategoryAdapter();
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        viewHolder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        viewHolder.recyclerView.setAdapter(categoryAdapter);
        // Keeps the nested grid from taking focus away from the outer list.
        viewHolder.recyclerView.setFocusable(false);
        categoryAdapter.setNewData(data.getLisences());
        viewHolder.tvTitle.setText(data.getLisence_name());
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ItemResp.LisencesBean itemResp = (ItemResp.LisencesBean) adapter.getItem(position);
                // The posted object is the bean itself, so subscribers must accept
                // ItemResp.LisencesBean to receive it.
                EventBus.getDefault().post(itemResp);
            }
        });
    }

    @Override
    public int getContentItemsTotal() {
        // Always one content item: the whole category, grid included, is a single row of the outer
        // list.
        return 1;
    }


    private static class CategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private RecyclerView recyclerView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recycle_view);
        }
    }
}
