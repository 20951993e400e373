/*
 * Binds GameModel log entries to rows of rv_item_game_log; BaseQuickAdapter calls convert once for
 * each row it shows.
 */
package com.soldaren.game.fudai.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soldaren.game.fudai.R;
import com.soldaren.game.fudai.bean.GameModel;
import com.soldaren.game.fudai.utils.ImageLoader;

/**
 * 打地鼠记录: one row per prize, with its time, picture and "name × number".
 */
public class MoleLogPoolAdapter extends BaseQuickAdapter<GameModel, BaseViewHolder> {

    public MoleLogPoolAdapter() {
        super(R.layout.rv_item_game_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameModel item) {
        // Concatenating with an empty string turns the value into text, and a null time becomes
        // "null".
        helper.setText(R.id.tv_time, "" + item.getAdd_time());
        ImageLoader.loadImageNC((ImageView) helper.getView(R.id.image), item.getPicture());
        // Example: name "Gift" and number "3" give "Gift × 3".
        helper.setText(R.id.tv_name, String.format("%s × %s", item.getName(), item.getNumber()));
    }
}
