/*
 * Binds the views of the music list dialog's layout into the dialog's fields and sends clicks on
 * three of them to the dialog's single onClick method. The constructor looks up each id under a
 * root view, checks its type, stores it in the target and keeps the clickable views locally.
 * unbind later clears the target's fields and detaches those listeners, and it may run only once
 * per binding.
 */
package com.mirovik.xqipao.utils.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;

public class MusicListDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value means this binding has
   * already been released.
   */
  private MusicListDialog target;

  /**
   * These copies keep the clickable views reachable after unbind has cleared the dialog's fields,
   * so their listeners can still be removed.
   */
  private View ivMusicPlayPatternView;
  private View tvUploadView;
  private View tvMusicListCloseView;

  /**
   * Uses the window's decor view as the search root, so the dialog's content must already be set
   * or the required-view lookups fail.
   */
  public MusicListDialog_ViewBinding(MusicListDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MusicListDialog_ViewBinding(final MusicListDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and castView throws if the view is
    // not an ImageView, so a layout mismatch fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_music_play_pattern, "field 'ivMusicPlayPattern' and method 'onClick'");
    target.ivMusicPlayPattern = Utils.castView(view, R.id.iv_music_play_pattern, "field 'ivMusicPlayPattern'", ImageView.class);
    ivMusicPlayPatternView = view;
    // The three click listeners all call the same target.onClick, which must therefore tell the
    // buttons apart by the view passed in; the debouncing wrapper drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMusicNum = Utils.findRequiredViewAsType(source, R.id.tv_music_num, "field 'tvMusicNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onClick'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id comes from the com.torbeno.rtc R class, not the app's own R.
    target.recyclerview = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_music_list_close, "field 'tvMusicListClose' and method 'onClick'");
    target.tvMusicListClose = Utils.castView(view, R.id.tv_music_list_close, "field 'tvMusicListClose'", TextView.class);
    tvMusicListCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MusicListDialog target = this.target;
    // A second unbind reaches this check with target already null and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMusicPlayPattern = null;
    target.tvMusicNum = null;
    target.tvUpload = null;
    target.recyclerview = null;
    target.tvMusicListClose = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // dialog as target.
    ivMusicPlayPatternView.setOnClickListener(null);
    ivMusicPlayPatternView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
    tvMusicListCloseView.setOnClickListener(null);
    tvMusicListCloseView = null;
  }
}
