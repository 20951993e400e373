/*
 * Connects PlayVoiceView's fields and click handler to the views in its inflated layout, and
 * undoes that on unbind. The constructor looks up each required view, stores it in the target's
 * field, and routes taps on iv_bg to onViewClicked through a debouncing listener. unbind clears
 * those fields and the listener.
 */
package com.torbeno.libcommon.widget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.libcommon.R;

public class PlayVoiceView_ViewBinding implements Unbinder {
  private PlayVoiceView target;

  /**
   * Kept so unbind can remove the click listener from this same view.
   */
  private View ivBgView;

  @UiThread
  public PlayVoiceView_ViewBinding(PlayVoiceView target) {
    // Uses the view itself as the root in which the child ids are searched.
    this(target, target);
  }

  @UiThread
  public PlayVoiceView_ViewBinding(final PlayVoiceView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onViewClicked'");
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    ivBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvVoiceLeng = Utils.findRequiredViewAsType(source, R.id.tv_voice_leng, "field 'tvVoiceLeng'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayVoiceView target = this.target;
    // Unbinding works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // pauseAnim and startAnim check ivPlay, and the timer callbacks check tvVoiceLeng, for exactly
    // this nulled state.
    target.ivBg = null;
    target.ivPlay = null;
    target.tvVoiceLeng = null;

    ivBgView.setOnClickListener(null);
    ivBgView = null;
  }
}
