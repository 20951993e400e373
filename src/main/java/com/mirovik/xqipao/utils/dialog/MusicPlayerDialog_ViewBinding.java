/*
 * Connects the music player dialog's layout to the dialog: it looks up ten typed views into the
 * dialog's fields and routes clicks on eight views to one onClick method. The constructor resolves
 * every required id under a root view and fails at once if one is missing or has the wrong type.
 * Clickable views are also kept in this object so that unbind can detach their listeners after the
 * dialog's fields are cleared. unbind must be called at most once, because a second call throws.
 */
package com.mirovik.xqipao.utils.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.utils.view.MarqueeTextView;

public class MusicPlayerDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog between construction and unbind; unbind reads it, then sets it to null to
   * mark the binding as released.
   */
  private MusicPlayerDialog target;

  /**
   * One reference per clickable view, including the mute view, which has no field on the dialog,
   * so this object is the only place that keeps it for listener removal.
   */
  private View ivMusicCloseView;
  private View ivMusicPlayModeView;
  private View ivMusicPlayListView;
  private View ivMusicPlayStateView;
  private View ivMusicPlayUpView;
  private View ivMusicPlayDownView;
  private View tvUploadView;
  private View ivMusicMuteView;

  /**
   * Searches from the window's decor view, which requires the dialog's content view to be in place
   * before this binding is created.
   */
  public MusicPlayerDialog_ViewBinding(MusicPlayerDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MusicPlayerDialog_ViewBinding(final MusicPlayerDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws here, naming the field and method in the
    // message to point at the layout problem.
    view = Utils.findRequiredView(source, R.id.iv_music_close, "field 'ivMusicClose' and method 'onClick'");
    target.ivMusicClose = Utils.castView(view, R.id.iv_music_close, "field 'ivMusicClose'", ImageView.class);
    ivMusicCloseView = view;
    // Like every listener below, this calls the shared target.onClick with the clicked view, so
    // adding a button means adding a case to onClick that checks its id; the debouncing wrapper
    // ignores rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title must be a MarqueeTextView in the layout; a plain TextView with this id fails the
    // type check.
    target.tvMusicTitle = Utils.findRequiredViewAsType(source, R.id.tv_music_title, "field 'tvMusicTitle'", MarqueeTextView.class);
    target.tvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tvMusicName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_music_play_mode, "field 'ivMusicPlayMode' and method 'onClick'");
    target.ivMusicPlayMode = Utils.castView(view, R.id.iv_music_play_mode, "field 'ivMusicPlayMode'", ImageView.class);
    ivMusicPlayModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_music_play_list, "field 'ivMusicPlayList' and method 'onClick'");
    target.ivMusicPlayList = Utils.castView(view, R.id.iv_music_play_list, "field 'ivMusicPlayList'", ImageView.class);
    ivMusicPlayListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_music_play_state, "field 'ivMusicPlayState' and method 'onClick'");
    target.ivMusicPlayState = Utils.castView(view, R.id.iv_music_play_state, "field 'ivMusicPlayState'", ImageView.class);
    ivMusicPlayStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_music_play_up, "field 'ivMusicPlayUp' and method 'onClick'");
    target.ivMusicPlayUp = Utils.castView(view, R.id.iv_music_play_up, "field 'ivMusicPlayUp'", ImageView.class);
    ivMusicPlayUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_music_play_down, "field 'ivMusicPlayDown' and method 'onClick'");
    target.ivMusicPlayDown = Utils.castView(view, R.id.iv_music_play_down, "field 'ivMusicPlayDown'", ImageView.class);
    ivMusicPlayDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onClick'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The seek bar id is taken from com.torbeno.rtc.R, while the other ids use the app's R.
    target.seekBar = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.seekbar, "field 'seekBar'", SeekBar.class);
    // The mute view is looked up only for its click handler: the dialog gets no field for it, so
    // the dialog cannot reach it through this binding.
    view = Utils.findRequiredView(source, R.id.iv_music_mute, "method 'onClick'");
    ivMusicMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MusicPlayerDialog target = this.target;
    // Guards against a second call: after the first unbind the target is null, and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the dialog's view fields before the listeners are removed; the local view copies
    // below stay valid, so this order is safe.
    target.ivMusicClose = null;
    target.tvMusicTitle = null;
    target.tvMusicName = null;
    target.ivMusicPlayMode = null;
    target.ivMusicPlayList = null;
    target.ivMusicPlayState = null;
    target.ivMusicPlayUp = null;
    target.ivMusicPlayDown = null;
    target.tvUpload = null;
    target.seekBar = null;

    // Each listener is detached before its reference is dropped, so no view keeps a listener that
    // still points at the dialog.
    ivMusicCloseView.setOnClickListener(null);
    ivMusicCloseView = null;
    ivMusicPlayModeView.setOnClickListener(null);
    ivMusicPlayModeView = null;
    ivMusicPlayListView.setOnClickListener(null);
    ivMusicPlayListView = null;
    ivMusicPlayStateView.setOnClickListener(null);
    ivMusicPlayStateView = null;
    ivMusicPlayUpView.setOnClickListener(null);
    ivMusicPlayUpView = null;
    ivMusicPlayDownView.setOnClickListener(null);
    ivMusicPlayDownView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
    // The mute listener must be removed here as well, since it was registered even though no
    // dialog field refers to it.
    ivMusicMuteView.setOnClickListener(null);
    ivMusicMuteView = null;
  }
}
