/*
 * Binds each string item into an item_loots_details_user row by passing it, with the adapter's
 * context and the riv_user_head view, to ImageLoader.loadHead; nothing else in the row is set.
 */
package com.torbeno.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.utils.ImageLoader;
import com.torbeno.module.me.R;

public class LootsDetailsUserAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LootsDetailsUserAdapter() {
        super(R.layout.item_loots_details_user);

    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageLoader.loadHead(mContext, helper.getView(R.id.riv_user_head), item);


    }

}
