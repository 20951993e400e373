/*
 * Connects MoleGameDialogFragment to its inflated layout: the constructor fills the target's view
 * fields and attaches click listeners, and unbind reverses both. Every lookup goes through Butter
 * Knife's required-view helpers, which throw if an id is absent from the layout or a view has the
 * wrong type, so the layout and the bound fields must change together. Each clicked view is also
 * kept in a field here so unbind can detach its listener. The constructor runs once per inflated
 * view, and unbind at most once after it.
 */
package com.soldaren.game.fudai.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.soldaren.game.fudai.widget.LoopViewPager;
import com.soldaren.game.fudai.widget.LuckGameResultView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldaren.game.fudai.R;

/**
 * Butter Knife binding for MoleGameDialogFragment, written by hand in the generated form. The
 * pool and close clicks are bound by the literal ids the class names (2131427437 = click_pool,
 * 2131427443 = close, pinned in res/values/public.xml).
 */
public class MoleGameDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MoleGameDialogFragment target;

  /**
   * This and the View fields below hold only the clicked views, for detaching their listeners in
   * unbind.
   */
  private View view2131427437;

  private View view_iv_recharge;

  private View view_tv_list;

  private View view_tv_more;

  private View view_tv_1;

  private View view_tv_10;

  private View view_tv_100;

  private View view_click_yin;

  private View view_click_jin;

  private View view_click_zuan;

  private View view_click_push;

  private View view2131427443;

  public MoleGameDialogFragment_ViewBinding(final MoleGameDialogFragment target, View source) {
    this.target = target;

    View view;
    // Typed lookups cast to the given class and fail with the field name in the message if the
    // view is missing or of another type; untyped ones such as jl and pb_all accept any View.
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.svg_jl = Utils.findRequiredViewAsType(source, R.id.svg_jl, "field 'svg_jl'", SVGAImageView.class);
    target.svg_update = Utils.findRequiredViewAsType(source, R.id.svg_update, "field 'svg_update'", SVGAImageView.class);
    target.jl = Utils.findRequiredView(source, R.id.jl, "field 'jl'");
    target.pb_all = Utils.findRequiredView(source, R.id.pb_all, "field 'pb_all'");
    target.pb = Utils.findRequiredView(source, R.id.pb, "field 'pb'");
    target.pb_bg = Utils.findRequiredView(source, R.id.pb_bg, "field 'pb_bg'");
    target.loop_viewpager = Utils.findRequiredViewAsType(source, R.id.loop_viewpager, "field 'loop_viewpager'", LoopViewPager.class);
    target.gameresult = Utils.findRequiredViewAsType(source, R.id.gameresult, "field 'gameresult'", LuckGameResultView.class);
    target.specail = Utils.findRequiredViewAsType(source, R.id.specail, "field 'specail'", ImageView.class);
    target.specail_pos = Utils.findRequiredViewAsType(source, R.id.specail_pos, "field 'specail_pos'", ImageView.class);
    target.frm_box = Utils.findRequiredView(source, R.id.frm_box, "field 'frm_box'");
    target.iv_push = Utils.findRequiredViewAsType(source, R.id.iv_push, "field 'iv_push'", ImageView.class);
    // click_push is both a target field here and, further down, a click source bound to
    // onViewClicked; both refer to the same view.
    target.click_push = Utils.findRequiredView(source, R.id.click_push, "field 'click_push'");
    target.gificon = Utils.findRequiredViewAsType(source, R.id.gificon, "field 'gificon'", ImageView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.gameicon = Utils.findRequiredViewAsType(source, R.id.gameicon, "field 'gameicon'", ImageView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.price1, "field 'price1'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.price3 = Utils.findRequiredViewAsType(source, R.id.price3, "field 'price3'", TextView.class);
    target.svga = Utils.findRequiredViewAsType(source, R.id.svga, "field 'svga'", SVGAImageView.class);
    target.boxstart = Utils.findRequiredView(source, R.id.boxstart, "field 'boxstart'");
    target.lev = Utils.findRequiredViewAsType(source, R.id.lev, "field 'lev'", TextView.class);
    target.ly_type = Utils.findRequiredViewAsType(source, R.id.ly_type, "field 'ly_type'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131427437, "method 'poolClick'");
    view2131427437 = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag across all its instances,
    // so a click that lands before the posted re-enable runs is dropped, whichever bound view it
    // hits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // poolClick is the only handler here called without the clicked view.
        target.poolClick();
      }
    });
    // From here through click_push, ten views share onViewClicked, each passing itself as p0 so
    // the one handler receives the view that was tapped.
    view = Utils.findRequiredView(source, R.id.iv_recharge, "method 'onViewClicked'");
    view_iv_recharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_list, "method 'onViewClicked'");
    view_tv_list = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    view_tv_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'onViewClicked'");
    view_tv_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_10, "method 'onViewClicked'");
    view_tv_10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_100, "method 'onViewClicked'");
    view_tv_100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_yin, "method 'onViewClicked'");
    view_click_yin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_jin, "method 'onViewClicked'");
    view_click_jin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_zuan, "method 'onViewClicked'");
    view_click_zuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_push, "method 'onViewClicked'");
    view_click_push = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131427443, "method 'close'");
    view2131427443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // close, unlike poolClick, receives the view.
        target.close(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoleGameDialogFragment target = this.target;
    // Nulling this.target before anything else means any later call hits this check and fails
    // loudly instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the views, so the fragment no longer
    // holds the view tree after unbind.
    target.mTvBalance = null;
    target.svg_jl = null;
    target.svg_update = null;
    target.jl = null;
    target.pb_all = null;
    target.pb = null;
    target.pb_bg = null;
    target.loop_viewpager = null;
    target.gameresult = null;
    target.specail = null;
    target.specail_pos = null;
    target.frm_box = null;
    target.iv_push = null;
    target.click_push = null;
    target.gificon = null;
    target.iv_left = null;
    target.iv_right = null;
    target.gameicon = null;
    target.price1 = null;
    target.price2 = null;
    target.price3 = null;
    target.svga = null;
    target.boxstart = null;
    target.lev = null;
    target.ly_type = null;

    // Removing each listener breaks the view-to-fragment link the anonymous listeners held through
    // the captured target.
    view2131427437.setOnClickListener(null);
    view2131427437 = null;
    view_iv_recharge.setOnClickListener(null);
    view_iv_recharge = null;
    view_tv_list.setOnClickListener(null);
    view_tv_list = null;
    view_tv_more.setOnClickListener(null);
    view_tv_more = null;
    view_tv_1.setOnClickListener(null);
    view_tv_1 = null;
    view_tv_10.setOnClickListener(null);
    view_tv_10 = null;
    view_tv_100.setOnClickListener(null);
    view_tv_100 = null;
    view_click_yin.setOnClickListener(null);
    view_click_yin = null;
    view_click_jin.setOnClickListener(null);
    view_click_jin = null;
    view_click_zuan.setOnClickListener(null);
    view_click_zuan = null;
    view_click_push.setOnClickListener(null);
    view_click_push = null;
    view2131427443.setOnClickListener(null);
    view2131427443 = null;
  }
}
