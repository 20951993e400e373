/*
 * Fills a ConfirmOrderDialogFragment's view fields from the given root. Seven required views are
 * looked up by id and cast. Three of them, the head view dhv and the tvLeft and tvRight texts, get
 * debouncing click listeners that all forward to onViewClicked. unbind nulls the fields and
 * detaches those listeners, and it throws if run twice.
 */
package com.torbeno.room.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.torbeno.libcommon.widget.DecorationHeadView;
import com.torbeno.libcommon.widget.GradeView;
import com.torbeno.libcommon.widget.NobilityView;
import com.torbeno.room.R;

public class ConfirmOrderDialogFragment_ViewBinding implements Unbinder {
  private ConfirmOrderDialogFragment target;

  /**
   * These three references exist only so unbind can clear the listeners it set. The other four
   * fields get no listener and need no reference.
   */
  private View viewtvleft;
  private View viewtvright;
  private View viewdhv;

  @UiThread
  public ConfirmOrderDialogFragment_ViewBinding(final ConfirmOrderDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dhv, "field 'dhv' and method 'onViewClicked'");
    target.dhv = Utils.castView(view, R.id.dhv, "field 'dhv'", DecorationHeadView.class);
    viewdhv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", GradeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.ivNobility = Utils.findRequiredViewAsType(source, R.id.iv_nobility, "field 'ivNobility'", NobilityView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    viewtvleft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewtvright = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dhv = null;
    target.ivGrade = null;
    target.tvName = null;
    target.tvMsg = null;
    target.ivNobility = null;
    target.tvLeft = null;
    target.tvRight = null;

    // Detaching the listeners stops clicks from reaching the fragment after unbinding.
    viewtvleft.setOnClickListener(null);
    viewtvleft = null;
    viewtvright.setOnClickListener(null);
    viewtvright = null;
    viewdhv.setOnClickListener(null);
    viewdhv = null;
  }
}
