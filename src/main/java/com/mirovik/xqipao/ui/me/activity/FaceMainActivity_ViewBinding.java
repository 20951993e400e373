/*
 * Connects FaceMainActivity's fields to the views in its layout and sends three clicks (voice,
 * image back button and back arrow) to target.onclick. The constructor looks up each view by id,
 * and a missing view or a view of the wrong type makes the lookup throw. unbind() clears those
 * fields and removes the click listeners, and it may run only once.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mmin18.widget.RealtimeBlurView;
import com.mirovik.fvoice.R;
import com.netease.nis.alivedetected.NISCameraPreview;
import com.sfyc.ctpv.CountTimeProgressView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binds FaceMainActivity's step texts, tips, step stubs, countdown, action animation, camera preview
 * and title bar; back, image back and voice go to onclick. Written by hand in the generated form.
 */
public class FaceMainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() sets it to null, which unbind() then uses to detect a
   * second call.
   */
  private FaceMainActivity target;

  /**
   * The clickable views are kept here because unbind() sets the activity's fields to null before
   * it removes the listeners.
   */
  private View ivVoiceView;

  private View imgBtnBackView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so every id below must be found somewhere in
   * the activity's view tree.
   */
  public FaceMainActivity_ViewBinding(FaceMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaceMainActivity_ViewBinding(final FaceMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view cannot be cast. The quoted
    // field name only appears in that error message.
    target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tv_step_1, "field 'tvStep1'", TextView.class);
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'tvErrorTip'", TextView.class);
    target.tvStateTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvStateTip'", TextView.class);
    target.viewTipBackground = Utils.findRequiredViewAsType(source, R.id.view_tip_background, "field 'viewTipBackground'", RelativeLayout.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", RealtimeBlurView.class);
    target.vsStep2 = Utils.findRequiredViewAsType(source, R.id.vs_step_2, "field 'vsStep2'", ViewStub.class);
    target.vsStep3 = Utils.findRequiredViewAsType(source, R.id.vs_step_3, "field 'vsStep3'", ViewStub.class);
    target.vsStep4 = Utils.findRequiredViewAsType(source, R.id.vs_step_4, "field 'vsStep4'", ViewStub.class);
    target.mCountTimeView = Utils.findRequiredViewAsType(source, R.id.pv_count_time, "field 'mCountTimeView'", CountTimeProgressView.class);
    target.givAction = Utils.findRequiredViewAsType(source, R.id.gif_action, "field 'givAction'", GifImageView.class);
    target.mCameraPreview = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mCameraPreview'", NISCameraPreview.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the field
    // and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onclick'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    ivVoiceView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // which keeps a double tap from calling onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_back, "field 'imgBtnBack' and method 'onclick'");
    target.imgBtnBack = Utils.castView(view, R.id.img_btn_back, "field 'imgBtnBack'", ImageButton.class);
    imgBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onclick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaceMainActivity target = this.target;
    // A second unbind() fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from pointing at views after it is unbound.
    target.tvStep1 = null;
    target.tvErrorTip = null;
    target.tvStateTip = null;
    target.viewTipBackground = null;
    target.blurView = null;
    target.vsStep2 = null;
    target.vsStep3 = null;
    target.vsStep4 = null;
    target.mCountTimeView = null;
    target.givAction = null;
    target.mCameraPreview = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivVoice = null;
    target.imgBtnBack = null;
    target.ivBack = null;

    // The listeners are removed through the saved views, because the activity's fields were set to
    // null above.
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
