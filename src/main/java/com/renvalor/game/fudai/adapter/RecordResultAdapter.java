/*
 * Plain RecyclerView adapter that lists result entries, each with a nickname and a count. The
 * constructor keeps the caller's list by reference. onCreateViewHolder inflates the row and caches
 * its two text views, and onBindViewHolder copies the entry at the position into them.
 */
package com.renvalor.game.fudai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torbeno.libcommon.event.ResultModel;
import com.renvalor.game.fudai.R;

import java.util.List;

public class RecordResultAdapter extends RecyclerView.Adapter<RecordResultAdapter.ItemViewHolder> {

    private Context mContext;
    private List<ResultModel> resultModels;

    public RecordResultAdapter(Context mContext, List<ResultModel> resultModels) {
        this.mContext = mContext;
        this.resultModels = resultModels;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_red_result_content, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }


    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, final int i) {
        ResultModel resultModel = resultModels.get(i);
        viewHolder.tv_coin.setText(resultModel.getRedCount());
        viewHolder.tv_name.setText(resultModel.getNickname());
    }

    @Override
    public int getItemCount() {
        // The size follows the shared list, so changes to it show only after a notify call.
        return resultModels.size();
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public TextView tv_coin;

        /**
         * Looks the views up once per holder, so binds do not repeat findViewById.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_coin = itemView.findViewById(R.id.tv_coin);
        }
    }

}
