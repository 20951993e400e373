// Stand-in for treerecyclerview's TreeRecyclerAdapter: the members this app calls, a RecyclerView adapter showing a tree of TreeItems as a flat list.
package com.baozi.treerecyclerview.adpater;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens the root items into the shown list depth-first, adding a group's children only when the
 * group is expanded or the type is SHOW_ALL. Each rebuild sets the item manager on every visited
 * item and on the direct children of closed groups, then calls notifyDataSetChanged. Layout ids
 * serve as view types. Clicks and grid span sizes go to the row's TreeItem, and a span of 0 or
 * more than the span count fills the row. An item decoration added on attach is removed on detach.
 */
public class TreeRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final TreeRecyclerType type;
    private final ItemManager itemManager = new ItemManager(this);
    private final List<TreeItem> rootItems = new ArrayList<>();
    private final List<TreeItem> shown = new ArrayList<>();
    private RecyclerView.ItemDecoration decoration;

    public TreeRecyclerAdapter(TreeRecyclerType type) {
        this.type = type == null ? TreeRecyclerType.SHOW_DEFAULT : type;
    }

    public TreeRecyclerType getType() {
        return type;
    }

    public ItemManager getItemManager() {
        return itemManager;
    }

    void setRootItems(List<TreeItem> items, boolean append) {
        if (!append) {
            rootItems.clear();
        }
        if (items != null) {
            rootItems.addAll(items);
        }
        rebuild();
    }

    void rebuild() {
        shown.clear();
        for (TreeItem item : rootItems) {
            addShown(item);
        }
        notifyDataSetChanged();
    }

    private void addShown(TreeItem item) {
        item.setItemManager(itemManager);
        shown.add(item);
        if (item instanceof TreeItemGroup) {
            TreeItemGroup group = (TreeItemGroup) item;
            boolean open = type == TreeRecyclerType.SHOW_ALL || group.isExpand();
            for (Object child : group.getChild()) {
                ((TreeItem) child).setItemManager(itemManager);
                if (open) {
                    addShown((TreeItem) child);
                }
            }
        }
    }

    public TreeItem getData(int position) {
        return position >= 0 && position < shown.size() ? shown.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    /** The row's layout id is its view type. */
    @Override
    public int getItemViewType(int position) {
        return shown.get(position).getLayoutId();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TreeItem item = getData(holder.getLayoutPosition());
                if (item != null) {
                    item.onClick(holder);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        shown.get(position).onBindViewHolder(holder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int spanCount = grid.getSpanCount();
                    TreeItem item = getData(position);
                    int size = item == null ? 0 : item.getSpanSize(spanCount);
                    return size <= 0 || size > spanCount ? spanCount : size;
                }
            });
        }
        decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                TreeItem item = getData(position);
                if (item != null) {
                    item.getItemOffsets(outRect, (RecyclerView.LayoutParams) view.getLayoutParams(), position);
                }
            }
        };
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (decoration != null) {
            recyclerView.removeItemDecoration(decoration);
            decoration = null;
        }
    }
}
