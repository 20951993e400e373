/*
 * Shows one row per red-envelope record with the opened amount, the creation time, the sent amount
 * and the room id, read from RedCoinRecordModel objects. View holders look up their text views
 * once when they are created, and onBindViewHolder only copies the model's values into them, so a
 * recycled holder shows whichever position it was last bound to. The record list is held by
 * reference, and getItemCount reads its size on each call.
 */
package com.renvalor.game.fudai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.bean.RedCoinRecordModel;

import java.util.List;

public class TotalAdapter extends RecyclerView.Adapter<TotalAdapter.ItemViewHolder> {

    private Context mContext;
    private List<RedCoinRecordModel> list;

    private RecodeTitleAdapter recodeTitleAdapter;

    public TotalAdapter(Context mContext, List<RedCoinRecordModel> list){
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public TotalAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_red_record_total, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TotalAdapter.ItemViewHolder holder, int position) {
        RedCoinRecordModel model = list.get(position);
        holder.tv_get_red.setText("拆出红包： "+ model.getGetRed());
        // Unlike TotalItem and TotalRecordAdapter, the creation time and room id are shown as they
        // come, with no date formatting or label prefix.
        holder.tv_create_time.setText(model.getCreateTime());
        holder.tv_send_red.setText("发出红包： "+ model.getSendRed());
        holder.tv_room_id.setText(model.getRoomId());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{

        public TextView tv_get_red;
        public TextView tv_create_time;
        public TextView tv_send_red;
        public TextView tv_room_id;
        public RecyclerView recycler_view;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_get_red = itemView.findViewById(R.id.tv_get_red);
            tv_create_time = itemView.findViewById(R.id.tv_create_time);
            tv_send_red = itemView.findViewById(R.id.tv_send_red);
            tv_room_id = itemView.findViewById(R.id.tv_room_id);
            recycler_view = itemView.findViewById(R.id.recycler_view);
        }
    }
}
