/*
 * Lists a filter's options and tracks at most one selected index. Binding highlights the selected
 * option, a click toggles the selection and rebinds everything, and getSelectValue reports the
 * chosen option's value.
 */
package com.torbeno.module.index.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.NavResp;
import com.torbeno.module.index.R;

/**
 * The options of one filter: a tap selects an option (a second tap on it clears the choice).
 */
public class ScreenChildAdapter extends BaseQuickAdapter<NavResp.ItemBean, BaseViewHolder> {

    /**
     * Holds an adapter position, with -1 meaning no option is chosen.
     */
    private int selected = -1;

    public ScreenChildAdapter() {
        super(R.layout.index_rv_item_screen_child);
    }

    @Override
    protected void convert(final BaseViewHolder helper, NavResp.ItemBean item) {
        TextView tv = helper.getView(R.id.tv_name);
        tv.setText(item.getName());
        tv.setSelected(helper.getAdapterPosition() == selected);
        // Text colour follows the same test as the selected state: the highlight colour for the
        // chosen row and grey for every other row.
        tv.setTextColor(mContext.getResources().getColor(helper.getAdapterPosition() == selected ? R.color.color_FF746CFF : R.color.color_FF6A6A6A));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind time, so the index stays correct
                // after items move.
                int position = helper.getAdapterPosition();
                // Clicking row 2 with nothing chosen selects 2; clicking row 2 again resets to -1;
                // clicking row 5 while 2 is chosen moves the selection to 5.
                selected = selected == position ? -1 : position;
                // The whole list is rebound, so the previously chosen row also loses its
                // highlight.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * The chosen option's value, or "" when none is chosen.
     */
    public String getSelectValue() {
        // A negative index short-circuits to null without calling getItem.
        NavResp.ItemBean item = selected < 0 ? null : getItem(selected);
        // A null item or a null value both give "", so callers get a non-null string.
        return item == null || item.getValue() == null ? "" : item.getValue();
    }
}
