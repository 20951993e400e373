/*
 * Binds the views of a MusicListDialogFragment's layout into its fields and sends clicks on three
 * of them to the fragment's onViewClicked. unbind undoes all of this. The constructor looks up
 * each view by id under the given source view, casts it to the field's type and, for clickable
 * views, keeps its own reference so unbind can later detach the listener. unbind may run only once
 * per binding; a second call throws.
 */
package com.torbeno.room.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class MusicListDialogFragment_ViewBinding implements Unbinder {
  private MusicListDialogFragment target;

  /**
   * Kept only so unbind can clear this view's listener; the three View fields are set together in
   * the constructor and cleared together in unbind.
   */
  private View ivMusicPlayStyleView;

  private View tvMusicUploadView;

  private View tvCloseMusicListView;

  public MusicListDialogFragment_ViewBinding(final MusicListDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, naming this field and method in its message, if the id is missing
    // under source, so the layout must contain all six ids.
    view = Utils.findRequiredView(source, R.id.iv_music_play_style, "field 'ivMusicPlayStyle' and method 'onViewClicked'");
    target.ivMusicPlayStyle = Utils.castView(view, R.id.iv_music_play_style, "field 'ivMusicPlayStyle'", ImageView.class);
    ivMusicPlayStyleView = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession before
    // forwarding the click to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Not clickable, so it gets no listener and no reference is kept here.
    target.tvMusicPlayStyle = Utils.findRequiredViewAsType(source, R.id.tv_music_play_style, "field 'tvMusicPlayStyle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_music_upload, "field 'tvMusicUpload' and method 'onViewClicked'");
    target.tvMusicUpload = Utils.castView(view, R.id.tv_music_upload, "field 'tvMusicUpload'", TextView.class);
    tvMusicUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clMusicListTitleLayout = Utils.findRequiredViewAsType(source, R.id.cl_music_list_title_layout, "field 'clMusicListTitleLayout'", ConstraintLayout.class);
    target.rvMusicList = Utils.findRequiredViewAsType(source, R.id.rv_music_list, "field 'rvMusicList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_close_music_list, "field 'tvCloseMusicList' and method 'onViewClicked'");
    target.tvCloseMusicList = Utils.castView(view, R.id.tv_close_music_list, "field 'tvCloseMusicList'", TextView.class);
    tvCloseMusicListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MusicListDialogFragment target = this.target;
    // A cleared target marks the binding as already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMusicPlayStyle = null;
    target.tvMusicPlayStyle = null;
    target.tvMusicUpload = null;
    target.clMusicListTitleLayout = null;
    target.rvMusicList = null;
    target.tvCloseMusicList = null;

    // Listeners are removed through this binding's own references because the fragment's fields
    // were set to null just above.
    ivMusicPlayStyleView.setOnClickListener(null);
    ivMusicPlayStyleView = null;
    tvMusicUploadView.setOnClickListener(null);
    tvMusicUploadView = null;
    tvCloseMusicListView.setOnClickListener(null);
    tvCloseMusicListView = null;
  }
}
