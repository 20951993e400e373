/*
 * Binds one game log row: time, item picture, and the name with its count. For example, name
 * "Coin" with number 3 gives "Coin × 3".
 */
package com.renvalor.game.fudai.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.utils.ImageLoader;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.bean.GameModel;

/**
 * 游戏记录
 */
public class LogPoolAdapter extends BaseQuickAdapter<GameModel, BaseViewHolder> {

    public LogPoolAdapter() {
        super(R.layout.rv_item_game_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameModel item) {
        // Prepending "" hands setText a string, whatever type getAdd_time returns.
        helper.setText(R.id.tv_time, "" + item.getAdd_time());
        ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.image), item.getPicture());
        helper.setText(R.id.tv_name, String.format("%s × %s", item.getName(), item.getNumber()));
    }
}
