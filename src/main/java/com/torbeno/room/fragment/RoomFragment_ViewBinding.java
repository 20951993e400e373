/*
 * Connects RoomFragment's fields to views in its inflated layout and sets up their click handlers,
 * then undoes both in unbind. The constructor looks up each id in the source view, casts it to the
 * expected type and stores it in the matching fragment field. For clickable views it also keeps
 * the raw View privately and attaches a debouncing listener that forwards to a fragment method.
 * Many of those views share onViewClicked(View), and the rest call their own no-argument method.
 * Bound fields are only valid between construction and unbind, and unbind may run only once per
 * instance.
 */
package com.torbeno.room.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.torbeno.room.R;
import com.torbeno.room.widget.BigGiftAnimView;
import com.torbeno.room.widget.GuardAnimView;
import com.torbeno.room.widget.RoomMessageInputMenu;
import com.torbeno.room.widget.SmallDiamondsAnimLayout;
import com.torbeno.room.widget.SmallGiftAnimLayout;
import com.torbeno.room.widget.SvgaAnimView;
import com.stx.xhb.xbanner.XBanner;

public class RoomFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings are cleared, which unbind
   * checks to refuse a second call.
   */
  private RoomFragment target;

  /**
   * This and the following View fields keep the clickable views, so unbind can detach their
   * listeners after the fragment's own fields are nulled. Views with no handler, such as
   * mContainer or mLlBottom, get no field here.
   */
  private View tvWheatView;
  private View tvWheatQueueView;
  private View ivMicView;
  private View ivChatView;
  private View rvChatView;
  private View ivEmojiView;
  private View ivMessageView;
  private View ivMoreView;
  private View ivGiftView;
  private View ryPlayView;
  private View ryPaihangbangView;
  private View llInputView;
  private View ivGameSugarView;
  private View tvOrderView;
  private View tvAuditionView;
  private View tvEndOrderView;
  private View tvSendOrderView;
  private View tvOrderApplyIngView;
  private View tvAuditionApplyIngView;
  private View tvOrderDownWheatView;
  private View tvAllNumView;

  /**
   * Precondition: source must hold every id below. A missing id or a view of another class throws
   * IllegalStateException, whose message uses the quoted field text, so the layout and the
   * fragment fields must be changed together.
   */
  public RoomFragment_ViewBinding(final RoomFragment target, View source) {
    this.target = target;

    // Lookup and cast happen in one call because this view needs no listener, so no raw View is
    // kept.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    // Scratch variable reused for each clickable view, since the raw View is needed for both the
    // cast and the listener.
    View view;
    // Clickable views use two steps, findRequiredView and then castView. The uncast View goes into
    // the private field and gets the listener, and the description names both the field and the
    // method so a failure points at both.
    view = Utils.findRequiredView(source, R.id.tv_wheat, "field 'mTvWheat' and method 'onViewClicked'");
    target.mTvWheat = Utils.castView(view, R.id.tv_wheat, "field 'mTvWheat'", TextView.class);
    tvWheatView = view;
    // DebouncingOnClickListener calls doClick only for the first click in a burst, so a rapid
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through because onViewClicked serves many views, and it must
        // tell them apart from v alone.
        target.onViewClicked(v);
      }
    });
    // Same pattern as above. Adding a view to onViewClicked here also means handling its case
    // inside that method.
    view = Utils.findRequiredView(source, R.id.tv_wheat_queue, "field 'mTvWheatQueue' and method 'onViewClicked'");
    target.mTvWheatQueue = Utils.castView(view, R.id.tv_wheat_queue, "field 'mTvWheatQueue'", TextView.class);
    tvWheatQueueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mic, "field 'mIvMic' and method 'onViewClicked'");
    target.mIvMic = Utils.castView(view, R.id.iv_mic, "field 'mIvMic'", ImageView.class);
    ivMicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat, "field 'mIvChat' and method 'onViewClicked'");
    target.mIvChat = Utils.castView(view, R.id.iv_chat, "field 'mIvChat'", ImageView.class);
    ivChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rv_chat is cast to RelativeLayout and routed to the same onViewClicked as mIvChat. Both are
    // bound, so either can receive the tap.
    view = Utils.findRequiredView(source, R.id.rv_chat, "field 'rv_chat' and method 'onViewClicked'");
    target.rv_chat = Utils.castView(view, R.id.rv_chat, "field 'rv_chat'", RelativeLayout.class);
    rvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'mIvEmoji' and method 'onViewClicked'");
    target.mIvEmoji = Utils.castView(view, R.id.iv_emoji, "field 'mIvEmoji'", ImageView.class);
    ivEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The message icon is clickable, but its dot indicator bound just after has no listener.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onViewClicked'");
    target.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No private field is kept for this view, so unbind only nulls the fragment field.
    target.mIvMessageDot = Utils.findRequiredViewAsType(source, R.id.iv_message_dot, "field 'mIvMessageDot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'mIvGift' and method 'onViewClicked'");
    // Cast to SVGAImageView instead of ImageView. If the layout declares a plain ImageView for
    // iv_gift, castView throws at construction.
    target.mIvGift = Utils.castView(view, R.id.iv_gift, "field 'mIvGift'", SVGAImageView.class);
    ivGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The bottom bar and the ease container are bound only as fields, without click handling.
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mEaseContainer = Utils.findRequiredViewAsType(source, R.id.ease_container, "field 'mEaseContainer'", FrameLayout.class);
    // The id ry_play is stored in mRvPlay as a RelativeLayout. The field name and the id differ,
    // so search by id when editing the layout.
    view = Utils.findRequiredView(source, R.id.ry_play, "field 'mRvPlay' and method 'onViewClicked'");
    target.mRvPlay = Utils.castView(view, R.id.ry_play, "field 'mRvPlay'", RelativeLayout.class);
    ryPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ranking area is another RelativeLayout forwarded to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ry_paihangbang, "field 'mPaiHangBang' and method 'onViewClicked'");
    target.mPaiHangBang = Utils.castView(view, R.id.ry_paihangbang, "field 'mPaiHangBang'", RelativeLayout.class);
    ryPaihangbangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These overlay views, the three SVGA views and the three banners are looked up by their own
    // ids, each with a fixed class. A layout change of class fails at construction.
    target.mGuardAnimView = Utils.findRequiredViewAsType(source, R.id.gav, "field 'mGuardAnimView'", GuardAnimView.class);
    target.mBigGiftAnimView = Utils.findRequiredViewAsType(source, R.id.bgav, "field 'mBigGiftAnimView'", BigGiftAnimView.class);
    target.mSmallGiftAnimLayout = Utils.findRequiredViewAsType(source, R.id.sgal, "field 'mSmallGiftAnimLayout'", SmallGiftAnimLayout.class);
    target.mSmallDiamondsAnimLayout = Utils.findRequiredViewAsType(source, R.id.sgal_diamonds, "field 'mSmallDiamondsAnimLayout'", SmallDiamondsAnimLayout.class);
    target.mSvgaGift = Utils.findRequiredViewAsType(source, R.id.svga_gift, "field 'mSvgaGift'", SvgaAnimView.class);
    target.mSvgaRide = Utils.findRequiredViewAsType(source, R.id.svga_ride, "field 'mSvgaRide'", SvgaAnimView.class);
    target.mSvgaNobility = Utils.findRequiredViewAsType(source, R.id.svga_nobility, "field 'mSvgaNobility'", SvgaAnimView.class);
    // Three separate XBanner fields are bound to three ids, and each must exist in the layout.
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner_b1, "field 'mXBanner'", XBanner.class);
    target.mXBanner2 = Utils.findRequiredViewAsType(source, R.id.banner_b2, "field 'mXBanner2'", XBanner.class);
    target.mXBanner3 = Utils.findRequiredViewAsType(source, R.id.banner_b3, "field 'mXBanner3'", XBanner.class);
    // inputMenu is bound without a listener. The separate ll_input container below receives the
    // click.
    target.inputMenu = Utils.findRequiredViewAsType(source, R.id.input_menu, "field 'inputMenu'", RoomMessageInputMenu.class);
    // The id ll_input is stored in the field llMenu, which is a different name again. Its clicks
    // also go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_input, "field 'llMenu' and method 'onViewClicked'");
    target.llMenu = Utils.castView(view, R.id.ll_input, "field 'llMenu'", LinearLayout.class);
    llInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, the handlers take no View argument. The lambda ignores v, so each of these
    // methods serves exactly one view.
    view = Utils.findRequiredView(source, R.id.iv_game_sugar, "field 'ivGameSugar' and method 'onSugarGameClick'");
    target.ivGameSugar = Utils.castView(view, R.id.iv_game_sugar, "field 'ivGameSugar'", ImageView.class);
    ivGameSugarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The click goes straight to onSugarGameClick, and the view is not passed.
        target.onSugarGameClick();
      }
    });
    // The wheat-operation panel and the order container are plain fields with no listener, so they
    // are not in unbind's listener cleanup.
    target.rlWheatOp = Utils.findRequiredViewAsType(source, R.id.rl_wheat_op, "field 'rlWheatOp'", RelativeLayout.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    // Each order-related text view below has its own dedicated handler instead of sharing
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'clickOrder'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audition, "field 'tvAudition' and method 'clickAudition'");
    target.tvAudition = Utils.castView(view, R.id.tv_audition, "field 'tvAudition'", TextView.class);
    tvAuditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAudition();
      }
    });
    // Ending an order and sending one use separate views and separate methods.
    view = Utils.findRequiredView(source, R.id.tv_end_order, "field 'tvEndOrder' and method 'endOrder'");
    target.tvEndOrder = Utils.castView(view, R.id.tv_end_order, "field 'tvEndOrder'", TextView.class);
    tvEndOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_order, "field 'tvSendOrder' and method 'sendOrderClick'");
    target.tvSendOrder = Utils.castView(view, R.id.tv_send_order, "field 'tvSendOrder'", TextView.class);
    tvSendOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendOrderClick();
      }
    });
    // The two in-progress states, order and audition, each get their own view and handler.
    view = Utils.findRequiredView(source, R.id.tv_order_apply_ing, "field 'tvOrderApplyIng' and method 'orderApplyingClick'");
    target.tvOrderApplyIng = Utils.castView(view, R.id.tv_order_apply_ing, "field 'tvOrderApplyIng'", TextView.class);
    tvOrderApplyIngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderApplyingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audition_apply_ing, "field 'tvAuditionApplyIng' and method 'auditionApplyingClick'");
    target.tvAuditionApplyIng = Utils.castView(view, R.id.tv_audition_apply_ing, "field 'tvAuditionApplyIng'", TextView.class);
    tvAuditionApplyIngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.auditionApplyingClick();
      }
    });
    // tv_order_down_wheat calls orderDownWheatClick, which is separate from the mTvWheat click
    // that goes through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_order_down_wheat, "field 'tvOrderDownWheat' and method 'orderDownWheatClick'");
    target.tvOrderDownWheat = Utils.castView(view, R.id.tv_order_down_wheat, "field 'tvOrderDownWheat'", TextView.class);
    tvOrderDownWheatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderDownWheatClick();
      }
    });
    // tvAllNum is the last clickable binding, and its View is kept for unbind like the others.
    view = Utils.findRequiredView(source, R.id.tv_all_num, "field 'tvAllNum' and method 'allNumClick'");
    target.tvAllNum = Utils.castView(view, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    tvAllNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allNumClick();
      }
    });
    // The last binding has no listener, so its id only needs to exist and be a TextView.
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
  }

  /**
   * Clears the fragment's view fields and detaches every listener added in the constructor. The
   * fragment must not touch these fields afterward, since they are null.
   */
  @Override
  public void unbind() {
    // Read into a local so the field can be cleared at once, while the local is still used to null
    // the fragment's fields.
    RoomFragment target = this.target;
    // A second call throws instead of doing nothing, so calling code must unbind exactly once per
    // binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the bindings as gone before any other step runs.
    this.target = null;

    // Every field set in the constructor is nulled here, including the ones without listeners, so
    // the fragment stops holding views.
    target.mContainer = null;
    target.mTvWheat = null;
    target.mTvWheatQueue = null;
    target.mIvMic = null;
    target.mIvChat = null;
    target.rv_chat = null;
    target.mIvEmoji = null;
    target.mIvMessage = null;
    target.mIvMessageDot = null;
    target.mIvMore = null;
    target.mIvGift = null;
    target.mLlBottom = null;
    target.mEaseContainer = null;
    target.mRvPlay = null;
    target.mPaiHangBang = null;
    target.mGuardAnimView = null;
    target.mBigGiftAnimView = null;
    target.mSmallGiftAnimLayout = null;
    target.mSmallDiamondsAnimLayout = null;
    target.mSvgaGift = null;
    target.mSvgaRide = null;
    target.mSvgaNobility = null;
    target.mXBanner = null;
    target.mXBanner2 = null;
    target.mXBanner3 = null;
    target.inputMenu = null;
    target.llMenu = null;
    target.ivGameSugar = null;
    target.rlWheatOp = null;
    target.llOrder = null;
    target.tvOrder = null;
    target.tvAudition = null;
    target.tvEndOrder = null;
    target.tvSendOrder = null;
    target.tvOrderApplyIng = null;
    target.tvAuditionApplyIng = null;
    target.tvOrderDownWheat = null;
    target.tvAllNum = null;
    target.tv_hot = null;

    // Each anonymous listener captures the final target parameter. Removing it from the view drops
    // the view's path back to the fragment. Every kept View is non-null here because the
    // constructor assigned all of them or threw.
    tvWheatView.setOnClickListener(null);
    tvWheatView = null;
    tvWheatQueueView.setOnClickListener(null);
    tvWheatQueueView = null;
    ivMicView.setOnClickListener(null);
    ivMicView = null;
    ivChatView.setOnClickListener(null);
    ivChatView = null;
    rvChatView.setOnClickListener(null);
    rvChatView = null;
    ivEmojiView.setOnClickListener(null);
    ivEmojiView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivGiftView.setOnClickListener(null);
    ivGiftView = null;
    ryPlayView.setOnClickListener(null);
    ryPlayView = null;
    ryPaihangbangView.setOnClickListener(null);
    ryPaihangbangView = null;
    llInputView.setOnClickListener(null);
    llInputView = null;
    ivGameSugarView.setOnClickListener(null);
    ivGameSugarView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvAuditionView.setOnClickListener(null);
    tvAuditionView = null;
    tvEndOrderView.setOnClickListener(null);
    tvEndOrderView = null;
    tvSendOrderView.setOnClickListener(null);
    tvSendOrderView = null;
    tvOrderApplyIngView.setOnClickListener(null);
    tvOrderApplyIngView = null;
    tvAuditionApplyIngView.setOnClickListener(null);
    tvAuditionApplyIngView = null;
    tvOrderDownWheatView.setOnClickListener(null);
    tvOrderDownWheatView = null;
    tvAllNumView.setOnClickListener(null);
    // After this the instance holds no references, and binding again requires constructing a new
    // one.
    tvAllNumView = null;
  }
}
