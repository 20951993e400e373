/*
 * Wires an EggGameDialogFragment to its inflated layout. The constructor looks up every required
 * child of the source view, stores most of them in the fragment's fields, and attaches debounced
 * click listeners that forward to the fragment's onViewClicked, poolClick and close methods. Each
 * view that gets a listener is also kept in a private field here, because unbind needs it to
 * detach that listener. The constructor must run once the layout exists, and unbind may be called
 * at most once; afterwards the fragment's bound fields are null again.
 */
package com.renvalor.game.fudai.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.widget.LuckGameResultView;

public class EggGameDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bound views; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private EggGameDialogFragment target;

  /**
   * Each of these view fields holds one clicked view, so unbind can later clear its listener and
   * drop the reference.
   */
  private View view2131427426;

  private View view2131427425;

  private View view2131427447;

  private View view2131427724;

  private View view2131427539;

  private View view2131427598;

  private View view2131427603;

  private View view2131427601;

  private View view2131427445;

  private View view2131427444;

  private View view2131427440;

  private View view2131427442;

  private View view2131427651;

  /**
   * Close button, kept like the fields above so its listener can be removed in unbind.
   */
  private View viewClose;

  /**
   * A missing id in source makes the Butter Knife lookup throw an IllegalStateException whose
   * message includes the description string. A layout change that drops or renames an id therefore
   * fails here at bind time rather than later with a null field.
   */
  public EggGameDialogFragment_ViewBinding(final EggGameDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.click_shenhai, "field 'eggSh' and method 'onViewClicked'");
    target.eggSh = view;
    view2131427426 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled in the same main-loop pass, so fast double taps reach the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on. Twelve views share onViewClicked, so the fragment has to
        // tell them apart by that argument, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_haigou, "field 'eggHg' and method 'onViewClicked'");
    target.eggHg = view;
    view2131427425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain field with no listener, like every lookup from here until iv_recharge.
    target.cy_game = Utils.findRequiredView(source, R.id.cy_game, "field 'cy_game'");
    view = Utils.findRequiredView(source, R.id.click_push, "field 'click_push' and method 'onViewClicked'");
    target.click_push = view;
    view2131427447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also checks the view's class, so a layout that puts a different
    // widget type under this id throws at bind time instead of a ClassCastException later.
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.gameresult = Utils.findRequiredViewAsType(source, R.id.game_result, "field 'gameresult'", LuckGameResultView.class);
    target.svga = Utils.findRequiredViewAsType(source, R.id.svgav, "field 'svga'", SVGAImageView.class);
    target.iv_push = Utils.findRequiredViewAsType(source, R.id.iv_push, "field 'iv_push'", ImageView.class);
    target.svg_jl = Utils.findRequiredViewAsType(source, R.id.svg_jingling, "field 'svg_jl'", SVGAImageView.class);
    target.svg_update = Utils.findRequiredViewAsType(source, R.id.svg_update, "field 'svg_update'", SVGAImageView.class);
    target.jl = Utils.findRequiredView(source, R.id.jl, "field 'jl'");
    target.pb_all = Utils.findRequiredView(source, R.id.pb_all, "field 'pb_all'");
    target.gificon = Utils.findRequiredViewAsType(source, R.id.gif_icon, "field 'gificon'", ImageView.class);
    target.lev = Utils.findRequiredViewAsType(source, R.id.level, "field 'lev'", TextView.class);
    target.frm_box = Utils.findRequiredView(source, R.id.frm_box, "field 'frm_box'");
    target.ly_type = Utils.findRequiredViewAsType(source, R.id.ly_type, "field 'ly_type'", LinearLayout.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.price1, "field 'price1'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.price3 = Utils.findRequiredViewAsType(source, R.id.price3, "field 'price3'", TextView.class);
    target.pb_bg = Utils.findRequiredView(source, R.id.pb_bg, "field 'pb_bg'");
    target.pb = Utils.findRequiredView(source, R.id.pb, "field 'pb'");
    target.specail = Utils.findRequiredViewAsType(source, R.id.special_gift, "field 'specail'", ImageView.class);
    target.specail_pos = Utils.findRequiredViewAsType(source, R.id.special_pos, "field 'specail_pos'", ImageView.class);
    target.gameicon = Utils.findRequiredViewAsType(source, R.id.game_icon, "field 'gameicon'", ImageView.class);
    target.boxstart = Utils.findRequiredView(source, R.id.boxstart, "field 'boxstart'");
    // From here on the views are only click sources: they are stored in this object for unbind,
    // not in the fragment.
    view = Utils.findRequiredView(source, R.id.iv_recharge, "method 'onViewClicked'");
    view2131427724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_list, "method 'onViewClicked'");
    view2131427539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    view2131427598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'onViewClicked'");
    view2131427603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_10, "method 'onViewClicked'");
    view2131427601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_100, "method 'onViewClicked'");
    view2131427445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_yin, "method 'onViewClicked'");
    view2131427444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_jin, "method 'onViewClicked'");
    view2131427440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_zuan, "method 'onViewClicked'");
    view2131427442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pool view calls poolClick without the view argument, unlike the other game buttons.
    view = Utils.findRequiredView(source, R.id.click_pool, "method 'poolClick'");
    view2131427651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.poolClick();
      }
    });
    // The close button goes to close(p0), a separate handler from onViewClicked.
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EggGameDialogFragment target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means that even if a later step throws, another unbind call still
    // hits the guard above.
    this.target = null;

    // Every field the constructor set on the fragment is reset, so the fragment no longer holds
    // views of a destroyed layout.
    target.eggSh = null;
    target.eggHg = null;
    target.cy_game = null;
    target.click_push = null;
    target.mTvBalance = null;
    target.gameresult = null;
    target.svga = null;
    target.iv_push = null;
    target.svg_jl = null;
    target.svg_update = null;
    target.jl = null;
    target.pb_all = null;
    target.gificon = null;
    target.lev = null;
    target.frm_box = null;
    target.ly_type = null;
    target.price1 = null;
    target.price2 = null;
    target.price3 = null;
    target.pb_bg = null;
    target.pb = null;
    target.specail = null;
    target.specail_pos = null;
    target.gameicon = null;
    target.boxstart = null;

    // Removing the listeners drops the anonymous listener objects. Each one captures the fragment
    // through the final target parameter, so without this step the views would keep the fragment
    // reachable.
    view2131427426.setOnClickListener(null);
    view2131427426 = null;
    view2131427425.setOnClickListener(null);
    view2131427425 = null;
    view2131427447.setOnClickListener(null);
    view2131427447 = null;
    view2131427724.setOnClickListener(null);
    view2131427724 = null;
    view2131427539.setOnClickListener(null);
    view2131427539 = null;
    view2131427598.setOnClickListener(null);
    view2131427598 = null;
    view2131427603.setOnClickListener(null);
    view2131427603 = null;
    view2131427601.setOnClickListener(null);
    view2131427601 = null;
    view2131427445.setOnClickListener(null);
    view2131427445 = null;
    view2131427444.setOnClickListener(null);
    view2131427444 = null;
    view2131427440.setOnClickListener(null);
    view2131427440 = null;
    view2131427442.setOnClickListener(null);
    view2131427442 = null;
    view2131427651.setOnClickListener(null);
    view2131427651 = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
