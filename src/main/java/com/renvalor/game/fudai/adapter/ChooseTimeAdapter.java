/*
 * Binds a list of strings to inflated item_choose_time rows. Each row gets its position as a tag
 * and sends taps to the single listener, which can read the tag to learn which entry was chosen.
 */
package com.renvalor.game.fudai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvalor.game.fudai.R;

import java.util.List;

/**
 * The options of a settings drop-down: one text row per entry. A tapped row carries its position
 * as its tag and is handed to the listener.
 */
public class ChooseTimeAdapter extends RecyclerView.Adapter<ChooseTimeAdapter.ViewHolder> {

    public interface MyItemClickListener {
        void onClick(View v);
    }

    private final Context mContext;
    private final MyItemClickListener listener;
    /**
     * Stored as given, not copied. Null means zero rows.
     */
    private final List<String> list;

    public ChooseTimeAdapter(Context context, MyItemClickListener listener, List<String> list) {
        this.mContext = context;
        this.listener = listener;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_time, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_choose.setText(list.get(position));
        // The tag is the position at bind time, as an Integer: for example, the third row carries
        // 2, which a listener can read back from v.getTag().
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, a tap does nothing.
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_choose;

        ViewHolder(View itemView) {
            super(itemView);
            tv_choose = itemView.findViewById(R.id.tv_choose);
        }
    }
}
