/*
 * Shows a grid of dice faces and highlights one chosen row. Each Integer in the list, from 1 to 6,
 * picks the matching dice image, and a row whose position equals mSelectPosition gets the
 * highlight background. Clicks on any row go straight to the MyItemClickListener, and the row's
 * position is kept in the view tag. After changing the selection, the caller must refresh the list
 * so that the highlight moves.
 */
package com.torbeno.libcommon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.torbeno.libcommon.R;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.widget.NormalImageView;

import java.util.ArrayList;

public class ChooseDiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Integer> list;
    private Context context;
    private MyItemClickListener itemClickListener;
    /**
     * A value of -1 matches no adapter position, so no row is highlighted until setSelectPosition
     * is called.
     */
    private int mSelectPosition = -1;

    public interface MyItemClickListener {
        void onClick(View v);
    }

    public ChooseDiceAdapter(Context context, ArrayList<Integer> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemClickListener(MyItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only stores the position. Rows already on screen keep their old background until the caller
     * triggers a rebind, for example with notifyDataSetChanged.
     */
    public void setSelectPosition(int mSelectPosition) {
        this.mSelectPosition = mSelectPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without a parent, so the parent's layout params are not applied.
        // Width and height are set explicitly on the next lines.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dice_image_game, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setItemClickListener must be called before any row can be clicked, because the
                // listener field is used here without a check.
                itemClickListener.onClick(view);
            }
        });
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof ChooseDiceAdapter.ItemViewHolder) {
            ChooseDiceAdapter.ItemViewHolder ViewHolder = (ChooseDiceAdapter.ItemViewHolder) holder;
            // Stores the bound position on the row itself. The shared click listener can then
            // recover which row was tapped with view.getTag().
            ViewHolder.itemView.setTag(i);
            // Values 1 to 6 each load the matching dice_big drawable. Any other value loads
            // nothing, so a recycled row keeps the image it showed before.
            if (list.get(i) == 1) {
                ImageUtils.loadDiceBall(context.getResources().getDrawable(R.mipmap.dice_big_1), ViewHolder.iv);
            } else if (list.get(i) == 2) {
                ImageUtils.loadDiceBall(context.getResources().getDrawable(R.mipmap.dice_big_2), ViewHolder.iv);
            } else if (list.get(i) == 3) {
                ImageUtils.loadDiceBall(context.getResources().getDrawable(R.mipmap.dice_big_3), ViewHolder.iv);
            } else if (list.get(i) == 4) {
                ImageUtils.loadDiceBall(context.getResources().getDrawable(R.mipmap.dice_big_4), ViewHolder.iv);
            } else if (list.get(i) == 5) {
                ImageUtils.loadDiceBall(context.getResources().getDrawable(R.mipmap.dice_big_5), ViewHolder.iv);
            } else if (list.get(i) == 6) {
                ImageUtils.loadDiceBall(context.getResources().getDrawable(R.mipmap.dice_big_6), ViewHolder.iv);
            }
            // Every row is set to one of two backgrounds on each bind. This keeps recycled rows
            // from carrying over an old highlight.
            if (mSelectPosition == i) {
                ViewHolder.itemView.setBackgroundResource(R.color.color_814DB1);
            } else {
                ViewHolder.itemView.setBackgroundResource(R.color.color_272A53);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows rather than an exception.
        return list == null ? 0 : list.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        NormalImageView iv;
        RelativeLayout ry;

        public ItemViewHolder(View view) {
            super(view);
            iv = (NormalImageView) view.findViewById(R.id.iv);
            ry = (RelativeLayout) view.findViewById(R.id.ry);
        }
    }
}
