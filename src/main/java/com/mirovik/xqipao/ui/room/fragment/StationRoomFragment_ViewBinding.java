/*
 * Connects a StationRoomFragment to its inflated layout. The constructor looks up fourteen views
 * in source by id and stores each in a field of the fragment. Nine of those views also get click
 * listeners, and each listener calls a fragment method that takes no arguments. unbind undoes this
 * by nulling the same fields and detaching every listener. It can succeed only once for each
 * binding object.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.utils.view.room.template.StationRoomView;
import com.stx.xhb.xbanner.XBanner;

public class StationRoomFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled in. unbind sets it to null, so null means the
   * bindings are already cleared.
   */
  private StationRoomFragment target;

  /**
   * Each viewNNN field keeps one clickable view so that unbind can remove its listener. Views that
   * get no listener are not kept here.
   */
  private View view2131296700;

  private View view2131296704;

  private View view2131296707;

  private View view2131296712;

  private View view2131296714;

  private View view2131296716;

  private View view2131296717;

  private View view2131296933;

  private View view2131296934;

  public StationRoomFragment_ViewBinding(final StationRoomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException if source has no view with this id or
    // the view has a different type. A missing view in the layout therefore fails at bind time,
    // not later at first use.
    target.rlPublicScreen = Utils.findRequiredViewAsType(source, R.id.rl_public_screen, "field 'rlPublicScreen'", RelativeLayout.class);
    // Each clickable view follows the same four steps: find it, cast it into the fragment field,
    // keep it for unbind, and attach a listener. The quoted description string only feeds the
    // exception message.
    view = Utils.findRequiredView(source, R.id.iv_mesg, "field 'ivMesg' and method 'onMesg'");
    target.ivMesg = Utils.castView(view, R.id.iv_mesg, "field 'ivMesg'", ImageView.class);
    view2131296707 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has
    // finished being handled. A quick double tap therefore runs onMesg only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMesg();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_emoj, "field 'ivEmoj' and method 'onEmoj'");
    target.ivEmoj = Utils.castView(view, R.id.iv_emoj, "field 'ivEmoj'", ImageView.class);
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmoj();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_external_release, "field 'ivExternalRelease' and method 'equipmentMute'");
    target.ivExternalRelease = Utils.castView(view, R.id.iv_external_release, "field 'ivExternalRelease'", ImageView.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.equipmentMute();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wheat, "field 'ivWheat' and method 'operationWheat'");
    target.ivWheat = Utils.castView(view, R.id.iv_wheat, "field 'ivWheat'", ImageView.class);
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.operationWheat();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mores, "field 'ivMores' and method 'showMores'");
    target.ivMores = Utils.castView(view, R.id.iv_mores, "field 'ivMores'", ImageView.class);
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMores();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'paiMai'");
    target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", TextView.class);
    view2131296934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paiMai();
      }
    });
    // This id comes from com.torbeno.rtc.R, not from the imported com.mirovik.fvoice.R. The gift
    // view must exist under that class's id.
    view = Utils.findRequiredView(source, com.torbeno.rtc.R.id.iv_gift, "field 'ivGift' and method 'gift'");
    target.ivGift = Utils.castView(view, com.torbeno.rtc.R.id.iv_gift, "field 'ivGift'", ImageView.class);
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gift();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mic_up, "field 'tvMicUp' and method 'upWheat'");
    target.tvMicUp = Utils.castView(view, R.id.tv_mic_up, "field 'tvMicUp'", TextView.class);
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upWheat();
      }
    });
    // cl, stationRoomView, mXBanner and mIvActivity are only looked up and assigned. They get no
    // listener, so unbind only has to null their fields.
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_qiu_game, "field 'ivQiuGame' and method 'qiuGame'");
    target.ivQiuGame = Utils.castView(view, R.id.iv_qiu_game, "field 'ivQiuGame'", ImageView.class);
    view2131296714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qiuGame();
      }
    });
    target.stationRoomView = Utils.findRequiredViewAsType(source, R.id.emojicon_room_view, "field 'stationRoomView'", StationRoomView.class);
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
    target.mIvActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'mIvActivity'", ImageView.class);
  }

  @Override
  public void unbind() {
    StationRoomFragment target = this.target;
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so the binding gives up its link to the fragment
    // even if a later step throws.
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
    target.cl = null;
    target.ivQiuGame = null;
    target.stationRoomView = null;
    target.mXBanner = null;
    target.mIvActivity = null;

    // Each anonymous listener captures target. Removing it stops the view from keeping the
    // fragment reachable after unbind.
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
  }
}
