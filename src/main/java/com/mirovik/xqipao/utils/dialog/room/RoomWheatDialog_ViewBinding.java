/*
 * Connects a RoomWheatDialog to six views found under one root view. Five of them are stored in
 * the dialog's fields, and all six get click listeners that forward to the dialog's onClick. The
 * constructor does all lookups and wiring, keeping each clickable view in its own field. unbind()
 * later reverses both steps and may run only once per instance.
 */
package com.mirovik.xqipao.utils.dialog.room;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;

public class RoomWheatDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null afterwards marks this binder as spent.
   */
  private RoomWheatDialog target;

  private View cleanXdClickView;

  private View forbiddenClickView;

  private View sealingWheatClickView;

  private View closeClickView;

  private View showXinDongClickView;

  private View cleanXdAllClickView;

  public RoomWheatDialog_ViewBinding(RoomWheatDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RoomWheatDialog_ViewBinding(final RoomWheatDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this text, if the id is absent;
    // castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_clean_xd, "field 'tvCleanXd' and method 'onClick'");
    target.tvCleanXd = Utils.castView(view, R.id.tv_clean_xd, "field 'tvCleanXd'", TextView.class);
    // Kept separately because the local view variable is reused for the next id, and unbind()
    // needs each view to detach its listener.
    cleanXdClickView = view;
    // Every listener here passes the clicked view to the same onClick, so that view is all that
    // tells the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forbidden, "field 'tvForbidden' and method 'onClick'");
    target.tvForbidden = Utils.castView(view, R.id.tv_forbidden, "field 'tvForbidden'", TextView.class);
    forbiddenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sealing_wheat, "field 'tvSealingWheat' and method 'onClick'");
    target.tvSealingWheat = Utils.castView(view, R.id.tv_sealing_wheat, "field 'tvSealingWheat'", TextView.class);
    sealingWheatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_xindong, "field 'tvShowXinDong' and method 'onClick'");
    target.tvShowXinDong = Utils.castView(view, R.id.tv_show_xindong, "field 'tvShowXinDong'", TextView.class);
    showXinDongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound for clicks only: no dialog field receives this view, so unbind() clears just its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_clean_xd_all, "method 'onClick'");
    cleanXdAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RoomWheatDialog target = this.target;
    // A second call stops here, because the first call already cleared target and every click
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCleanXd = null;
    target.tvForbidden = null;
    target.tvSealingWheat = null;
    target.tvClose = null;
    target.tvShowXinDong = null;

    // Each anonymous listener captures the dialog, so removing it keeps a view that outlives the
    // dialog from keeping the dialog reachable.
    cleanXdClickView.setOnClickListener(null);
    cleanXdClickView = null;
    forbiddenClickView.setOnClickListener(null);
    forbiddenClickView = null;
    sealingWheatClickView.setOnClickListener(null);
    sealingWheatClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    showXinDongClickView.setOnClickListener(null);
    showXinDongClickView = null;
    cleanXdAllClickView.setOnClickListener(null);
    cleanXdAllClickView = null;
  }
}
