/*
 * Generic RecyclerView adapter whose rows share one layout; a Binder turns each item into a
 * picture URL, a title and a value text, and an optional OnRowClick receives taps. The adapter
 * owns its item list: setNewData and addData copy into it and redraw every row, while remove
 * notifies only the removed row.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line rows of the app room's lists (queue, rankings, guards, hosts, permissions, rooms,
 * gifts, songs): a picture, a title and a value; a row tap goes to the listener.
 */
public class RoomLineAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null picture hides the image, and a null value shows as empty text.
     */
    public interface Binder<T> {
        String picture(T item);

        String title(T item);

        String value(T item);
    }

    public interface OnRowClick<T> {
        void onRowClick(T item, int position);
    }

    /**
     * getData returns this list itself, so callers read its live contents; changing it directly
     * skips the change notifications.
     */
    private final List<T> items = new ArrayList<>();
    private final Binder<T> binder;
    private OnRowClick<T> listener;

    public RoomLineAdapter(Binder<T> binder) {
        this.binder = binder;
    }

    public void setOnRowClick(OnRowClick<T> listener) {
        this.listener = listener;
    }

    public void setNewData(List<T> data) {
        items.clear();
        // Null data just clears the rows and shows an empty list.
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return items;
    }

    public void remove(int position) {
        items.remove(position);
        // Later rows shift up by one; their click handlers still report the right row because they
        // read the position at tap time.
        notifyItemRemoved(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xqipao_room_line, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final T item = items.get(position);
        ImageView picture = holder.itemView.findViewById(R.id.iv_line_picture);
        String url = binder.picture(item);
        // Visibility is set both ways because holders are reused: a row with a picture that
        // follows one without must show the image again.
        if (url == null) {
            picture.setVisibility(View.GONE);
        } else {
            picture.setVisibility(View.VISIBLE);
            ImageLoader.loadHead(holder.itemView.getContext(), picture, url);
        }
        ((TextView) holder.itemView.findViewById(R.id.tv_line_title)).setText(binder.title(item));
        String value = binder.value(item);
        ((TextView) holder.itemView.findViewById(R.id.tv_line_value)).setText(value == null ? "" : value);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int at = holder.getAdapterPosition();
                // NO_POSITION while the row is being removed or the data is being redrawn; such
                // taps are dropped.
                if (listener != null && at != RecyclerView.NO_POSITION) {
                    listener.onRowClick(items.get(at), at);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
