/*
 * Loads the first page of songs into a list. A row tap copies the song into a MusicTable and posts
 * a PlayMusicEvent. This fragment also subscribes to that event: it stores the playing song's URL
 * and redraws, so the mark follows whoever posts, itself included. A row is marked when its URL
 * equals that stored value.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.MusicModel;
import com.mirovik.xqipao.data.even.PlayMusicEvent;
import com.torbeno.libcommon.db.table.MusicTable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The room's song list (/api/MusicApi/index); a tap plays the song (PlayMusicEvent, heard by the
 * room screen and the player), and the playing song is marked.
 */
public class MusicListFragment extends RoomBaseDialogFragment {

    private RoomLineAdapter<MusicModel> adapter;
    /**
     * URL of the song last announced as playing; null when none is playing.
     */
    private String playing;

    public static MusicListFragment newInstance(String roomId) {
        MusicListFragment fragment = new MusicListFragment();
        fragment.setArguments(roomArgs(roomId));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_host_list;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView, so events are heard only while the view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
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
                // Song rows have no picture.
                return null;
            }

            @Override
            public String title(MusicModel item) {
                return item.getName() + " - " + item.getSinger();
            }

            @Override
            public String value(MusicModel item) {
                // Matched by URL, so a row whose URL is null is never marked.
                return item.getUrl() != null && item.getUrl().equals(playing) ? "播放中" : "";
            }
        });
        adapter.setOnRowClick(new RoomLineAdapter.OnRowClick<MusicModel>() {
            @Override
            public void onRowClick(MusicModel item, int position) {
                // The song's URL becomes the path, the same value playMusicEvent later compares
                // rows against.
                MusicTable music = new MusicTable();
                music.setName(item.getName());
                music.setSinger(item.getSinger());
                music.setPath(item.getUrl());
                // This fragment also receives the event, which marks the tapped row.
                EventBus.getDefault().post(new PlayMusicEvent(music));
            }
        });
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // DataSource names these (token, keyword, id, page); /api/MusicApi/index's fields are (input, filter, type, page).
        api().searchMusic("", "", "1", 1, new Call<List<MusicModel>>() {
            @Override
            public void onNext(List<MusicModel> songs) {
                adapter.setNewData(songs);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playMusicEvent(PlayMusicEvent event) {
        // An event without music clears the mark.
        playing = event.music == null ? null : event.music.getPath();
        // Guards an event that arrives before initView has built the adapter.
        if (adapter != null) {
            // A full refresh, because both the old and the new playing rows change.
            adapter.notifyDataSetChanged();
        }
    }
}
