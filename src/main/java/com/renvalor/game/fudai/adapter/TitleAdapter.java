/*
 * Lists rounds, each row showing a 第N次 label above a nested five-column grid of that round's
 * entries. The outer adapter reads InfoModel objects from the list it was given. Each view holder
 * creates its own grid layout and RedContentAdapter once, and every bind attaches that adapter and
 * replaces its data with the round's list. The list is kept by reference, so callers that change
 * it must notify this adapter themselves.
 */
package com.renvalor.game.fudai.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torbeno.libcommon.event.InfoModel;
import com.torbeno.libcommon.utils.LogUtils;
import com.renvalor.game.fudai.R;

import java.util.List;

public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.ItemViewHolder> {

    private Context mContext;
    private List<InfoModel> infoModels;

    public TitleAdapter(Context mContext, List<InfoModel> infoModels){
        this.mContext = mContext;
        this.infoModels = infoModels;
    }

    @Override
    public TitleAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_red_result_title, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TitleAdapter.ItemViewHolder holder, int position) {
        InfoModel model = infoModels.get(position);
        holder.tv_wave.setText("第"+model.getRound()+"次");
        // Setting the adapter on every bind reuses the holder's own instance; with five columns, a
        // round of 12 entries fills rows of 5, 5 and 2.
        holder.recycler_view.setAdapter(holder.redContentAdapter);
        holder.redContentAdapter.setNewData(model.getList());
        LogUtils.d("info","hjw_hhuio2============="+model.getList());

    }

    @Override
    public int getItemCount() {
        return infoModels.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{

        public TextView tv_wave;
        public RecyclerView recycler_view;
        // each row keeps its own grid adapter so rows don't overwrite each other's data
        public RedContentAdapter redContentAdapter;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_wave = itemView.findViewById(R.id.tv_wave);
            recycler_view = itemView.findViewById(R.id.recycler_view);
            recycler_view.setLayoutManager(new GridLayoutManager(mContext, 5));
            redContentAdapter = new RedContentAdapter();
        }
    }
}
