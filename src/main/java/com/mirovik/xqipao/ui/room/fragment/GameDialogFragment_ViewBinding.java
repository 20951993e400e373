/*
 * Binds a GameDialogFragment to its layout: nine views are assigned to fragment fields, and four
 * clickable views all forward clicks to the fragment's single onClick(View). One of the clickable
 * views is a close button that has no field. The tapped view is passed through, so onClick has to
 * tell the buttons apart by that view, for example by its id. unbind clears the fields and then
 * the listeners, and it throws if called a second time.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;

public class GameDialogFragment_ViewBinding implements Unbinder {
  private GameDialogFragment target;

  /**
   * Kept only for unbind; ivCloseView is the only reference the binding holds to the close button,
   * since the fragment has no field for it.
   */
  private View ivStartView;
  private View ivOverView;
  private View ivStopView;
  private View ivCloseView;

  public GameDialogFragment_ViewBinding(final GameDialogFragment target, View source) {
    this.target = target;

    target.ivGlobel1 = Utils.findRequiredViewAsType(source, R.id.iv_globe1, "field 'ivGlobel1'", ImageView.class);
    target.ivGlobel2 = Utils.findRequiredViewAsType(source, R.id.iv_globe2, "field 'ivGlobel2'", ImageView.class);
    target.ivGlobel3 = Utils.findRequiredViewAsType(source, R.id.iv_globe3, "field 'ivGlobel3'", ImageView.class);
    View view;
    // iv_start and iv_close use ids from the com.torbeno.rtc R class while the others use
    // com.mirovik.fvoice, and each must still be found in source.
    view = Utils.findRequiredView(source, com.torbeno.rtc.R.id.iv_start, "field 'ivStart' and method 'onClick'");
    target.ivStart = Utils.castView(view, com.torbeno.rtc.R.id.iv_start, "field 'ivStart'", ImageView.class);
    ivStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, which here is the same object as ivStart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_over, "field 'ivOver' and method 'onClick'");
    target.ivOver = Utils.castView(view, R.id.iv_over, "field 'ivOver'", ImageView.class);
    ivOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_stop, "field 'ivStop' and method 'onClick'");
    target.ivStop = Utils.castView(view, R.id.iv_stop, "field 'ivStop'", ImageView.class);
    ivStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBox1 = Utils.findRequiredViewAsType(source, R.id.rl_box1, "field 'rlBox1'", RelativeLayout.class);
    target.rlBox2 = Utils.findRequiredViewAsType(source, R.id.rl_box2, "field 'rlBox2'", RelativeLayout.class);
    target.rlBox3 = Utils.findRequiredViewAsType(source, R.id.rl_box3, "field 'rlBox3'", RelativeLayout.class);
    // Only a method is named in the description string because no field receives this view; a
    // missing iv_close still throws IllegalStateException.
    view = Utils.findRequiredView(source, com.torbeno.rtc.R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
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

    // Listeners are removed after the fields are nulled, using the binding's own view references,
    // because each anonymous listener holds target.
    ivStartView.setOnClickListener(null);
    ivStartView = null;
    ivOverView.setOnClickListener(null);
    ivOverView = null;
    ivStopView.setOnClickListener(null);
    ivStopView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
