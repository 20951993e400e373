/*
 * Wires the settings dialog's layout into the fragment. The constructor looks up each required
 * view in source by id, stores it in the matching fragment field and attaches debounced click
 * listeners that forward to the fragment's handler methods. Every view that gets a listener is
 * also kept in this object's own fields, because unbind still needs those views to detach the
 * listeners after the fragment's fields are cleared. The layout must contain every id used here,
 * and unbind may run only once per binding.
 */
package com.renvalor.game.fudai.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvalor.game.fudai.R;

public class RedEnvelopesSettingDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its null value is what marks the binding as
   * already released.
   */
  private RedEnvelopesSettingDialogFragment target;

  /**
   * These hold each clicked view so unbind can remove its listener. The fragment keeps only the
   * five RelativeLayout rows as fields, while the close, cancel and confirm images are held here
   * alone.
   */
  private View ryWaveView;

  private View ryRedView;

  private View ryPlayView;

  private View ryPeopleNumView;

  private View ryYjView;

  private View ivCloseView;

  private View ivCancleView;

  private View ivSureView;

  public RedEnvelopesSettingDialogFragment_ViewBinding(final RedEnvelopesSettingDialogFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener, so one lookup serves the
    // cast and the listener registration.
    View view;
    target.tv_wave_number = Utils.findRequiredViewAsType(source, R.id.tv_wave_number, "field 'tv_wave_number'", TextView.class);
    target.iv_wave = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'iv_wave'", ImageView.class);
    // findRequiredView throws if the id is absent from source, naming the field and method from
    // this description in its message; castView then checks that the same view is a RelativeLayout
    // before it is assigned.
    view = Utils.findRequiredView(source, R.id.ry_wave, "field 'ry_wave' and method 'onRyWaveViewClicked'");
    target.ry_wave = Utils.castView(view, R.id.ry_wave, "field 'ry_wave'", RelativeLayout.class);
    ryWaveView = view;
    // DebouncingOnClickListener ignores further clicks on this or any other debounced view until
    // the current click has been handled and its re-enable has run, so a fast double tap reaches
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRyWaveViewClicked();
      }
    });
    target.tv_red = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tv_red'", TextView.class);
    target.iv_red = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'iv_red'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ry_red, "field 'ry_red' and method 'onRyRedViewClicked'");
    target.ry_red = Utils.castView(view, R.id.ry_red, "field 'ry_red'", RelativeLayout.class);
    ryRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRyRedViewClicked();
      }
    });
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ry_play, "field 'ry_play' and method 'onRyPlayViewClicked'");
    target.ry_play = Utils.castView(view, R.id.ry_play, "field 'ry_play'", RelativeLayout.class);
    ryPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRyPlayViewClicked();
      }
    });
    target.tv_people_num = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tv_people_num'", TextView.class);
    target.iv_people = Utils.findRequiredViewAsType(source, R.id.iv_people, "field 'iv_people'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ry_people_num, "field 'ry_people_num' and method 'onRyPeopleViewClicked'");
    target.ry_people_num = Utils.castView(view, R.id.ry_people_num, "field 'ry_people_num'", RelativeLayout.class);
    ryPeopleNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRyPeopleViewClicked();
      }
    });
    target.tv_yj = Utils.findRequiredViewAsType(source, R.id.tv_yj, "field 'tv_yj'", TextView.class);
    target.iv_yj = Utils.findRequiredViewAsType(source, R.id.iv_yj, "field 'iv_yj'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ry_yj, "field 'ry_yj' and method 'onRyYjViewClicked'");
    target.ry_yj = Utils.castView(view, R.id.ry_yj, "field 'ry_yj'", RelativeLayout.class);
    ryYjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRyYjViewClicked();
      }
    });
    target.tv_bond = Utils.findRequiredViewAsType(source, R.id.tv_bond, "field 'tv_bond'", TextView.class);
    // The close image has no field in the fragment; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancle, "method 'onCancleViewClicked'");
    ivCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancleViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sure, "method 'onSureViewClicked' and method 'onRySureViewClicked'");
    ivSureView = view;
    // One tap on the confirm image runs onSureViewClicked and then onRySureViewClicked, in that
    // order; an exception thrown by the first keeps the second from running.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureViewClicked();
        target.onRySureViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopesSettingDialogFragment target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_wave_number = null;
    target.iv_wave = null;
    target.ry_wave = null;
    target.tv_red = null;
    target.iv_red = null;
    target.ry_red = null;
    target.tv_play = null;
    target.iv_play = null;
    target.ry_play = null;
    target.tv_people_num = null;
    target.iv_people = null;
    target.ry_people_num = null;
    target.tv_yj = null;
    target.iv_yj = null;
    target.ry_yj = null;
    target.tv_bond = null;

    // Removing the listeners drops the references these views hold to the fragment through the
    // anonymous listener classes.
    ryWaveView.setOnClickListener(null);
    ryWaveView = null;
    ryRedView.setOnClickListener(null);
    ryRedView = null;
    ryPlayView.setOnClickListener(null);
    ryPlayView = null;
    ryPeopleNumView.setOnClickListener(null);
    ryPeopleNumView = null;
    ryYjView.setOnClickListener(null);
    ryYjView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivCancleView.setOnClickListener(null);
    ivCancleView = null;
    ivSureView.setOnClickListener(null);
    ivSureView = null;
  }
}
