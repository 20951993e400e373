/*
 * Searches songs with the keyword argument and lets the user add them to the shared
 * RoomMusicPlayer list. Both the row label and the click handler check membership by URL through
 * inPlayList. A song already in the list therefore shows as added, and a second tap does nothing.
 * Each add posts MusicDownEvent. This fragment also receives that event and redraws every row, so
 * labels follow additions made here or by any other poster while the view exists.
 */
package com.mirovik.xqipao.ui.live.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.MusicModel;
import com.mirovik.xqipao.data.even.MusicDownEvent;
import com.mirovik.xqipao.ui.room.fragment.RoomBaseDialogFragment;
import com.mirovik.xqipao.ui.room.fragment.RoomLineAdapter;
import com.mirovik.xqipao.utils.dialog.RoomMusicPlayer;
import com.torbeno.libcommon.db.table.MusicTable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The song library of the room music screens (/api/MusicApi/index, filtered by "keyword"): a tap
 * takes the song into the room play list and posts MusicDownEvent; songs already taken are marked.
 */
public class MusicFragment extends RoomBaseDialogFragment {

    private RoomLineAdapter<MusicModel> adapter;

    public static MusicFragment newInstance(String keyword) {
        MusicFragment fragment = new MusicFragment();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_host_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The subscription follows the view's lifetime and pairs with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void initView(View view) {
        RecyclerView list = view.findViewById(R.id.recycler_view);
        adapter = new RoomLineAdapter<>(new RoomLineAdapter.Binder<MusicModel>() {
            @Override
            public String picture(MusicModel item) {
                // Songs have no picture; null is returned for every row.
                return null;
            }

            @Override
            public String title(MusicModel item) {
                // The title joins name and singer, e.g. name "A" and singer "B" give "A - B".
                return item.getName() + " - " + item.getSinger();
            }

            @Override
            public String value(MusicModel item) {
                // Membership is checked again on every bind, so notifyDataSetChanged is enough to
                // switch a row from 添加 to 已添加.
                return inPlayList(item.getUrl()) ? "已添加" : "添加";
            }
        });
        adapter.setOnRowClick(new RoomLineAdapter.OnRowClick<MusicModel>() {
            @Override
            public void onRowClick(MusicModel item, int position) {
                // A song whose URL is already in the play list is ignored, so it is not added
                // twice.
                if (inPlayList(item.getUrl())) {
                    return;
                }
                // The song becomes a MusicTable whose path is its URL; that path is what
                // inPlayList compares later.
                MusicTable music = new MusicTable();
                music.setName(item.getName());
                music.setSinger(item.getSinger());
                music.setPath(item.getUrl());
                RoomMusicPlayer.getInstance().getList().add(music);
                // The row label is not redrawn here; it changes when this event reaches downMp3.
                EventBus.getDefault().post(new MusicDownEvent(music));
            }
        });
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // With no arguments the search runs with an empty keyword.
        String keyword = getArguments() == null ? "" : getArguments().getString("keyword", "");
        // DataSource names these (token, keyword, id, page); /api/MusicApi/index's fields are (input, filter, type, page).
        api().searchMusic(keyword, "", "1", 1, new Call<List<MusicModel>>() {
            @Override
            public void onNext(List<MusicModel> songs) {
                adapter.setNewData(songs);
            }
        });
    }

    private boolean inPlayList(String url) {
        for (MusicTable music : RoomMusicPlayer.getInstance().getList()) {
            // A null URL matches nothing, so such a song never counts as being in the list.
            if (url != null && url.equals(music.getPath())) {
                return true;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downMp3(MusicDownEvent event) {
        // All rows are redrawn because the event carries a song, not a list position.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
