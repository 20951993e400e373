/*
 * Shows the room's song list, which is stored as one JSON array in private SharedPreferences, and
 * lets the user play a song, change the loop mode or add songs. The static loadSongs and addSong
 * methods read and rewrite that whole array, so other screens can add songs while this dialog is
 * closed. An UpdateMusicListEvent makes an open dialog reload from storage. Picking a song posts
 * events and closes the dialog. The loop mode sits in a static field, so it carries over between
 * dialog instances, and each change is broadcast as an UpdateLoopTyp. EventBus registration lasts
 * from initView to onDestroyView.
 */
package com.torbeno.room.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.db.table.MusicTable;
import com.torbeno.room.R2;
import com.torbeno.room.R;
import com.torbeno.room.bean.OpenMusicEvent;
import com.torbeno.room.bean.UpdateLoopTyp;
import com.torbeno.room.bean.UpdateMusicListEvent;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The room's music list (kept on the device): a tap plays the song into the room (MusicTable post),
 * the loop mode cycles list / single / random, upload opens the song search.
 */
public class MusicListDialogFragment extends BaseMvpDialogFragment<IPresenter> {


    @BindView(R2.id.tv_music_play_style)
    TextView tvMusicPlayStyle;
    @BindView(R2.id.cl_music_list_title_layout)
    ConstraintLayout clMusicListTitleLayout;
    @BindView(R2.id.rv_music_list)
    RecyclerView rvMusicList;
    @BindView(R2.id.iv_music_play_style)
    ImageView ivMusicPlayStyle;
    @BindView(R2.id.tv_music_upload)
    TextView tvMusicUpload;
    @BindView(R2.id.tv_close_music_list)
    TextView tvCloseMusicList;

    private static final String PREFS = "room_music";
    private static final String KEY_SONGS = "songs";
    /**
     * Indexed by loopType, so its length sets how many modes the click handler cycles through.
     */
    private static final String[] LOOP_NAMES = {"列表循环", "单曲循环", "随机播放"};

    /**
     * Static, so the chosen mode outlives each dialog for the rest of the process; it starts at 0,
     * the first label.
     */
    private static int loopType;

    /**
     * Rows show only the name and singer; the data is replaced whole by setNewData, both in
     * initData and on UpdateMusicListEvent.
     */
    private final BaseQuickAdapter<MusicTable, BaseViewHolder> adapter = new BaseQuickAdapter<MusicTable, BaseViewHolder>(R.layout.room_item_music) {
        @Override
        protected void convert(BaseViewHolder helper, MusicTable item) {
            helper.setText(R.id.tv_music_name, item.getName());
            helper.setText(R.id.tv_music_singer, item.getSinger());
        }
    };

    /** The songs added to the room's list, oldest first. */
    public static List<MusicTable> loadSongs(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A missing key falls back to "[]", which parses to an empty list; the null check covers
        // stored JSON that Gson turns into null.
        List<MusicTable> songs = new Gson().fromJson(sp.getString(KEY_SONGS, "[]"), new TypeToken<List<MusicTable>>() {
        }.getType());
        return songs == null ? new ArrayList<MusicTable>() : songs;
    }

    /** Adds a song to the list (once per path). */
    public static void addSong(Context context, MusicTable song) {
        List<MusicTable> songs = loadSongs(context);
        // Duplicates are matched by path only; a song whose path is null never matches, so it is
        // appended on every call.
        for (MusicTable s : songs) {
            if (s.getPath() != null && s.getPath().equals(song.getPath())) {
                return;
            }
        }
        // Ids are 1-based positions: with three stored songs, the new one gets id 4.
        song.setId(songs.size() + 1);
        songs.add(song);
        // apply() writes to disk later but updates the in-memory preferences at once, so a
        // loadSongs call right after already sees the song.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_SONGS, new Gson().toJson(songs)).apply();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_music_list_dialog;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initDialogStyle(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice without it.
        EventBus.getDefault().register(this);
        rvMusicList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMusicList.setAdapter(adapter);
        tvMusicPlayStyle.setText(LOOP_NAMES[loopType]);
        tvMusicUpload.setText("添加歌曲");
        tvCloseMusicList.setText("关闭");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // getItem returns null for a position outside the data, hence the check.
                MusicTable song = adapter.getItem(position);
                if (song != null) {
                    // OpenMusicEvent goes out first, then the song itself as its own MusicTable
                    // object for whatever subscribes to that type.
                    EventBus.getDefault().post(new OpenMusicEvent());
                    EventBus.getDefault().post(song);
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void initData() {
        adapter.setNewData(loadSongs(getContext()));
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMusicList(UpdateMusicListEvent event) {
        adapter.setNewData(loadSongs(getContext()));
    }

    @OnClick({R2.id.iv_music_play_style, R2.id.tv_music_upload, R2.id.tv_close_music_list})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_music_play_style) {
            // Wraps around: from mode 2 the next click gives (2 + 1) % 3 = 0.
            loopType = (loopType + 1) % LOOP_NAMES.length;
            tvMusicPlayStyle.setText(LOOP_NAMES[loopType]);
            EventBus.getDefault().post(new UpdateLoopTyp(loopType));
        } else if (id == R.id.tv_music_upload) {
            // Opens the search screen by its route path; nothing is returned here, so songs added
            // there reach an open list only through UpdateMusicListEvent.
            ARouter.getInstance().build("/moduleRoom/SearchSongsActivity").navigation();
        } else if (id == R.id.tv_close_music_list) {
            dismiss();
        }
    }
}
