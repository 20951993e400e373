/*
 * Connects a game dialog's views to the fragment. Three globe images and three box layouts are
 * only stored. The start, over and stop images are stored and also routed to onClick. The close
 * view is routed to onClick with no field. onClick receives the raw View, so the fragment tells
 * the four buttons apart itself. unbind clears the nine fields and four listeners once and throws
 * on repeat.
 */
package com.torbeno.room.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class GameDialogFragment_ViewBinding implements Unbinder {
  private GameDialogFragment target;

  /**
   * Only the four clickable views are tracked, since only they have listeners to remove in unbind.
   */
  private View ivStartViewRef;
  private View ivOverViewRef;
  private View ivStopViewRef;
  private View ivCloseViewRef;

  public GameDialogFragment_ViewBinding(final GameDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, throwing if the id is missing or the
    // view is not an ImageView.
    target.ivGlobel1 = Utils.findRequiredViewAsType(source, R.id.iv_globe1, "field 'ivGlobel1'", ImageView.class);
    target.ivGlobel2 = Utils.findRequiredViewAsType(source, R.id.iv_globe2, "field 'ivGlobel2'", ImageView.class);
    target.ivGlobel3 = Utils.findRequiredViewAsType(source, R.id.iv_globe3, "field 'ivGlobel3'", ImageView.class);
    // Two steps are needed here because the same view is both stored in a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onClick'");
    target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
    ivStartViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed uncast, so onClick gets whichever of the four views was tapped.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_over, "field 'ivOver' and method 'onClick'");
    target.ivOver = Utils.castView(view, R.id.iv_over, "field 'ivOver'", ImageView.class);
    ivOverViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_stop, "field 'ivStop' and method 'onClick'");
    target.ivStop = Utils.castView(view, R.id.iv_stop, "field 'ivStop'", ImageView.class);
    ivStopViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBox1 = Utils.findRequiredViewAsType(source, R.id.rl_box1, "field 'rlBox1'", RelativeLayout.class);
    target.rlBox2 = Utils.findRequiredViewAsType(source, R.id.rl_box2, "field 'rlBox2'", RelativeLayout.class);
    target.rlBox3 = Utils.findRequiredViewAsType(source, R.id.rl_box3, "field 'rlBox3'", RelativeLayout.class);
    // Close has no fragment field, so this reference is the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GameDialogFragment target = this.target;
    // A repeat unbind throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGlobel1 = null;
    target.ivGlobel2 = null;
    target.ivGlobel3 = null;
    target.ivStart = null;
    target.ivOver = null;
    target.ivStop = null;
    target.rlBox1 = null;
    target.rlBox2 = null;
    target.rlBox3 = null;

    // Four listeners are detached, including the close view, which has no field to clear above.
    ivStartViewRef.setOnClickListener(null);
    ivStartViewRef = null;
    ivOverViewRef.setOnClickListener(null);
    ivOverViewRef = null;
    ivStopViewRef.setOnClickListener(null);
    ivStopViewRef = null;
    ivCloseViewRef.setOnClickListener(null);
    ivCloseViewRef = null;
  }
}
