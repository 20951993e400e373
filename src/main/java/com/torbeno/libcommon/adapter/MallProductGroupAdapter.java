/*
 * Binds exchangeable goods to a grid with title, image and price. Taps on the item container are
 * reported through the item-child click listener. setSelection stores a position and rebinds every
 * row.
 */
package com.torbeno.libcommon.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.R;
import com.torbeno.libcommon.bean.IntegralGoodsBean;
import com.torbeno.libcommon.utils.ImageLoader;

public class MallProductGroupAdapter extends BaseQuickAdapter<IntegralGoodsBean, BaseViewHolder> {

    /**
     * Only written by setSelection. Binding does not read it.
     */
    private int selectedPos = -1;

    public MallProductGroupAdapter() {
        super(R.layout.integral_item_exchange_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralGoodsBean item) {
        /** 礼物的详情 */
        if (null != item) {
            helper.setText(R.id.tv_gift_name, item.getTitle());
            ImageLoader.loadIntegralImage(mContext, (ImageView) helper.getView(R.id.iv_gift), item.getPicture());
            /** 积分 */
            helper.setText(R.id.tv_integral, item.getPrices().get(0).getPrice());
            // Makes cl_container report taps to the adapter's item-child click listener, which
            // gives the host the position.
            helper.addOnClickListener(R.id.cl_container);
        }
    }

    public void setSelection(int selectedPos) {
        this.selectedPos = selectedPos;
        this.notifyDataSetChanged();
    }
}
