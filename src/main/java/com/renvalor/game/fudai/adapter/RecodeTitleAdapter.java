/*
 * Shows one section per round: a heading with the round number and a nested five-column grid of
 * that round's records. Each bind builds a fresh RedRecordFinalAdapter over the round's list and
 * attaches it, with a new GridLayoutManager, to the row's inner RecyclerView. The constructor
 * keeps the caller's list by reference, so the caller must notify the adapter after changing it.
 */
package com.renvalor.game.fudai.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.bean.RecordRoundBean;

import java.util.List;

/**
 * Title
 */
public class RecodeTitleAdapter extends RecyclerView.Adapter<RecodeTitleAdapter.ItemViewHolder> {

    private Context mContext;
    private List<RecordRoundBean> recordRoundBeans;
    /**
     * Holds the inner adapter built by the most recent bind, which belongs to whichever row was
     * bound last.
     */
    private RedRecordFinalAdapter redRecordFinalAdapter;


    public RecodeTitleAdapter(Context mContext, List<RecordRoundBean> recordRoundBeans) {
        this.mContext = mContext;
        this.recordRoundBeans = recordRoundBeans;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_red_record_title, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }


    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, final int i) {
        RecordRoundBean recordRound = recordRoundBeans.get(i);
        // Puts the round number between two fixed characters.
        viewHolder.tv_wave.setText("\u7b2c" + recordRound.getRound() + "\u6b21");
        // A new inner adapter on each bind makes a recycled row show its new round's records, not
        // the previous round's.
        redRecordFinalAdapter = new RedRecordFinalAdapter(mContext, recordRound.getList());
        // Five columns, so a round with 12 records fills three rows of 5, 5 and 2.
        viewHolder.recycler_view.setLayoutManager(new GridLayoutManager(mContext, 5));
        viewHolder.recycler_view.setAdapter(redRecordFinalAdapter);

    }

    @Override
    public int getItemCount() {
        return recordRoundBeans.size();
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_wave;
        public RecyclerView recycler_view;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_wave = itemView.findViewById(R.id.tv_wave);
            recycler_view = itemView.findViewById(R.id.recycler_view);
        }
    }

}
