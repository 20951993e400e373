/*
 * Fills a search-result row with the user's head picture, nickname and code, and makes the row
 * open that user's details page through the router.
 */
package com.torbeno.module.index.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.index.R;
import com.torbeno.module.index.bean.SearchUserResp;

/**
 * A user found by search: avatar, name and ID. A tap opens the user's page.
 */
public class SearchUserAdapter extends BaseQuickAdapter<SearchUserResp, BaseViewHolder> {

    public SearchUserAdapter() {
        super(R.layout.index_item_search_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchUserResp item) {
        ImageUtils.loadHeadCC(item.getHead_picture(), helper.getView(R.id.riv));
        helper.setText(R.id.tv_name, item.getNickname());
        // The code is shown with an "ID:" prefix, e.g. a code of 1024 appears as "ID:1024".
        helper.setText(R.id.tv_id, String.format("ID:%s", item.getUser_code()));
        // The listener captures this bind's item, and each rebind replaces it.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is passed as the string extra "userId" to the details route.
                ARouter.getInstance().build("/moduleMe/UserDetailsActivity")
                        .withString("userId", item.getUser_id())
                        .navigation();
            }
        });
    }
}
