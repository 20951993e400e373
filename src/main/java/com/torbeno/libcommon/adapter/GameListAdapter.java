/*
 * Lists games with a banner, a name and a start/stop button whose label follows the game's status
 * string. Tapping the button passes the button and its game to a ChooseListener set by the host. A
 * separately stored index lets the host fetch one chosen game through getSelect.
 */
package com.torbeno.libcommon.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.torbeno.libcommon.R;
import com.torbeno.libcommon.bean.GameSettingBean;
import com.torbeno.libcommon.utils.ImageUtils;

public class GameListAdapter extends BaseQuickAdapter<GameSettingBean, BaseViewHolder> {

    private ChooseListener chooseListener;
    /**
     * A value of -1 means nothing is chosen, and getSelect then returns null.
     */
    private int index = -1;

    public void setChooseListener(ChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    public GameListAdapter() {
        super(R.layout.room_item_game_setting);
    }


    @Override
    protected void convert(BaseViewHolder helper, GameSettingBean item) {
        ImageUtils.loadDecorationAvatar(item.getBanner(), (SVGAImageView) helper.getView(R.id.svgaImage));
        helper.setText(R.id.tv_game_name, item.getName());
        // Status "1" shows the on-style "关闭游戏" button and "0" the off-style "开始游戏". Any other
        // status leaves whatever a recycled row last showed.
        if (item.getStatus().equals("1")) {//关闭游戏
            helper.getView(R.id.tv_action).setBackground(mContext.getResources().getDrawable(R.drawable.shape_game_switch_on));
            helper.setText(R.id.tv_action, "关闭游戏");
        } else if (item.getStatus().equals("0")) {//开始游戏
            helper.getView(R.id.tv_action).setBackground(mContext.getResources().getDrawable(R.drawable.shape_game_switch_off));
            helper.setText(R.id.tv_action, "开始游戏");
        }

        // A new listener is attached on every bind so that it captures this row's item.
        helper.getView(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setChooseListener has been called.
                if (chooseListener != null) {
                    chooseListener.choose((TextView) helper.getView(R.id.tv_action), item);
                }
            }
        });
    }

    /**
     * Stores the index and rebinds every row.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    /**
     * Returns null for -1; otherwise it returns the item at that position through getItem.
     */
    public GameSettingBean getSelect() {
        if (index == -1) {
            return null;
        }
        return getItem(index);
    }

    public interface ChooseListener {
        void choose(TextView textView, GameSettingBean item);
    }
}
