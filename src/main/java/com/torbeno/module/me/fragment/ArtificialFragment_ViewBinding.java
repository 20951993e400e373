/*
 * Binds the verification fragment's layout to its fields through the ButterKnife Unbinder
 * contract. The constructor resolves every required id in the source view and fails at once if a
 * view is absent or has the wrong type, then assigns it to the fragment. Five of these views, the
 * code button, the submit button and the three photo tiles, also get a debouncing listener that
 * forwards to onViewClicked. onViewClicked branches on the clicked view's id. unbind clears the
 * fragment's fields and those five listeners, and it may run once.
 */
package com.torbeno.module.me.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.module.me.R;

public class ArtificialFragment_ViewBinding implements Unbinder {
  private ArtificialFragment target;

  /**
   * References kept only so that unbind can detach the listeners installed by the constructor.
   */
  private View getYzmClickView;

  private View commitClickView;

  private View positivePhoneClickView;

  private View sidePhoneClickView;

  private View holdPhoneClickView;

  /**
   * The hierarchy of source must contain every id looked up here, such as the fragment's inflated
   * root; there is no constructor that finds a root by itself.
   */
  public ArtificialFragment_ViewBinding(final ArtificialFragment target, View source) {
    this.target = target;

    View view;
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.ivSfz = Utils.findRequiredViewAsType(source, R.id.iv_sfz, "field 'ivSfz'", ImageView.class);
    target.tvSfz = Utils.findRequiredViewAsType(source, R.id.tv_sfz, "field 'tvSfz'", TextView.class);
    target.etSfz = Utils.findRequiredViewAsType(source, R.id.et_sfz, "field 'etSfz'", EditText.class);
    target.rlSfz = Utils.findRequiredViewAsType(source, R.id.rl_sfz, "field 'rlSfz'", RelativeLayout.class);
    target.ivPhoneNumber = Utils.findRequiredViewAsType(source, R.id.iv_phone_number, "field 'ivPhoneNumber'", ImageView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rlPhoneNumber = Utils.findRequiredViewAsType(source, R.id.rl_phone_number, "field 'rlPhoneNumber'", RelativeLayout.class);
    target.ivYzm = Utils.findRequiredViewAsType(source, R.id.iv_yzm, "field 'ivYzm'", ImageView.class);
    target.rlYzm = Utils.findRequiredViewAsType(source, R.id.rl_yzm, "field 'rlYzm'", RelativeLayout.class);
    // Views that also need a click listener are fetched untyped and then cast, so the plain View
    // can be stored and given its listener.
    view = Utils.findRequiredView(source, R.id.tv_get_yzm, "field 'tvGetYzm' and method 'onViewClicked'");
    target.tvGetYzm = Utils.castView(view, R.id.tv_get_yzm, "field 'tvGetYzm'", TextView.class);
    getYzmClickView = view;
    // The debouncing listener drops a click that arrives while the previous one is still being
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_positive_phone, "field 'ivPositivePhone' and method 'onViewClicked'");
    target.ivPositivePhone = Utils.castView(view, R.id.iv_positive_phone, "field 'ivPositivePhone'", RoundedImageView.class);
    positivePhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_side_phone, "field 'ivSidePhone' and method 'onViewClicked'");
    target.ivSidePhone = Utils.castView(view, R.id.iv_side_phone, "field 'ivSidePhone'", RoundedImageView.class);
    sidePhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hold_phone, "field 'ivHoldPhone' and method 'onViewClicked'");
    target.ivHoldPhone = Utils.castView(view, R.id.iv_hold_phone, "field 'ivHoldPhone'", RoundedImageView.class);
    holdPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArtificialFragment target = this.target;
    // A second call throws because target was already cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are set to null, the fragment's focus listeners, which check etName,
    // etSfz and etYzm for null, return early.
    target.ivName = null;
    target.tvName = null;
    target.etName = null;
    target.rlName = null;
    target.ivSfz = null;
    target.tvSfz = null;
    target.etSfz = null;
    target.rlSfz = null;
    target.ivPhoneNumber = null;
    target.tvPhoneNumber = null;
    target.etPhone = null;
    target.rlPhoneNumber = null;
    target.ivYzm = null;
    target.rlYzm = null;
    target.tvGetYzm = null;
    target.tvCommit = null;
    target.etYzm = null;
    target.ivPositivePhone = null;
    target.ivSidePhone = null;
    target.ivHoldPhone = null;

    // Listeners are removed so the views stop holding anonymous listeners that capture the
    // fragment.
    getYzmClickView.setOnClickListener(null);
    getYzmClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    positivePhoneClickView.setOnClickListener(null);
    positivePhoneClickView = null;
    sidePhoneClickView.setOnClickListener(null);
    sidePhoneClickView = null;
    holdPhoneClickView.setOnClickListener(null);
    holdPhoneClickView = null;
  }
}
