/*
 * Shows a recommended-users block made of a header and one content row. The header takes its title
 * and optional icon from the RecommendVo given at construction, and opens the more-users screen
 * through ARouter. The content row hosts a three-column grid backed by MoreUserListAdapter. Both
 * layouts are passed to the superclass, so the section has a header as well as items, and the
 * header hooks below create and bind it.
 */
package com.torbeno.module.index.section;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.torbeno.libcommon.utils.ImageLoader;
import com.torbeno.libcommon.widget.sectioned.StatelessSection;
import com.torbeno.module.index.R;
import com.torbeno.module.index.adapter.MoreUserListAdapter;

public class RecommendSection extends StatelessSection {

    private Context mContext;
    private RecommendVo mRecommendVo;

    public RecommendSection(Context context, RecommendVo recommendVo) {
        super(R.layout.index_section_head_recommend, R.layout.index_section_item_recommend);
        this.mContext = context;
        mRecommendVo = recommendVo;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new RecommendViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendViewHolder viewHolder = (RecommendViewHolder) holder;
        // A fresh layout manager and adapter are attached on each bind, so a recycled row never
        // shares them with another binding.
        viewHolder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        MoreUserListAdapter moreUserListAdapter = new MoreUserListAdapter();
        viewHolder.recyclerView.setAdapter(moreUserListAdapter);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        RecommendHeaderViewHolder headerViewHolder = (RecommendHeaderViewHolder) holder;
        headerViewHolder.tvTitle.setText(mRecommendVo.getTitle());
        headerViewHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation is by route path only, with no extras, so the target screen receives
                // nothing from this section.
                ARouter.getInstance().build("/moduleIndex/MoreUserActivity").navigation();
            }
        });
        // A header with no icon collapses the image view with GONE so no empty space is left. The
        // else branch sets VISIBLE again because a recycled header may have been hidden before.
        if (TextUtils.isEmpty(mRecommendVo.getIcon())) {
            headerViewHolder.ivIcon.setVisibility(View.GONE);
        } else {
            headerViewHolder.ivIcon.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, headerViewHolder.ivIcon, mRecommendVo.getIcon());
        }
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new RecommendHeaderViewHolder(view);
    }

    @Override
    public int getContentItemsTotal() {
        // One content row, the nested grid, however many users it shows.
        return 1;
    }

    public static class RecommendHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private ImageView ivIcon;
        private TextView tvMore;

        public RecommendHeaderViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvMore = itemView.findViewById(R.id.tv_more);
        }
    }

    public class RecommendViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycle_view);
        }
    }
}
