/*
 * Lists the songs held by the shared RoomMusicPlayer and lets a tap play one. The adapter is given
 * the player's own list, so the rows are the same objects the player indexes, and the playing
 * label can be found by identity. The header count and mode icon are read once at creation; only
 * the mode icon changes later, through onClick.
 */
package com.mirovik.xqipao.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.ui.room.fragment.RoomLineAdapter;
import com.torbeno.libcommon.db.table.MusicTable;

/**
 * The room's play list: its songs (a tap plays one), how many, the play mode, and song upload.
 */
public class MusicListDialog extends Dialog {

    ImageView ivMusicPlayPattern;
    TextView tvMusicNum;
    TextView tvUpload;
    RecyclerView recyclerview;
    TextView tvMusicListClose;

    /**
     * The shared player; this dialog holds no song state of its own.
     */
    private final RoomMusicPlayer player = RoomMusicPlayer.getInstance();
    private RoomLineAdapter<MusicTable> adapter;

    public MusicListDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_music_list);
        ButterKnife.bind(this);
        adapter = new RoomLineAdapter<>(new RoomLineAdapter.Binder<MusicTable>() {
            @Override
            public String picture(MusicTable item) {
                return null;
            }

            @Override
            public String title(MusicTable item) {
                return item.getName() + " - " + item.getSinger();
            }

            @Override
            public String value(MusicTable item) {
                // Identity check against the player's current song; it works because the rows come
                // from the player's list itself. A paused song shows no label.
                return item == player.current() && player.isPlaying() ? "播放中" : "";
            }
        });
        adapter.setOnRowClick(new RoomLineAdapter.OnRowClick<MusicTable>() {
            @Override
            public void onRowClick(MusicTable item, int position) {
                player.play(item);
                // Redraws every row so the label moves to the new song and leaves the old one.
                adapter.notifyDataSetChanged();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(adapter);
        adapter.setNewData(player.getList());
        // Counted at creation only; songs added while the dialog is open do not change this text.
        tvMusicNum.setText("播放列表(" + player.getList().size() + ")");
        // The image level follows the mode value 0, 1 or 2.
        ivMusicPlayPattern.setImageLevel(player.getMode());
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_music_play_pattern) {
            // nextMode returns the new mode, so the icon and the player stay in step.
            ivMusicPlayPattern.setImageLevel(player.nextMode());
        } else if (id == R.id.tv_upload) {
            ARouter.getInstance().build("/moduleRoom/SearchSongsActivity").navigation();
        } else if (id == R.id.tv_music_list_close) {
            dismiss();
        }
    }
}
