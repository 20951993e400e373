/*
 * Shows and steers the shared RoomMusicPlayer. Each button calls one player method and then
 * redraws from the player's state through show. The dialog keeps no state of its own, so a change
 * made elsewhere shows up at the next tap.
 */
package com.mirovik.xqipao.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.utils.view.MarqueeTextView;
import com.torbeno.libcommon.db.table.MusicTable;

/**
 * The room's music player: the song playing, play/pause, previous/next, play mode, mute, the play
 * list (MusicListDialog) and song upload (/moduleRoom/SearchSongsActivity).
 */
public class MusicPlayerDialog extends Dialog {

    ImageView ivMusicClose;
    MarqueeTextView tvMusicTitle;
    TextView tvMusicName;
    ImageView ivMusicPlayMode;
    ImageView ivMusicPlayList;
    ImageView ivMusicPlayState;
    ImageView ivMusicPlayUp;
    ImageView ivMusicPlayDown;
    TextView tvUpload;
    SeekBar seekBar;

    /**
     * The same instance the play-list dialog uses.
     */
    private final RoomMusicPlayer player = RoomMusicPlayer.getInstance();

    public MusicPlayerDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_music_player);
        ButterKnife.bind(this);
        show(player.current());
    }

    /**
     * Reads everything from the player: with no song chosen, the title shows a no-song text and
     * the singer line is empty.
     */
    private void show(MusicTable music) {
        tvMusicTitle.setText(music == null ? "暂无歌曲" : music.getName());
        tvMusicName.setText(music == null ? "" : music.getSinger());
        // Level 1 while the player counts as playing, which it does as soon as a song starts
        // loading, before it is heard.
        ivMusicPlayState.setImageLevel(player.isPlaying() ? 1 : 0);
        ivMusicPlayMode.setImageLevel(player.getMode());
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_music_close) {
            dismiss();
            // Returns early so the dismissed dialog is not redrawn.
            return;
        } else if (id == R.id.iv_music_play_mode) {
            player.nextMode();
        } else if (id == R.id.iv_music_play_list) {
            // Opened on top of this dialog; a song picked there shows here only after the next
            // tap.
            new MusicListDialog(getContext()).show();
        } else if (id == R.id.iv_music_play_state) {
            player.toggle();
        } else if (id == R.id.iv_music_play_up) {
            player.previous();
        } else if (id == R.id.iv_music_play_down) {
            player.next();
        } else if (id == R.id.iv_music_mute) {
            player.setMuted(!player.isMuted());
        } else if (id == R.id.tv_upload) {
            ARouter.getInstance().build("/moduleRoom/SearchSongsActivity").navigation();
        }
        // Every branch except close ends here, so the icons match the player after each tap.
        show(player.current());
    }
}
