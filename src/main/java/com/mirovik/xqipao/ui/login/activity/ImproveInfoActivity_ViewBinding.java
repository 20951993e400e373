/*
 * Wires ImproveInfoActivity to its layout by finding each required view by id and storing it in
 * the matching activity field. It attaches a click listener to four views (head, both gender rows
 * and rel_login) that forwards to onViewClicked. unbind reverses this: it nulls those fields,
 * detaches the listeners and refuses a second call.
 */
package com.mirovik.xqipao.ui.login.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.widget.NormalImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.widget.ClearEditText;

public class ImproveInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here means the bindings are already gone.
   */
  private ImproveInfoActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners; the other bound views
   * need no such field.
   */
  private View rivUserHeadView;

  private View relNanView;

  private View relNvView;

  private View relLoginView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  public ImproveInfoActivity_ViewBinding(ImproveInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImproveInfoActivity_ViewBinding(final ImproveInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from the layout.
    // castView does the same if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.riv_user_head, "field 'riv_user_head' and method 'onViewClicked'");
    target.riv_user_head = Utils.castView(view, R.id.riv_user_head, "field 'riv_user_head'", RoundedImageView.class);
    rivUserHeadView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the picker or submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEdNickName = Utils.findRequiredViewAsType(source, R.id.ed_nick_name, "field 'mEdNickName'", ClearEditText.class);
    target.mEtInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'mEtInviteCode'", ClearEditText.class);
    target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_nan, "field 'relNan' and method 'onViewClicked'");
    target.relNan = Utils.castView(view, R.id.rel_nan, "field 'relNan'", RelativeLayout.class);
    relNanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_nv, "field 'relNv' and method 'onViewClicked'");
    target.relNv = Utils.castView(view, R.id.rel_nv, "field 'relNv'", RelativeLayout.class);
    relNvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.normal_imageView_nan = Utils.findRequiredViewAsType(source, R.id.normal_imageView_nan, "field 'normal_imageView_nan'", NormalImageView.class);
    target.normal_imageView_nv = Utils.findRequiredViewAsType(source, R.id.normal_imageView_nv, "field 'normal_imageView_nv'", NormalImageView.class);
    target.tv_setting_nan = Utils.findRequiredViewAsType(source, R.id.tv_setting_nan, "field 'tv_setting_nan'", TextView.class);
    target.tv_setting_nv = Utils.findRequiredViewAsType(source, R.id.tv_setting_nv, "field 'tv_setting_nv'", TextView.class);
    // rel_login has no activity field. It is looked up only to receive the submit click, and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.rel_login, "method 'onViewClicked'");
    relLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ImproveInfoActivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv_user_head = null;
    target.mEdNickName = null;
    target.mEtInviteCode = null;
    target.mTvCommit = null;
    target.relNan = null;
    target.relNv = null;
    target.normal_imageView_nan = null;
    target.normal_imageView_nv = null;
    target.tv_setting_nan = null;
    target.tv_setting_nv = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    rivUserHeadView.setOnClickListener(null);
    rivUserHeadView = null;
    relNanView.setOnClickListener(null);
    relNanView = null;
    relNvView.setOnClickListener(null);
    relNvView = null;
    relLoginView.setOnClickListener(null);
    relLoginView = null;
  }
}
