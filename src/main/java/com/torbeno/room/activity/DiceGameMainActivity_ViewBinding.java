/*
 * Binds DiceGameMainActivity's view fields to the views in its layout and sends clicks on 21 views
 * to the activity's onViewClicked, then undoes both in unbind. The constructor looks each view up
 * by id under a root view, casts it to the field's type and stores it on the target; for clickable
 * views it also keeps the untyped View in a private field here. unbind succeeds once, after
 * binding, and clears the target's fields and every stored listener. Any id missing from the
 * layout makes the constructor throw, so a partly bound activity is never handed back.
 */
package com.torbeno.room.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.torbeno.libcommon.widget.NormalImageView;
import com.torbeno.room.R;
import com.torbeno.room.widget.DiceGiftAnimView;
import com.torbeno.room.widget.DiceWelcomeAnimView;
import com.torbeno.room.widget.NewNormalImageView;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can end the binding through that
 * interface.
 */
public class DiceGameMainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; a null here is how a second unbind is
   * detected.
   */
  private DiceGameMainActivity target;

  /**
   * Each of these 21 fields keeps one clicked view so unbind can remove its listener; several,
   * such as the ones for ry_back or iv_shout, have no matching field on the activity and are
   * reachable only here.
   */
  private View viewryback;
  private View viewlydicelist;
  private View viewlydicerecord;
  private View viewlydicerule;
  private View viewlydiceexit;
  private View viewryowergift;
  private View viewowerhead;
  private View viewryhostgift;
  private View viewhosthead;
  private View viewivreadcancel;
  private View viewryball1;
  private View viewryball2;
  private View viewryball3;
  private View viewryball4;
  private View viewryball5;
  private View viewryball6;
  private View viewivopen;
  private View viewivshout;
  private View viewivexitgame;
  private View viewivmoregame;
  private View viewivclosegame;

  /**
   * Uses the activity window's decor view as the search root; the content view must already be
   * set, or the lookups below throw.
   */
  @UiThread
  public DiceGameMainActivity_ViewBinding(DiceGameMainActivity target) {
    // The decor view is the root of the whole window, so if an id appears twice in it the first
    // match found is the one bound.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, which lets the binding search a view other than the decor view.
   */
  @UiThread
  public DiceGameMainActivity_ViewBinding(final DiceGameMainActivity target, View source) {
    // Stored before any lookup so unbind can later reach the same activity.
    this.target = target;

    // Scratch holder reused for every clickable view; each value is copied into its own field
    // before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType finds the id under source and casts it; a missing id or a wrong type
    // throws IllegalStateException with the quoted text in the message, so a layout change fails
    // here rather than at first use.
    target.ry_all_ball = Utils.findRequiredViewAsType(source, R.id.ry_all_ball, "field 'ry_all_ball'", RelativeLayout.class);
    target.ry_owner_gift_number = Utils.findRequiredViewAsType(source, R.id.ry_owner_gift_number, "field 'ry_owner_gift_number'", RelativeLayout.class);
    target.rv_number = Utils.findRequiredViewAsType(source, R.id.rv_number, "field 'rv_number'", RecyclerView.class);
    target.ry_all_ball2 = Utils.findRequiredViewAsType(source, R.id.ry_all_ball2, "field 'ry_all_ball2'", RelativeLayout.class);
    // Clickable views take two steps: the untyped lookup gives a View that is kept for unbind, and
    // castView then checks it against the field's type. The text names both field and method, so a
    // missing iv_read_cancel reports both users of the id.
    view = Utils.findRequiredView(source, R.id.iv_read_cancel, "field 'iv_read_cancel' and method 'onViewClicked'");
    // castView checks the View found above against NormalImageView; on a mismatch it throws with
    // the field text only.
    target.iv_read_cancel = Utils.castView(view, R.id.iv_read_cancel, "field 'iv_read_cancel'", NormalImageView.class);
    // Kept so unbind can detach this listener even after the activity's own field has been nulled.
    viewivreadcancel = view;
    // DebouncingOnClickListener drops further clicks, on any view using it, until a re-enable post
    // runs on the main thread, so a quick double tap on, say, a ry_ball view reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so while it stays set on the view it keeps the
        // activity reachable; unbind clears it for that reason. The clicked view itself is passed
        // as p0, which lets one handler serve all 21 views.
        target.onViewClicked(p0);
      }
    });
    // Plain lookups resume after each clickable view; their order carries no meaning beyond which
    // missing id is reported first, since a throw stops the remaining lookups.
    target.ry_game_before = Utils.findRequiredViewAsType(source, R.id.ry_game_before, "field 'ry_game_before'", RelativeLayout.class);
    target.tv_room_id = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'tv_room_id'", TextView.class);
    target.ry_blue = Utils.findRequiredViewAsType(source, R.id.ry_blue, "field 'ry_blue'", RelativeLayout.class);
    target.ry_red = Utils.findRequiredViewAsType(source, R.id.ry_red, "field 'ry_red'", RelativeLayout.class);
    target.ry_game_anim = Utils.findRequiredViewAsType(source, R.id.ry_game_anim, "field 'ry_game_anim'", RelativeLayout.class);
    target.ry_game_transition = Utils.findRequiredViewAsType(source, R.id.ry_game_transition, "field 'ry_game_transition'", RelativeLayout.class);
    target.ry_left_ball = Utils.findRequiredViewAsType(source, R.id.ry_left_ball, "field 'ry_left_ball'", RelativeLayout.class);
    target.ry_right_ball = Utils.findRequiredViewAsType(source, R.id.ry_right_ball, "field 'ry_right_ball'", RelativeLayout.class);
    target.ry_left_gz_ball = Utils.findRequiredViewAsType(source, R.id.ry_left_gz_ball, "field 'ry_left_gz_ball'", RelativeLayout.class);
    target.ry_right_gz_ball = Utils.findRequiredViewAsType(source, R.id.ry_right_gz_ball, "field 'ry_right_gz_ball'", RelativeLayout.class);
    // The six ry_ball views, 1 to 6, each repeat the same pattern with their own holder here, and
    // all call the one onViewClicked.
    view = Utils.findRequiredView(source, R.id.ry_ball_1, "field 'ry_ball_1' and method 'onViewClicked'");
    target.ry_ball_1 = Utils.castView(view, R.id.ry_ball_1, "field 'ry_ball_1'", RelativeLayout.class);
    viewryball1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_ball_2, "field 'ry_ball_2' and method 'onViewClicked'");
    target.ry_ball_2 = Utils.castView(view, R.id.ry_ball_2, "field 'ry_ball_2'", RelativeLayout.class);
    viewryball2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_ball_3, "field 'ry_ball_3' and method 'onViewClicked'");
    target.ry_ball_3 = Utils.castView(view, R.id.ry_ball_3, "field 'ry_ball_3'", RelativeLayout.class);
    viewryball3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_ball_4, "field 'ry_ball_4' and method 'onViewClicked'");
    target.ry_ball_4 = Utils.castView(view, R.id.ry_ball_4, "field 'ry_ball_4'", RelativeLayout.class);
    viewryball4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_ball_5, "field 'ry_ball_5' and method 'onViewClicked'");
    target.ry_ball_5 = Utils.castView(view, R.id.ry_ball_5, "field 'ry_ball_5'", RelativeLayout.class);
    viewryball5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_ball_6, "field 'ry_ball_6' and method 'onViewClicked'");
    target.ry_ball_6 = Utils.castView(view, R.id.ry_ball_6, "field 'ry_ball_6'", RelativeLayout.class);
    viewryball6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields with no listener need only the typed lookup and no holder of their own here.
    target.ry_game_process = Utils.findRequiredViewAsType(source, R.id.ry_game_process, "field 'ry_game_process'", ConstraintLayout.class);
    target.cy_left = Utils.findRequiredViewAsType(source, R.id.cy_left, "field 'cy_left'", ConstraintLayout.class);
    target.cy_right = Utils.findRequiredViewAsType(source, R.id.cy_right, "field 'cy_right'", ConstraintLayout.class);
    // cy_host and cy_owner must be ConstraintLayouts in the layout, not just any ViewGroup, or the
    // cast throws.
    target.cy_host = Utils.findRequiredViewAsType(source, R.id.cy_host, "field 'cy_host'", ConstraintLayout.class);
    target.cy_owner = Utils.findRequiredViewAsType(source, R.id.cy_owner, "field 'cy_owner'", ConstraintLayout.class);
    target.ry_result_ball = Utils.findRequiredViewAsType(source, R.id.ry_result_ball, "field 'ry_result_ball'", ConstraintLayout.class);
    target.ly_close_more = Utils.findRequiredViewAsType(source, R.id.ly_close_more, "field 'ly_close_more'", LinearLayout.class);
    // iv_close_game is bound in the middle of the plain fields rather than with the other click
    // views; only the first-reported missing id depends on that.
    view = Utils.findRequiredView(source, R.id.iv_close_game, "field 'iv_close_game' and method 'onViewClicked'");
    target.iv_close_game = Utils.castView(view, R.id.iv_close_game, "field 'iv_close_game'", NormalImageView.class);
    viewivclosegame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ry_game_result = Utils.findRequiredViewAsType(source, R.id.ry_game_result, "field 'ry_game_result'", ConstraintLayout.class);
    target.ly_left_right = Utils.findRequiredViewAsType(source, R.id.ly_left_right, "field 'ly_left_right'", LinearLayout.class);
    // The same field-plus-listener pattern is used for ower_head and ry_ower_gift here and for
    // host_head and ry_host_gift below.
    view = Utils.findRequiredView(source, R.id.ower_head, "field 'ower_head' and method 'onViewClicked'");
    target.ower_head = Utils.castView(view, R.id.ower_head, "field 'ower_head'", RoundedImageView.class);
    viewowerhead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_ower_gift, "field 'ry_ower_gift' and method 'onViewClicked'");
    target.ry_ower_gift = Utils.castView(view, R.id.ry_ower_gift, "field 'ry_ower_gift'", RelativeLayout.class);
    viewryowergift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_ower_gift = Utils.findRequiredViewAsType(source, R.id.iv_ower_gift, "field 'iv_ower_gift'", NormalImageView.class);
    target.tv_owner_gift_number = Utils.findRequiredViewAsType(source, R.id.tv_owner_gift_number, "field 'tv_owner_gift_number'", TextView.class);
    target.iv_ower_status = Utils.findRequiredViewAsType(source, R.id.iv_ower_status, "field 'iv_ower_status'", NormalImageView.class);
    target.tv_owner_name = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tv_owner_name'", TextView.class);
    target.iv_owner_manager = Utils.findRequiredViewAsType(source, R.id.iv_owner_manager, "field 'iv_owner_manager'", NormalImageView.class);
    target.rv_owner_result_head = Utils.findRequiredViewAsType(source, R.id.rv_owner_result_head, "field 'rv_owner_result_head'", RoundedImageView.class);
    target.iv_owner_result = Utils.findRequiredViewAsType(source, R.id.iv_owner_result, "field 'iv_owner_result'", NormalImageView.class);
    target.iv_owner_get_gift = Utils.findRequiredViewAsType(source, R.id.iv_owner_get_gift, "field 'iv_owner_get_gift'", RoundedImageView.class);
    target.tv_owner_get_num = Utils.findRequiredViewAsType(source, R.id.tv_owner_get_num, "field 'tv_owner_get_num'", TextView.class);
    target.ly_owner_get_gift = Utils.findRequiredViewAsType(source, R.id.ly_owner_get_gift, "field 'ly_owner_get_gift'", LinearLayout.class);
    target.ry_owner_status = Utils.findRequiredViewAsType(source, R.id.ry_owner_status, "field 'ry_owner_status'", RelativeLayout.class);
    // Mirror of ower_head and ry_ower_gift above: host_head and ry_host_gift each get both a typed
    // field and a listener.
    view = Utils.findRequiredView(source, R.id.host_head, "field 'host_head' and method 'onViewClicked'");
    target.host_head = Utils.castView(view, R.id.host_head, "field 'host_head'", RoundedImageView.class);
    viewhosthead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_host_gift, "field 'ry_host_gift' and method 'onViewClicked'");
    target.ry_host_gift = Utils.castView(view, R.id.ry_host_gift, "field 'ry_host_gift'", RelativeLayout.class);
    viewryhostgift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_host_gift = Utils.findRequiredViewAsType(source, R.id.iv_host_gift, "field 'iv_host_gift'", NormalImageView.class);
    target.tv_host_gift_number = Utils.findRequiredViewAsType(source, R.id.tv_host_gift_number, "field 'tv_host_gift_number'", TextView.class);
    target.ry_host_gift_number = Utils.findRequiredViewAsType(source, R.id.ry_host_gift_number, "field 'ry_host_gift_number'", RelativeLayout.class);
    target.iv_host_status = Utils.findRequiredViewAsType(source, R.id.iv_host_status, "field 'iv_host_status'", NormalImageView.class);
    target.tv_host_name = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tv_host_name'", TextView.class);
    target.iv_host_manager = Utils.findRequiredViewAsType(source, R.id.iv_host_manager, "field 'iv_host_manager'", NormalImageView.class);
    target.rv_host_result_head = Utils.findRequiredViewAsType(source, R.id.rv_host_result_head, "field 'rv_host_result_head'", RoundedImageView.class);
    target.iv_host_result = Utils.findRequiredViewAsType(source, R.id.iv_host_result, "field 'iv_host_result'", NormalImageView.class);
    target.iv_host_get_gift = Utils.findRequiredViewAsType(source, R.id.iv_host_get_gift, "field 'iv_host_get_gift'", RoundedImageView.class);
    target.tv_host_get_num = Utils.findRequiredViewAsType(source, R.id.tv_host_get_num, "field 'tv_host_get_num'", TextView.class);
    target.ly_host_get_gift = Utils.findRequiredViewAsType(source, R.id.ly_host_get_gift, "field 'ly_host_get_gift'", LinearLayout.class);
    target.ry_host_status = Utils.findRequiredViewAsType(source, R.id.ry_host_status, "field 'ry_host_status'", RelativeLayout.class);
    // rv_red_head and rv_blue_head share RoundedImageView with the head views but get no listener.
    target.rv_red_head = Utils.findRequiredViewAsType(source, R.id.rv_red_head, "field 'rv_red_head'", RoundedImageView.class);
    target.rv_blue_head = Utils.findRequiredViewAsType(source, R.id.rv_blue_head, "field 'rv_blue_head'", RoundedImageView.class);
    // iv_ball_1 to iv_ball_6 are typed as NewNormalImageView, so the layout must declare that
    // class for these ids or the cast throws.
    target.iv_ball_1 = Utils.findRequiredViewAsType(source, R.id.iv_ball_1, "field 'iv_ball_1'", NewNormalImageView.class);
    target.iv_ball_2 = Utils.findRequiredViewAsType(source, R.id.iv_ball_2, "field 'iv_ball_2'", NewNormalImageView.class);
    target.iv_ball_3 = Utils.findRequiredViewAsType(source, R.id.iv_ball_3, "field 'iv_ball_3'", NewNormalImageView.class);
    target.iv_ball_4 = Utils.findRequiredViewAsType(source, R.id.iv_ball_4, "field 'iv_ball_4'", NewNormalImageView.class);
    target.iv_ball_5 = Utils.findRequiredViewAsType(source, R.id.iv_ball_5, "field 'iv_ball_5'", NewNormalImageView.class);
    target.iv_ball_6 = Utils.findRequiredViewAsType(source, R.id.iv_ball_6, "field 'iv_ball_6'", NewNormalImageView.class);
    target.ly_open_shout = Utils.findRequiredViewAsType(source, R.id.ly_open_shout, "field 'ly_open_shout'", LinearLayout.class);
    target.iv_open_un = Utils.findRequiredViewAsType(source, R.id.iv_open_un, "field 'iv_open_un'", NormalImageView.class);
    // iv_open is clickable while iv_open_un, bound just above, is a plain field with no listener.
    view = Utils.findRequiredView(source, R.id.iv_open, "field 'iv_open' and method 'onViewClicked'");
    target.iv_open = Utils.castView(view, R.id.iv_open, "field 'iv_open'", NormalImageView.class);
    viewivopen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_cut_time = Utils.findRequiredViewAsType(source, R.id.tv_cut_time, "field 'tv_cut_time'", TextView.class);
    target.ry_cut_time = Utils.findRequiredViewAsType(source, R.id.ry_cut_time, "field 'ry_cut_time'", ConstraintLayout.class);
    // Four SVGAImageView fields; each is required, so every layout used with this activity must
    // include all four ids.
    target.svga = Utils.findRequiredViewAsType(source, R.id.svga, "field 'svga'", SVGAImageView.class);
    target.svgav_sl = Utils.findRequiredViewAsType(source, R.id.svgav_sl, "field 'svgav_sl'", SVGAImageView.class);
    target.svgav_left = Utils.findRequiredViewAsType(source, R.id.svgav_left, "field 'svgav_left'", SVGAImageView.class);
    target.svgav_right = Utils.findRequiredViewAsType(source, R.id.svgav_right, "field 'svgav_right'", SVGAImageView.class);
    // The shout group binds name, number and image views for both the host and owner ids, all as
    // plain fields.
    target.ry_owner_shout = Utils.findRequiredViewAsType(source, R.id.ry_owner_shout, "field 'ry_owner_shout'", RelativeLayout.class);
    target.ry_host_shout = Utils.findRequiredViewAsType(source, R.id.ry_host_shout, "field 'ry_host_shout'", RelativeLayout.class);
    target.iv_host_shout_img = Utils.findRequiredViewAsType(source, R.id.iv_host_shout_img, "field 'iv_host_shout_img'", NormalImageView.class);
    target.iv_owner_shout_img = Utils.findRequiredViewAsType(source, R.id.iv_owner_shout_img, "field 'iv_owner_shout_img'", NormalImageView.class);
    target.tv_host_shout_name = Utils.findRequiredViewAsType(source, R.id.tv_host_shout_name, "field 'tv_host_shout_name'", TextView.class);
    target.tv_owner_shout_name = Utils.findRequiredViewAsType(source, R.id.tv_owner_shout_name, "field 'tv_owner_shout_name'", TextView.class);
    target.tv_host_shout_number = Utils.findRequiredViewAsType(source, R.id.tv_host_shout_number, "field 'tv_host_shout_number'", TextView.class);
    target.tv_owner_shout_number = Utils.findRequiredViewAsType(source, R.id.tv_owner_shout_number, "field 'tv_owner_shout_number'", TextView.class);
    target.iv_hint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'iv_hint'", NormalImageView.class);
    // Custom widget types are checked the same way: the view at diceWelcomeAnimView must be a
    // DiceWelcomeAnimView or a subclass.
    target.diceWelcomeAnimView = Utils.findRequiredViewAsType(source, R.id.diceWelcomeAnimView, "field 'diceWelcomeAnimView'", DiceWelcomeAnimView.class);
    target.diceGiftAnimView = Utils.findRequiredViewAsType(source, R.id.diceGiftAnimView, "field 'diceGiftAnimView'", DiceGiftAnimView.class);
    // From here on the views get a listener but no activity field; the text names only the method,
    // and each View is held solely in viewryback and its siblings.
    view = Utils.findRequiredView(source, R.id.ry_back, "method 'onViewClicked'");
    viewryback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same listener-only pattern for ly_dice_list, ly_dice_record, ly_dice_rule and ly_dice_exit
    // below.
    view = Utils.findRequiredView(source, R.id.ly_dice_list, "method 'onViewClicked'");
    viewlydicelist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_dice_record, "method 'onViewClicked'");
    viewlydicerecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_dice_rule, "method 'onViewClicked'");
    viewlydicerule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_dice_exit, "method 'onViewClicked'");
    viewlydiceexit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_shout, iv_exit_game and iv_more_game close the listener-only views: 8 of them plus 13
    // with fields make the 21 routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_shout, "method 'onViewClicked'");
    viewivshout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exit_game, "method 'onViewClicked'");
    viewivexitgame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup; reaching the end of the constructor means all 21 listeners are set and
    // every bound field is non-null.
    view = Utils.findRequiredView(source, R.id.iv_more_game, "method 'onViewClicked'");
    viewivmoregame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's view fields and detaches every listener. Only one call succeeds, and
   * since a finished constructor leaves every holder non-null, they are used below without checks.
   */
  @Override
  public void unbind() {
    // Read into a local before the field is nulled so the clears below still have the activity.
    DiceGameMainActivity target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the guard above trips on any later call even if a clear below throws.
    this.target = null;

    // Every view field the constructor set on the activity is cleared, so the activity no longer
    // holds views after unbind; the listener-only views never had activity fields.
    target.ry_all_ball = null;
    target.ry_owner_gift_number = null;
    target.rv_number = null;
    target.ry_all_ball2 = null;
    target.iv_read_cancel = null;
    target.ry_game_before = null;
    target.tv_room_id = null;
    target.ry_blue = null;
    target.ry_red = null;
    target.ry_game_anim = null;
    target.ry_game_transition = null;
    target.ry_left_ball = null;
    target.ry_right_ball = null;
    target.ry_left_gz_ball = null;
    target.ry_right_gz_ball = null;
    target.ry_ball_1 = null;
    target.ry_ball_2 = null;
    target.ry_ball_3 = null;
    target.ry_ball_4 = null;
    target.ry_ball_5 = null;
    target.ry_ball_6 = null;
    target.ry_game_process = null;
    target.cy_left = null;
    target.cy_right = null;
    target.cy_host = null;
    target.cy_owner = null;
    target.ry_result_ball = null;
    target.ly_close_more = null;
    target.iv_close_game = null;
    target.ry_game_result = null;
    target.ly_left_right = null;
    target.ower_head = null;
    target.ry_ower_gift = null;
    target.iv_ower_gift = null;
    target.tv_owner_gift_number = null;
    target.iv_ower_status = null;
    target.tv_owner_name = null;
    target.iv_owner_manager = null;
    target.rv_owner_result_head = null;
    target.iv_owner_result = null;
    target.iv_owner_get_gift = null;
    target.tv_owner_get_num = null;
    target.ly_owner_get_gift = null;
    target.ry_owner_status = null;
    target.host_head = null;
    target.ry_host_gift = null;
    target.iv_host_gift = null;
    target.tv_host_gift_number = null;
    target.ry_host_gift_number = null;
    target.iv_host_status = null;
    target.tv_host_name = null;
    target.iv_host_manager = null;
    target.rv_host_result_head = null;
    target.iv_host_result = null;
    target.iv_host_get_gift = null;
    target.tv_host_get_num = null;
    target.ly_host_get_gift = null;
    target.ry_host_status = null;
    target.rv_red_head = null;
    target.rv_blue_head = null;
    target.iv_ball_1 = null;
    target.iv_ball_2 = null;
    target.iv_ball_3 = null;
    target.iv_ball_4 = null;
    target.iv_ball_5 = null;
    target.iv_ball_6 = null;
    target.ly_open_shout = null;
    target.iv_open_un = null;
    target.iv_open = null;
    target.tv_cut_time = null;
    target.ry_cut_time = null;
    target.svga = null;
    target.svgav_sl = null;
    target.svgav_left = null;
    target.svgav_right = null;
    target.ry_owner_shout = null;
    target.ry_host_shout = null;
    target.iv_host_shout_img = null;
    target.iv_owner_shout_img = null;
    target.tv_host_shout_name = null;
    target.tv_owner_shout_name = null;
    target.tv_host_shout_number = null;
    target.tv_owner_shout_number = null;
    target.iv_hint = null;
    target.diceWelcomeAnimView = null;
    target.diceGiftAnimView = null;

    // Holders are cleared in their declaration order, not binding order, which does not matter
    // since each pair of steps stands alone. Setting a null listener removes the debouncing
    // wrapper and its captured reference to the activity.
    viewryback.setOnClickListener(null);
    viewryback = null;
    viewlydicelist.setOnClickListener(null);
    viewlydicelist = null;
    viewlydicerecord.setOnClickListener(null);
    viewlydicerecord = null;
    viewlydicerule.setOnClickListener(null);
    viewlydicerule = null;
    viewlydiceexit.setOnClickListener(null);
    viewlydiceexit = null;
    viewryowergift.setOnClickListener(null);
    viewryowergift = null;
    viewowerhead.setOnClickListener(null);
    viewowerhead = null;
    viewryhostgift.setOnClickListener(null);
    viewryhostgift = null;
    viewhosthead.setOnClickListener(null);
    viewhosthead = null;
    viewivreadcancel.setOnClickListener(null);
    viewivreadcancel = null;
    // Each ball view is detached separately: nulling the activity's ry_ball fields above removes
    // the activity's hold on the views, not the views' hold on the activity through their
    // listeners.
    viewryball1.setOnClickListener(null);
    viewryball1 = null;
    viewryball2.setOnClickListener(null);
    viewryball2 = null;
    viewryball3.setOnClickListener(null);
    viewryball3 = null;
    viewryball4.setOnClickListener(null);
    viewryball4 = null;
    viewryball5.setOnClickListener(null);
    viewryball5 = null;
    viewryball6.setOnClickListener(null);
    viewryball6 = null;
    viewivopen.setOnClickListener(null);
    viewivopen = null;
    viewivshout.setOnClickListener(null);
    viewivshout = null;
    viewivexitgame.setOnClickListener(null);
    viewivexitgame = null;
    viewivmoregame.setOnClickListener(null);
    viewivmoregame = null;
    // Last of the 21 holders; after this the binding holds neither views nor the activity.
    viewivclosegame.setOnClickListener(null);
    viewivclosegame = null;
  }
}
