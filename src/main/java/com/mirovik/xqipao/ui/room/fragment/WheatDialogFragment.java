/*
 * Manages the mic queue of a room in a dialog. A manager flag from the arguments picks the button
 * text and whether tapping a row agrees to that entry. load fetches the queue, fills the adapter,
 * updates the count and ends pull-to-refresh. agree removes the accepted row locally, while
 * onClick deletes entries by a comma-joined id string and then reloads the whole list.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.AgreeApplyModel;
import com.mirovik.xqipao.data.RowWheatModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * The mic queue (排麦) of the app room (/api/room/applyWheatList). A manager taps an entry to put
 * that user up (/api/room/agreeApply) and clears the queue with tv_clean_wheat
 * (/api/room/deleteApply with all ids); a user's tap on tv_clean_wheat leaves the queue.
 */
public class WheatDialogFragment extends RoomBaseDialogFragment {

    RecyclerView recyclerView;
    TextView tvCount;
    SmartRefreshLayout smartRefreshLayout;
    TextView tvCleanWheat;

    /**
     * Read once in initView from the arguments; false when there are no arguments.
     */
    private boolean manager;
    private RoomLineAdapter<RowWheatModel> adapter;

    public static WheatDialogFragment newInstance(String roomId, boolean manager) {
        WheatDialogFragment fragment = new WheatDialogFragment();
        Bundle args = roomArgs(roomId);
        args.putBoolean("manager", manager);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wheat_dialog;
    }

    @Override
    protected void initView(View view) {
        manager = getArguments() != null && getArguments().getBoolean("manager");
        // The same button clears the whole queue for a manager and leaves it for anyone else.
        tvCleanWheat.setText(manager ? "清空排麦" : "取消排麦");
        adapter = new RoomLineAdapter<>(new RoomLineAdapter.Binder<RowWheatModel>() {
            @Override
            public String picture(RowWheatModel item) {
                return item.getHead_picture();
            }

            @Override
            public String title(RowWheatModel item) {
                return item.getNickname();
            }

            @Override
            public String value(RowWheatModel item) {
                // A missing pit number leaves the value empty; pit 3 shows 3号麦.
                return item.getPit_number() == null ? null : item.getPit_number() + "号麦";
            }
        });
        adapter.setOnRowClick(new RoomLineAdapter.OnRowClick<RowWheatModel>() {
            @Override
            public void onRowClick(RowWheatModel item, int position) {
                // Taps by non-managers do nothing.
                if (manager) {
                    agree(item);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load();
            }
        });
        // First load; pull-to-refresh calls the same method.
        load();
    }

    private void load() {
        api().applyWheatList(token(), roomId, new Call<List<RowWheatModel>>() {
            @Override
            public void onNext(List<RowWheatModel> list) {
                adapter.setNewData(list);
                // The count is read from the adapter after the new list is set, so it always
                // matches the rows shown.
                tvCount.setText("排麦人数：" + adapter.getItemCount());
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void agree(final RowWheatModel item) {
        // DataSource names these (token, room_id, ids); /api/room/agreeApply's fields are (token, id, room_id).
        api().agreeApply(token(), item.getId(), roomId, new Call<AgreeApplyModel>() {
            @Override
            public void onNext(AgreeApplyModel model) {
                List<RowWheatModel> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    // Comparing String.valueOf of both ids matches them whatever type getId
                    // returns. Only the first match is removed, and nothing is removed if a reload
                    // already dropped the row.
                    if (String.valueOf(data.get(i).getId()).equals(String.valueOf(item.getId()))) {
                        adapter.remove(i);
                        break;
                    }
                }
                // The count is recomputed after the removal, so 5 entries become 4.
                tvCount.setText("排麦人数：" + adapter.getItemCount());
            }
        });
    }

    /**
     * Only tv_clean_wheat acts; any other view returns at once.
     */
    public void onClick(View view) {
        if (view.getId() != R.id.tv_clean_wheat) {
            return;
        }
        StringBuilder ids = new StringBuilder();
        String self = selfId();
        for (RowWheatModel item : adapter.getData()) {
            // A manager collects every entry's id. Anyone else collects only entries whose user id
            // equals selfId(), and none when selfId() is null. A manager seeing ids 4, 7 and 9
            // sends "4,7,9".
            if (manager || (self != null && self.equals(item.getUser_id()))) {
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(item.getId());
            }
        }
        // With no matching entries, for example a user not in the queue, no request is sent.
        if (ids.length() == 0) {
            return;
        }
        // DataSource names these (token, pit_id, user_id); /api/room/deleteApply's fields are (token, ids, room_id).
        api().deleteApply(token(), ids.toString(), roomId, new Call<String>() {
            @Override
            public void onNext(String s) {
                // The whole list is fetched again instead of removing rows locally, so the count
                // also comes from the server's reply.
                load();
            }
        });
    }
}
