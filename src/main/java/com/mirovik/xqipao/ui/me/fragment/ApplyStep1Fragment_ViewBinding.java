/*
 * Binds the views of an inflated layout to the fields of an ApplyStep1Fragment and routes their
 * clicks back to that fragment through Butter Knife's Unbinder contract. The constructor resolves
 * each view by id from the source root, checking that it exists and has the declared type, and
 * assigns it to the fragment. Seven clickable views also get debounced listeners and are kept in
 * fields here. unbind() clears the fragment fields and those listeners, and may run only once per
 * binding.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.widget.voice.RecordVoiceButton;

public class ApplyStep1Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value marks the binding as already cleared.
   */
  private ApplyStep1Fragment target;

  /**
   * Only views that receive a click listener are stored here, because unbind() needs them to
   * detach the listeners. Views bound without a listener need no such handle.
   */
  private View tvVoiceSampleView;

  private View tvSampleRefreshView;

  private View tvSubmitView;

  private View ivSampleGameView;

  private View ivImageGameView;

  private View ivSampleView;

  private View ivImageView;

  /**
   * Precondition: source must be the root of the fragment's inflated layout and must contain every
   * id used below. Each lookup throws at bind time if an id is absent or its view is not of the
   * requested class, so a layout edit fails here instead of as a null field later.
   */
  public ApplyStep1Fragment_ViewBinding(final ApplyStep1Fragment target, View source) {
    this.target = target;

    target.mTvSkill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'mTvSkill'", EditText.class);
    target.mTvTitleVoice = Utils.findRequiredViewAsType(source, R.id.tv_title_voice, "field 'mTvTitleVoice'", TextView.class);
    target.mTvTipVoice = Utils.findRequiredViewAsType(source, R.id.tv_tip_voice, "field 'mTvTipVoice'", TextView.class);
    target.mRlVoice = Utils.findRequiredViewAsType(source, R.id.rl_voice, "field 'mRlVoice'", RelativeLayout.class);
    View view;
    // The description string only appears in the thrown error message, naming both the field and
    // the click method tied to this id.
    view = Utils.findRequiredView(source, R.id.tv_voice_sample, "field 'mTvVoiceSample' and method 'onViewClicked'");
    target.mTvVoiceSample = Utils.castView(view, R.id.tv_voice_sample, "field 'mTvVoiceSample'", TextView.class);
    tvVoiceSampleView = view;
    // DebouncingOnClickListener drops a click that arrives right after another accepted one, so a
    // quick double tap on this or another bound button calls the handler once. The anonymous class
    // captures the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Shares onViewClicked with the voice-sample and submit views, so the fragment must branch on
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_sample_refresh, "field 'mTvSampleRefresh' and method 'onViewClicked'");
    target.mTvSampleRefresh = Utils.castView(view, R.id.tv_sample_refresh, "field 'mTvSampleRefresh'", TextView.class);
    tvSampleRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvContentVoiceSample = Utils.findRequiredViewAsType(source, R.id.tv_content_voice_sample, "field 'mTvContentVoiceSample'", TextView.class);
    target.mTvExpTitle = Utils.findRequiredViewAsType(source, R.id.tv_exp_title, "field 'mTvExpTitle'", TextView.class);
    target.mTvExpTip = Utils.findRequiredViewAsType(source, R.id.tv_exp_tip, "field 'mTvExpTip'", TextView.class);
    target.mEtExp = Utils.findRequiredViewAsType(source, R.id.et_exp, "field 'mEtExp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // All four RoundedImageView fields route to onImageViewClicked instead, passing the clicked
    // view so the fragment can tell them apart.
    view = Utils.findRequiredView(source, R.id.iv_sample_game, "field 'mIvSampleGame' and method 'onImageViewClicked'");
    target.mIvSampleGame = Utils.castView(view, R.id.iv_sample_game, "field 'mIvSampleGame'", RoundedImageView.class);
    ivSampleGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImageViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_game, "field 'mIvImageGame' and method 'onImageViewClicked'");
    target.mIvImageGame = Utils.castView(view, R.id.iv_image_game, "field 'mIvImageGame'", RoundedImageView.class);
    ivImageGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImageViewClicked(clicked);
      }
    });
    target.mClImageGame = Utils.findRequiredViewAsType(source, R.id.cl_image_game, "field 'mClImageGame'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_sample, "field 'mIvSample' and method 'onImageViewClicked'");
    target.mIvSample = Utils.castView(view, R.id.iv_sample, "field 'mIvSample'", RoundedImageView.class);
    ivSampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImageViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'mIvImage' and method 'onImageViewClicked'");
    target.mIvImage = Utils.castView(view, R.id.iv_image, "field 'mIvImage'", RoundedImageView.class);
    ivImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImageViewClicked(clicked);
      }
    });
    target.mClImage = Utils.findRequiredViewAsType(source, R.id.cl_image, "field 'mClImage'", ConstraintLayout.class);
    // The view behind ll_voice is cast to RecordVoiceButton, so the layout must inflate that class
    // at this id or binding fails.
    target.mRecordVoiceButton = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'mRecordVoiceButton'", RecordVoiceButton.class);
    target.mLLId = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'mLLId'", LinearLayout.class);
    target.mTvImageTip = Utils.findRequiredViewAsType(source, R.id.tv_image_tip, "field 'mTvImageTip'", TextView.class);
    target.mRecyclerRules = Utils.findRequiredViewAsType(source, R.id.recycler_rules, "field 'mRecyclerRules'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied locally and the field nulled before any cleanup, so a second unbind()
    // call reaches the check above and throws instead of clearing twice.
    ApplyStep1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field of the fragment is null, so fragment code running after
    // unbind() must not touch them.
    target.mTvSkill = null;
    target.mTvTitleVoice = null;
    target.mTvTipVoice = null;
    target.mRlVoice = null;
    target.mTvVoiceSample = null;
    target.mTvSampleRefresh = null;
    target.mTvContentVoiceSample = null;
    target.mTvExpTitle = null;
    target.mTvExpTip = null;
    target.mEtExp = null;
    target.mTvSubmit = null;
    target.mIvSampleGame = null;
    target.mIvImageGame = null;
    target.mClImageGame = null;
    target.mIvSample = null;
    target.mIvImage = null;
    target.mClImage = null;
    target.mRecordVoiceButton = null;
    target.mLLId = null;
    target.mTvImageTip = null;
    target.mRecyclerRules = null;

    // Removing each listener drops the view's reference, through the anonymous class, to the
    // fragment. Each stored view is then cleared so this binding no longer holds it.
    tvVoiceSampleView.setOnClickListener(null);
    tvVoiceSampleView = null;
    tvSampleRefreshView.setOnClickListener(null);
    tvSampleRefreshView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivSampleGameView.setOnClickListener(null);
    ivSampleGameView = null;
    ivImageGameView.setOnClickListener(null);
    ivImageGameView = null;
    ivSampleView.setOnClickListener(null);
    ivSampleView = null;
    ivImageView.setOnClickListener(null);
    ivImageView = null;
  }
}
