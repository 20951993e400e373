/*
 * Connects a MyInfoDialogFragment to the views in its layout and wires four click targets to it.
 * The constructor looks up each view by id under the given root, casts it to the field's declared
 * type and assigns it to the fragment. The down-wheat text, gifts text, user picture and permanent
 * layout also get a debounced listener that hands the clicked view to the fragment's single
 * onViewClicked(View). unbind() undoes this and may be called only once: afterwards the fragment's
 * view fields are null and the four listeners are removed.
 */
package com.torbeno.room.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.room.R;

public class MyInfoDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind(), which sets it to null; that null marks the binding as cleared, so a
   * second unbind() throws.
   */
  private MyInfoDialogFragment target;

  /**
   * The four click fields exist only so unbind() can detach the listeners later. Each holds the
   * same view object that the fragment's field also holds, and unbind() nulls that fragment field
   * before it removes the listener.
   */
  private View downWheatClickView;

  private View userGiftsClickView;

  private View userPicClickView;

  private View permanentClickView;

  @UiThread
  public MyInfoDialogFragment_ViewBinding(final MyInfoDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // absent under source or the view is not of the requested class. A layout change that drops or
    // retypes one of these ids therefore fails when the binding is created, not later as a null
    // field.
    target.ivDialogUserWar = Utils.findRequiredViewAsType(source, R.id.iv_dialog_user_war, "field 'ivDialogUserWar'", ImageView.class);
    target.tvDialogUserName = Utils.findRequiredViewAsType(source, R.id.tv_dialog_user_name, "field 'tvDialogUserName'", TextView.class);
    target.ivDialogUserLabel = Utils.findRequiredViewAsType(source, R.id.iv_dialog_user_label, "field 'ivDialogUserLabel'", ImageView.class);
    target.ivDialogUserLabe2 = Utils.findRequiredViewAsType(source, R.id.iv_dialog_user_labe2, "field 'ivDialogUserLabe2'", ImageView.class);
    target.tvDialogUserId = Utils.findRequiredViewAsType(source, R.id.tv_dialog_user_id, "field 'tvDialogUserId'", TextView.class);
    target.cl11 = Utils.findRequiredViewAsType(source, R.id.cl_11, "field 'cl11'", ConstraintLayout.class);
    target.ivDialogUserGradeLabel = Utils.findRequiredViewAsType(source, R.id.iv_dialog_user_grade_label, "field 'ivDialogUserGradeLabel'", ImageView.class);
    // Click targets use findRequiredView and then castView, so one lookup serves both the typed
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_dialog_down_wheat, "field 'tvDialogDownWheat' and method 'onViewClicked'");
    target.tvDialogDownWheat = Utils.castView(view, R.id.tv_dialog_down_wheat, "field 'tvDialogDownWheat'", TextView.class);
    downWheatClickView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind() removes it. DebouncingOnClickListener ignores further clicks until the current one
    // has been handled and its reset has been posted, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four click targets call this same method with the clicked view, so the fragment must
        // tell them apart by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_user_gifts, "field 'tvDialogUserGifts' and method 'onViewClicked'");
    target.tvDialogUserGifts = Utils.castView(view, R.id.tv_dialog_user_gifts, "field 'tvDialogUserGifts'", TextView.class);
    userGiftsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clDialogUserBg = Utils.findRequiredViewAsType(source, R.id.cl_dialog_user_bg, "field 'clDialogUserBg'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.riv_dialog_user_pic, "field 'rivDialogUserPic' and method 'onViewClicked'");
    target.rivDialogUserPic = Utils.castView(view, R.id.riv_dialog_user_pic, "field 'rivDialogUserPic'", RoundedImageView.class);
    userPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
    target.ivDialogDownWheat = Utils.findRequiredViewAsType(source, R.id.iv_dialog_down_wheat, "field 'ivDialogDownWheat'", ImageView.class);
    target.ivDialogUserGifts = Utils.findRequiredViewAsType(source, R.id.iv_dialog_user_gifts, "field 'ivDialogUserGifts'", ImageView.class);
    // The permanent target is a LinearLayout container. Both its field and its listener refer to
    // the whole layout, not to the image or text inside it.
    view = Utils.findRequiredView(source, R.id.ly_permanent, "field 'ly_permanent' and method 'onViewClicked'");
    target.ly_permanent = Utils.castView(view, R.id.ly_permanent, "field 'ly_permanent'", LinearLayout.class);
    permanentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.iv_dialog_permanent = Utils.findRequiredViewAsType(source, R.id.iv_dialog_permanent, "field 'iv_dialog_permanent'", ImageView.class);
    target.tv_dialog_permanent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_permanent, "field 'tv_dialog_permanent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoDialogFragment target = this.target;
    // The first call sets this.target to null before clearing anything, so any later call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields keeps the fragment from holding on to the destroyed view hierarchy.
    // Fragment code that reads these fields after unbind() gets null.
    target.ivDialogUserWar = null;
    target.tvDialogUserName = null;
    target.ivDialogUserLabel = null;
    target.ivDialogUserLabe2 = null;
    target.tvDialogUserId = null;
    target.cl11 = null;
    target.ivDialogUserGradeLabel = null;
    target.tvDialogDownWheat = null;
    target.tvDialogUserGifts = null;
    target.clDialogUserBg = null;
    target.rivDialogUserPic = null;
    target.clParent = null;
    target.ivDialogDownWheat = null;
    target.ivDialogUserGifts = null;
    target.ly_permanent = null;
    target.iv_dialog_permanent = null;
    target.tv_dialog_permanent = null;

    // Removing each listener drops the view's reference back to the fragment. These fields are
    // non-null here because the constructor assigns all four before it returns.
    downWheatClickView.setOnClickListener(null);
    downWheatClickView = null;
    userGiftsClickView.setOnClickListener(null);
    userGiftsClickView = null;
    userPicClickView.setOnClickListener(null);
    userPicClickView = null;
    permanentClickView.setOnClickListener(null);
    permanentClickView = null;
  }
}
