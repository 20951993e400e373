/*
 * Binds ManualIdentifyFragment's views out of an inflated layout and routes clicks on eight views
 * to its single onViewClicked handler. The constructor looks up each required view by id and casts
 * it into the target's field. For each clickable view it also keeps a private reference and
 * installs a debouncing listener. unbind may run only once after construction: it nulls the
 * fragment's view fields and removes every listener the constructor installed.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.widget.IdentifyCodeView;
import com.mirovik.xqipao.widget.IdentifyEditView;

public class ManualIdentifyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the bindings are already
   * gone.
   */
  private ManualIdentifyFragment target;

  /**
   * These click views are kept only so unbind can remove their listeners; each field is paired
   * with the id it was found under.
   */
  private View ivCamera1Click;
  private View ivCamera2Click;
  private View ivCamera3Click;
  private View tvSubmitClick;
  private View ivShadow1Click;
  private View ivShadow2Click;
  private View ivShadow3Click;
  private View tvExamClick;

  public ManualIdentifyFragment_ViewBinding(final ManualIdentifyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.mIevName = Utils.findRequiredViewAsType(source, R.id.iev_name, "field 'mIevName'", IdentifyEditView.class);
    target.mIevNo = Utils.findRequiredViewAsType(source, R.id.iev_no, "field 'mIevNo'", IdentifyEditView.class);
    target.mIevPhone = Utils.findRequiredViewAsType(source, R.id.iev_phone, "field 'mIevPhone'", IdentifyEditView.class);
    target.mTvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'mTvTipTitle'", TextView.class);
    target.mId1 = Utils.findRequiredViewAsType(source, R.id.id_1, "field 'mId1'", ImageView.class);
    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'mIv1'", ImageView.class);
    // Looked up as a plain View first because the same view is both cast into a field and given a
    // listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_camera1, "field 'mIvCamera1' and method 'onViewClicked'");
    target.mIvCamera1 = Utils.castView(view, R.id.iv_camera1, "field 'mIvCamera1'", ImageView.class);
    ivCamera1Click = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable it posts to
    // the view has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same method, so the fragment has to tell the views apart
        // by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.mId2 = Utils.findRequiredViewAsType(source, R.id.id_2, "field 'mId2'", ImageView.class);
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'mIv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_camera2, "field 'mIvCamera2' and method 'onViewClicked'");
    target.mIvCamera2 = Utils.castView(view, R.id.iv_camera2, "field 'mIvCamera2'", ImageView.class);
    ivCamera2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mId3 = Utils.findRequiredViewAsType(source, R.id.id_3, "field 'mId3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_camera3, "field 'mIvCamera3' and method 'onViewClicked'");
    target.mIvCamera3 = Utils.castView(view, R.id.iv_camera3, "field 'mIvCamera3'", ImageView.class);
    ivCamera3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClIdcard = Utils.findRequiredViewAsType(source, R.id.cl_idcard, "field 'mClIdcard'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIcvCode = Utils.findRequiredViewAsType(source, R.id.icv_code, "field 'mIcvCode'", IdentifyCodeView.class);
    view = Utils.findRequiredView(source, R.id.iv_shadow1, "field 'mIvShadow1' and method 'onViewClicked'");
    target.mIvShadow1 = Utils.castView(view, R.id.iv_shadow1, "field 'mIvShadow1'", ImageView.class);
    ivShadow1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shadow2, "field 'mIvShadow2' and method 'onViewClicked'");
    target.mIvShadow2 = Utils.castView(view, R.id.iv_shadow2, "field 'mIvShadow2'", ImageView.class);
    ivShadow2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shadow3, "field 'mIvShadow3' and method 'onViewClicked'");
    target.mIvShadow3 = Utils.castView(view, R.id.iv_shadow3, "field 'mIvShadow3'", ImageView.class);
    ivShadow3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_exam gets no fragment field; only its listener is wired, so the fragment reaches it only
    // through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_exam, "method 'onViewClicked'");
    tvExamClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManualIdentifyFragment target = this.target;
    // A second unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer points at
    // the fragment.
    this.target = null;

    // From here on, fragment code that touches these fields sees null.
    target.mIevName = null;
    target.mIevNo = null;
    target.mIevPhone = null;
    target.mTvTipTitle = null;
    target.mId1 = null;
    target.mIv1 = null;
    target.mIvCamera1 = null;
    target.mId2 = null;
    target.mIv2 = null;
    target.mIvCamera2 = null;
    target.mId3 = null;
    target.mIvCamera3 = null;
    target.mClIdcard = null;
    target.mTvSubmit = null;
    target.mIcvCode = null;
    target.mIvShadow1 = null;
    target.mIvShadow2 = null;
    target.mIvShadow3 = null;

    // Each listener is removed before its reference is dropped, so the view keeps no anonymous
    // listener that still captures the fragment.
    ivCamera1Click.setOnClickListener(null);
    ivCamera1Click = null;
    ivCamera2Click.setOnClickListener(null);
    ivCamera2Click = null;
    ivCamera3Click.setOnClickListener(null);
    ivCamera3Click = null;
    tvSubmitClick.setOnClickListener(null);
    tvSubmitClick = null;
    ivShadow1Click.setOnClickListener(null);
    ivShadow1Click = null;
    ivShadow2Click.setOnClickListener(null);
    ivShadow2Click = null;
    ivShadow3Click.setOnClickListener(null);
    ivShadow3Click = null;
    // tv_exam is cleared here too, although the fragment never had a field for it.
    tvExamClick.setOnClickListener(null);
    tvExamClick = null;
  }
}
