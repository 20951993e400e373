/*
 * Connects an EmotionRoomFragment to the views inside a root view it is given. The constructor
 * looks up each view by id and stores it in a field of the fragment. For nine of these views it
 * also attaches a click listener that calls a no-argument method on the fragment. The binding
 * keeps its own reference to each clickable view so that unbind can detach the listeners after the
 * fragment's fields are cleared. The constructor must run before any bound field is read, and
 * unbind can run only once, since a second call throws.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.utils.view.room.template.EmotionRoomView;
import com.stx.xhb.xbanner.XBanner;

public class EmotionRoomFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private EmotionRoomFragment target;

  /**
   * These nine references exist only so unbind can remove the listeners, because the fragment's
   * own fields are nulled first and can no longer be used for that.
   */
  private View ivMesgView;
  private View ivEmojView;
  private View ivExternalReleaseView;
  private View ivWheatView;
  private View ivMoresView;
  private View tvCountView;
  private View ivGiftView;
  private View tvMicUpView;
  private View ivQiuGameView;

  /**
   * Each lookup throws IllegalStateException if the id is missing from source or the view has the
   * wrong type. The steps run in order, so a failure partway leaves earlier fields assigned and
   * earlier listeners attached.
   */
  public EmotionRoomFragment_ViewBinding(final EmotionRoomFragment target, View source) {
    this.target = target;

    target.rlPublicScreen = Utils.findRequiredViewAsType(source, R.id.rl_public_screen, "field 'rlPublicScreen'", RelativeLayout.class);
    View view;
    // Lookup and cast are done as two steps here, not with findRequiredViewAsType, because the
    // untyped view is also kept for listener removal and is the one given the listener.
    view = Utils.findRequiredView(source, R.id.iv_mesg, "field 'ivMesg' and method 'onMesg'");
    target.ivMesg = Utils.castView(view, R.id.iv_mesg, "field 'ivMesg'", ImageView.class);
    ivMesgView = view;
    // The debouncing listener drops a tap that arrives before the main thread re-enables clicking
    // after the previous one; the same pattern repeats for each clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMesg();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_emoj, "field 'ivEmoj' and method 'onEmoj'");
    target.ivEmoj = Utils.castView(view, R.id.iv_emoj, "field 'ivEmoj'", ImageView.class);
    ivEmojView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmoj();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_external_release, "field 'ivExternalRelease' and method 'equipmentMute'");
    target.ivExternalRelease = Utils.castView(view, R.id.iv_external_release, "field 'ivExternalRelease'", ImageView.class);
    ivExternalReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.equipmentMute();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wheat, "field 'ivWheat' and method 'operationWheat'");
    target.ivWheat = Utils.castView(view, R.id.iv_wheat, "field 'ivWheat'", ImageView.class);
    ivWheatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.operationWheat();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mores, "field 'ivMores' and method 'showMores'");
    target.ivMores = Utils.castView(view, R.id.iv_mores, "field 'ivMores'", ImageView.class);
    ivMoresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMores();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'paiMai'");
    target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", TextView.class);
    tvCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paiMai();
      }
    });
    // This id is taken from the com.torbeno.rtc R class, but it must still be present in source's
    // layout or binding fails.
    view = Utils.findRequiredView(source, com.torbeno.rtc.R.id.iv_gift, "field 'ivGift' and method 'gift'");
    target.ivGift = Utils.castView(view, com.torbeno.rtc.R.id.iv_gift, "field 'ivGift'", ImageView.class);
    ivGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gift();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mic_up, "field 'tvMicUp' and method 'upWheat'");
    target.tvMicUp = Utils.castView(view, R.id.tv_mic_up, "field 'tvMicUp'", TextView.class);
    tvMicUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upWheat();
      }
    });
    // rlPublicScreen, relativeLayout, emojiconRoomView, mXBanner and mIvActivity get no listener,
    // so unbind only has to null them.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativelayout, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_qiu_game, "field 'ivQiuGame' and method 'qiuGame'");
    target.ivQiuGame = Utils.castView(view, R.id.iv_qiu_game, "field 'ivQiuGame'", ImageView.class);
    ivQiuGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qiuGame();
      }
    });
    target.emojiconRoomView = Utils.findRequiredViewAsType(source, R.id.emojicon_room_view, "field 'emojiconRoomView'", EmotionRoomView.class);
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
    target.mIvActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'mIvActivity'", ImageView.class);
  }

  @Override
  public void unbind() {
    EmotionRoomFragment target = this.target;
    // Clearing target before anything else makes any later unbind call fail here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPublicScreen = null;
    target.ivMesg = null;
    target.ivEmoj = null;
    target.ivExternalRelease = null;
    target.ivWheat = null;
    target.ivMores = null;
    target.tvCount = null;
    target.ivGift = null;
    target.tvMicUp = null;
    target.relativeLayout = null;
    target.ivQiuGame = null;
    target.emojiconRoomView = null;
    target.mXBanner = null;
    target.mIvActivity = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the fragment reachable after unbinding.
    ivMesgView.setOnClickListener(null);
    ivMesgView = null;
    ivEmojView.setOnClickListener(null);
    ivEmojView = null;
    ivExternalReleaseView.setOnClickListener(null);
    ivExternalReleaseView = null;
    ivWheatView.setOnClickListener(null);
    ivWheatView = null;
    ivMoresView.setOnClickListener(null);
    ivMoresView = null;
    tvCountView.setOnClickListener(null);
    tvCountView = null;
    ivGiftView.setOnClickListener(null);
    ivGiftView = null;
    tvMicUpView.setOnClickListener(null);
    tvMicUpView = null;
    ivQiuGameView.setOnClickListener(null);
    ivQiuGameView = null;
  }
}
