/*
 * Connects each field of SkillVoiceView to its layout child by id and routes clicks on eight views
 * to the view's handler methods. The constructor looks up every view under the given root, casts
 * it to the field type and attaches a debouncing click listener where a handler exists. It keeps
 * each clicked view so that unbind can remove the listeners later. unbind then nulls every field
 * and listener reference, and it may run only once.
 */
package com.torbeno.module.me.widget;

import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class SkillVoiceView_ViewBinding implements Unbinder {
  private SkillVoiceView target;

  /**
   * These are kept only so that unbind can detach the listeners; the target's fields are cleared
   * separately.
   */
  private View ivSoundStartView;
  private View tvSoundRestartView;
  private View ivSoundUseView;
  private View tvSoundCompleteView;
  private View ivBgPlayBtnView;
  private View ivDeleteView;
  private View ivRecordRestartView;
  private View ivRecordCompleteView;

  public SkillVoiceView_ViewBinding(SkillVoiceView target) {
    // The view is its own lookup root because its layout was inflated into itself.
    this(target, target);
  }

  public SkillVoiceView_ViewBinding(final SkillVoiceView target, View source) {
    this.target = target;

    View view;
    // A lookup throws if the id is missing or the view has the wrong type, and the description
    // string names the field in the error message.
    target.tvSoundTxt = Utils.findRequiredViewAsType(source, R.id.tv_sound_txt, "field 'tvSoundTxt'", TextView.class);
    target.tvSoundHint = Utils.findRequiredViewAsType(source, R.id.tv_sound_hint, "field 'tvSoundHint'", TextView.class);
    target.tvTimeTxt = Utils.findRequiredViewAsType(source, R.id.tv_time_txt, "field 'tvTimeTxt'", TextView.class);
    target.tvTimeTxtUse = Utils.findRequiredViewAsType(source, R.id.tv_time_txt_use, "field 'tvTimeTxtUse'", TextView.class);
    // A view that has both a field and a handler is looked up once and reused for the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_sound_start, "field 'ivSoundStart' and method 'onStartRecordClicked'");
    target.ivSoundStart = Utils.castView(view, R.id.iv_sound_start, "field 'ivSoundStart'", ImageView.class);
    ivSoundStartView = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so a
    // double tap does not start and stop recording at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartRecordClicked();
      }
    });
    target.tvClickStart = Utils.findRequiredViewAsType(source, R.id.tv_click_start, "field 'tvClickStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sound_restart, "field 'tvSoundRestart' and method 'onReStartClicked'");
    target.tvSoundRestart = Utils.castView(view, R.id.tv_sound_restart, "field 'tvSoundRestart'", TextView.class);
    tvSoundRestartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReStartClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sound_use, "field 'ivSoundUse' and method 'onTryPlayClicked'");
    target.ivSoundUse = Utils.castView(view, R.id.iv_sound_use, "field 'ivSoundUse'", ImageView.class);
    ivSoundUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryPlayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sound_complete, "field 'tvSoundComplete' and method 'onCompleteClicked'");
    target.tvSoundComplete = Utils.castView(view, R.id.tv_sound_complete, "field 'tvSoundComplete'", TextView.class);
    tvSoundCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bg_play_btn, "field 'ivBgPlayBtn' and method 'onPlayClicked'");
    target.ivBgPlayBtn = Utils.castView(view, R.id.iv_bg_play_btn, "field 'ivBgPlayBtn'", ImageView.class);
    ivBgPlayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClicked();
      }
    });
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.ivPlayAnim = Utils.findRequiredViewAsType(source, R.id.iv_play_anim, "field 'ivPlayAnim'", ImageView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onDeleteClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    target.groupPlay = Utils.findRequiredViewAsType(source, R.id.group_play, "field 'groupPlay'", Group.class);
    target.groupStart = Utils.findRequiredViewAsType(source, R.id.group_start, "field 'groupStart'", Group.class);
    target.groupConfirm = Utils.findRequiredViewAsType(source, R.id.group_confirm, "field 'groupConfirm'", Group.class);
    target.crvSoundPro = Utils.findRequiredViewAsType(source, R.id.crv_sound_pro, "field 'crvSoundPro'", CircularProgressView.class);
    target.tvClickStartUse = Utils.findRequiredViewAsType(source, R.id.tv_click_start_use, "field 'tvClickStartUse'", TextView.class);
    // These two views have handlers but no fields. They repeat the restart and complete actions of
    // the text buttons.
    view = Utils.findRequiredView(source, R.id.iv_record_restart, "method 'onReStartClicked'");
    ivRecordRestartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReStartClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_complete, "method 'onCompleteClicked'");
    ivRecordCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SkillVoiceView target = this.target;
    // The target is copied and then nulled, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSoundTxt = null;
    target.tvSoundHint = null;
    target.tvTimeTxt = null;
    target.tvTimeTxtUse = null;
    target.ivSoundStart = null;
    target.tvClickStart = null;
    target.tvSoundRestart = null;
    target.ivSoundUse = null;
    target.tvSoundComplete = null;
    target.ivBgPlayBtn = null;
    target.ivPlay = null;
    target.ivPlayAnim = null;
    target.tvSecond = null;
    target.ivDelete = null;
    target.groupPlay = null;
    target.groupStart = null;
    target.groupConfirm = null;
    target.crvSoundPro = null;
    target.tvClickStartUse = null;

    // Removing the listeners drops the views' references to the target through the anonymous click
    // handlers.
    ivSoundStartView.setOnClickListener(null);
    ivSoundStartView = null;
    tvSoundRestartView.setOnClickListener(null);
    tvSoundRestartView = null;
    ivSoundUseView.setOnClickListener(null);
    ivSoundUseView = null;
    tvSoundCompleteView.setOnClickListener(null);
    tvSoundCompleteView = null;
    ivBgPlayBtnView.setOnClickListener(null);
    ivBgPlayBtnView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivRecordRestartView.setOnClickListener(null);
    ivRecordRestartView = null;
    ivRecordCompleteView.setOnClickListener(null);
    ivRecordCompleteView = null;
  }
}
