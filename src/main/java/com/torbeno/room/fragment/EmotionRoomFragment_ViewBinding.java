/*
 * Connects nine seat views to the fragment. Each seat, host and 1–8 alike, is stored in its own
 * fragment field and gets a debounced click listener. The listener passes the clicked view, cast
 * to RoomDefaultWheatView, to onWheatClicked. unbind runs once: it nulls all nine fields and
 * detaches all nine listeners, and throws on a second call.
 */
package com.torbeno.room.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;
import com.torbeno.room.widget.RoomDefaultWheatView;

public class EmotionRoomFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses the null state to reject
   * repeat calls.
   */
  private EmotionRoomFragment target;

  /**
   * Kept so unbind can detach listeners without going through the fragment's fields, which it
   * nulls first.
   */
  private View dhvHostViewRef;
  private View dhv1ViewRef;
  private View dhv2ViewRef;
  private View dhv3ViewRef;
  private View dhv4ViewRef;
  private View dhv5ViewRef;
  private View dhv6ViewRef;
  private View dhv7ViewRef;
  private View dhv8ViewRef;

  public EmotionRoomFragment_ViewBinding(final EmotionRoomFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the text names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.dhv_host, "field 'mDhvHost' and method 'onWheatClicked'");
    // Fails here, not on first click, if the view is not a RoomDefaultWheatView.
    target.mDhvHost = Utils.castView(view, R.id.dhv_host, "field 'mDhvHost'", RoomDefaultWheatView.class);
    dhvHostViewRef = view;
    // Repeat clicks arriving before the debounce releases on the main thread are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The cast result is what onWheatClicked receives, so the fragment can tell seats apart by
        // the view it gets.
        target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.dhv1, "field 'mDhv1' and method 'onWheatClicked'");
    target.mDhv1 = Utils.castView(view, R.id.dhv1, "field 'mDhv1'", RoomDefaultWheatView.class);
    dhv1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.dhv2, "field 'mDhv2' and method 'onWheatClicked'");
    target.mDhv2 = Utils.castView(view, R.id.dhv2, "field 'mDhv2'", RoomDefaultWheatView.class);
    dhv2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.dhv3, "field 'mDhv3' and method 'onWheatClicked'");
    target.mDhv3 = Utils.castView(view, R.id.dhv3, "field 'mDhv3'", RoomDefaultWheatView.class);
    dhv3ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.dhv4, "field 'mDhv4' and method 'onWheatClicked'");
    target.mDhv4 = Utils.castView(view, R.id.dhv4, "field 'mDhv4'", RoomDefaultWheatView.class);
    dhv4ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
      }
    });
    // Unlike the personal-room binding, seats 5–8 are also stored in fragment fields here.
    view = Utils.findRequiredView(source, R.id.dhv5, "field 'mDhv5' and method 'onWheatClicked'");
    target.mDhv5 = Utils.castView(view, R.id.dhv5, "field 'mDhv5'", RoomDefaultWheatView.class);
    dhv5ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.dhv6, "field 'mDhv6' and method 'onWheatClicked'");
    target.mDhv6 = Utils.castView(view, R.id.dhv6, "field 'mDhv6'", RoomDefaultWheatView.class);
    dhv6ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.dhv7, "field 'mDhv7' and method 'onWheatClicked'");
    target.mDhv7 = Utils.castView(view, R.id.dhv7, "field 'mDhv7'", RoomDefaultWheatView.class);
    dhv7ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.dhv8, "field 'mDhv8' and method 'onWheatClicked'");
    target.mDhv8 = Utils.castView(view, R.id.dhv8, "field 'mDhv8'", RoomDefaultWheatView.class);
    dhv8ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
      }
    });
  }

  @Override
  public void unbind() {
    EmotionRoomFragment target = this.target;
    // Calling unbind twice throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the instance is marked unbound even if a later step throws.
    this.target = null;

    // All nine fields are nulled, matching the nine assignments in the constructor.
    target.mDhvHost = null;
    target.mDhv1 = null;
    target.mDhv2 = null;
    target.mDhv3 = null;
    target.mDhv4 = null;
    target.mDhv5 = null;
    target.mDhv6 = null;
    target.mDhv7 = null;
    target.mDhv8 = null;

    // Listeners are detached after the fields are nulled; the private references keep the views
    // reachable for this step.
    dhvHostViewRef.setOnClickListener(null);
    dhvHostViewRef = null;
    dhv1ViewRef.setOnClickListener(null);
    dhv1ViewRef = null;
    dhv2ViewRef.setOnClickListener(null);
    dhv2ViewRef = null;
    dhv3ViewRef.setOnClickListener(null);
    dhv3ViewRef = null;
    dhv4ViewRef.setOnClickListener(null);
    dhv4ViewRef = null;
    dhv5ViewRef.setOnClickListener(null);
    dhv5ViewRef = null;
    dhv6ViewRef.setOnClickListener(null);
    dhv6ViewRef = null;
    dhv7ViewRef.setOnClickListener(null);
    dhv7ViewRef = null;
    dhv8ViewRef.setOnClickListener(null);
    dhv8ViewRef = null;
  }
}
